/*
 * Publishes owner reviews and marks them helpful, running each call on Dispatchers.IO and
 * returning a Result instead of throwing. publishOwnerReview checks login, verification and
 * content length in order, posts a review map through ApiService, and credits coins through
 * CoinRepository only after the post succeeds. The success value is the number of coins awarded.
 */
package owner.review

import data.remote.ApiService
import app.coin.CoinRepository
import com.cdcn.data.model.User
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OwnerReviewService(
    private val api: ApiService,
    private val coinRepo: CoinRepository,
    private val userIdProvider: suspend () -> String?
) {
    suspend fun publishOwnerReview(
        user: User?,
        input: OwnerReviewInput
    ): Result<Int> = withContext(Dispatchers.IO) {
        // The user id comes from the provider rather than from the User object, so a null id fails
        // before the user is inspected.
        val userId = userIdProvider() ?: return@withContext Result.failure(Exception("请先登录"))
        if (user == null || !user.verified) {
            return@withContext Result.failure(Exception("请先完成成都人认证后再发业主评价"))
        }
        if (user.verifyMethod != "house") {
            return@withContext Result.failure(Exception("业主评价需完成「房产/租房」认证（L3）"))
        }
        // Length is taken before trimming, so surrounding whitespace counts toward the
        // 20-character minimum.
        if (input.content.length < 20) {
            return@withContext Result.failure(Exception("评价至少 20 字"))
        }

        try {
            // For example, 16 characters: "or_" plus the first 13 hex digits of a dash-free random
            // UUID.
            val id = "or_" + UUID.randomUUID().toString().replace("-", "").substring(0, 13)
            val data = mapOf(
                "id" to id,
                "community_id" to input.communityId,
                "user_id" to userId,
                "years" to input.years,
                "title" to input.title.trim(),
                "content" to input.content.trim(),
                "tags" to emptyList<String>(),
                "scores" to input.scores,
                "certified" to true,
                "helpful" to 0,
                "status" to "approved"
            )
            val response = api.createOwnerReview(data)

            // A non-2xx response returns before any coins are credited and includes the HTTP code.
            if (!response.isSuccessful) {
                return@withContext Result.failure(Exception("发布失败（${response.code()}）"))
            }

            // Longer reviews earn a larger coin reward
            val reward = if (input.content.length >= 100) 50 else 20
            // For example, 99 characters earns 20 and 100 earns 50; an exception here is caught
            // below as a failure even though the review was already created.
            coinRepo.adjustCoins("review", "业主评价奖励 (${input.content.length}字)", reward)

            Result.success(reward)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun markHelpful(reviewId: String): Result<Unit> = withContext(Dispatchers.IO) {
        try {
            // The review id is sent under the key p_review_id; any non-success response maps to
            // one generic failure.
            val data = mapOf("p_review_id" to reviewId)
            val response = api.incrementOwnerReviewHelpful(data)
            if (response.isSuccessful) {
                Result.success(Unit)
            } else {
                Result.failure(Exception("操作失败"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
