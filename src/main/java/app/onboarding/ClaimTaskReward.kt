/*
 * Checks an onboarding task's state, credits its reward coins, and reports either success text or
 * the first failure.
 */
package app.onboarding

import com.cdcn.data.model.OnboardingTask

suspend fun TaskRepository.claimTaskReward(task: OnboardingTask): Result<String> {
    // The claimed check runs before done, so a claimed task reports already-claimed even when
    // undone.
    if (task.claimed) return Result.failure(Exception("奖励已领取"))
    if (!task.done) return Result.failure(Exception("任务还没完成"))
    val reward = task.reward
    val title = task.title
    val sideKey = "$taskTitlePrefix$title"
    val coinUpdateFailure = coinRepo.adjustCoins("verify", sideKey, reward).exceptionOrNull()
    if (coinUpdateFailure != null) {
        return Result.failure(coinUpdateFailure)
    }
    return Result.success("+${task.reward} 成都币到账！")
}
