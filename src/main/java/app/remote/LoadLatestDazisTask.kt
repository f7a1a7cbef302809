/*
 * Fetches the 20 newest dazis ordered by creation time, turning an HTTP failure into a failed
 * Result and a missing body into an empty list.
 */
package app.remote

import com.cdcn.data.model.Dazi

internal suspend fun RemoteRepository.loadLatestDazis(): Result<List<Dazi>> = try {
    val resp = api.getDazis(null, null, "created_at.desc", 20)
    if (!resp.raw.isSuccessful) {
        Result.failure(Exception(RemoteRepository.httpErrorMessage(resp.raw.code)))
    } else {
        Result.success(resp.body ?: emptyList())
    }
} catch (e: Exception) {
    Result.failure(e)
}
