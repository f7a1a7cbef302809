/*
 * Fetches up to 50 communities filtered with "eq.active" and ordered by property score descending;
 * a missing body yields an empty list.
 */
package app.remote

import com.cdcn.data.model.Community

internal suspend fun RemoteRepository.loadTopProperties(): Result<List<Community>> = try {
    val resp = api.getCommunities("*", "eq.active", "property_score.desc", 50)
    if (!resp.raw.isSuccessful) {
        Result.failure(Exception(RemoteRepository.httpErrorMessage(resp.raw.code)))
    } else {
        Result.success(resp.body ?: emptyList())
    }
} catch (e: Exception) {
    Result.failure(e)
}
