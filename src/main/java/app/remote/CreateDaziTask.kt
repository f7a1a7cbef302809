/*
 * Validates a new dazi locally, posts it with its counters zeroed and the current user as host,
 * then credits the creator 80 coins. Every error, whether thrown or an HTTP failure, comes back as
 * a failed Result.
 */
package app.remote

import com.cdcn.data.model.Dazi
import com.cdcn.data.model.DaziCreateInput
import java.util.UUID

internal suspend fun RemoteRepository.createDazi(input: DaziCreateInput): Result<Dazi?> = try {
    val userId = userIdProvider() ?: return Result.failure(Exception("登录状态异常，请重新登录"))
    // The length is checked after trimming, so "  abcdefg  " has 7 characters left and is
    // rejected.
    if (input.title.trim().length < 8) return Result.failure(Exception("标题至少 8 个字"))
    if (input.place.isBlank() || input.date.isBlank()) {
        return Result.failure(Exception("地点和日期都要填哦"))
    }
    // The id is "dz_" plus the first 13 hex digits of a random UUID with its dashes removed, 16
    // characters in all.
    val newId = "dz_" + UUID.randomUUID().toString().replace("-", "").substring(0, 13)
    val resp = api.createDazi(mapOf(
        "id" to newId,
        "category" to input.category,
        "title" to input.title.trim(),
        "desc" to input.desc.trim(),
        "district" to input.district,
        "place" to input.place.trim(),
        "date" to input.date,
        "time" to input.time,
        "budget" to input.budget,
        "max_people" to input.maxParticipants,
        "current_people" to 0,
        "joined_user_ids" to emptyList<String>(),
        "gender" to input.gender,
        "tags" to input.tags,
        "verified_only" to input.verifiedOnly,
        "host_id" to userId,
        "hot" to 0,
        "status" to "active"
    ))
    if (!resp.raw.isSuccessful) {
        return Result.failure(Exception(RemoteRepository.httpErrorMessage(resp.raw.code)))
    }
    // The body may be null or empty, so a successful Result can still carry null.
    val dazi = resp.body?.firstOrNull()
    // 金币奖励
    coinRepo.adjustCoins("dazi",
        "发起 ${input.category}「${input.title.trim().take(10)}」", 80)
    Result.success(dazi)
} catch (e: Exception) {
    Result.failure(e)
}
