/*
 * Builds the five onboarding tasks for a user. Each task's completion comes from the user's fields
 * and three sequential API lookups, and its claimed state comes from the coin ledger. Any
 * exception thrown along the way turns the whole load into a failure.
 */
package app.onboarding

import com.cdcn.data.model.OnboardingTask
import com.cdcn.data.model.User

/** 加载新人任务 */
class OnboardingTaskLoader(
    private val user: User,
    private val repository: TaskRepository
) {
    suspend fun load(): Result<List<OnboardingTask>> {
        return try {
            val uid = user.id
            // Only whether the returned list is non-empty matters here.
            val dazisResp = repository.api.getDazisByHost("eq.$uid", "id", 1)
            // A non-empty dazi list or a positive local count marks the task done, so either
            // source alone suffices; a null body counts as empty.
            val hasDazis = !dazisResp.body().isNullOrEmpty() || user.daziCount > 0

            val reviewsResp = repository.api.getReviewsByUser("eq.$uid", "id", 1)
            val hasReviews = !reviewsResp.body().isNullOrEmpty() || user.reviewCount > 0

            val buyerOrdersResp = repository.api.getTradeOrdersByBuyer("eq.$uid", "id", 1)
            // Trades have no local count fallback and only count orders where the user is the
            // buyer.
            val hasTrades = !buyerOrdersResp.body().isNullOrEmpty()

            // Register is always complete, and reward lookups are keyed by task title, so renaming
            // a title changes which ledger entry is checked.
            val tasks = listOf(
                OnboardingTask("register", "注册即会员", "加入 cdcn", 5, true, isRewardClaimed("注册即会员")),
                OnboardingTask("verify", "完成成都人认证", "证明你是真成都人", 20, user.verified, isRewardClaimed("完成成都人认证")),
                OnboardingTask("dazi", "发起第一个搭子", "组一场饭局", 15, hasDazis, isRewardClaimed("发起第一个搭子")),
                OnboardingTask("review", "发布第一条评价", "分享真话", 10, hasReviews, isRewardClaimed("发布第一条评价")),
                OnboardingTask("trade", "完成首单交易", "买卖闲置", 30, hasTrades, isRewardClaimed("完成首单交易"))
            )

            Result.success(tasks)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /** 任务奖励是否已领取；查询失败时视为未领取 */
    private suspend fun isRewardClaimed(title: String): Boolean {
        // The key is the prefix followed directly by the title, with no separator.
        val rewardKey = "${repository.taskTitlePrefix}$title"
        return repository.coinRepo.hasLedgerEntry(rewardKey).getOrNull() ?: false
    }
}
