package app.remote

import com.cdcn.data.model.Community

/**
 * 加载单个小区详情。
 */
class CommunityLoader(
    private val repository: RemoteRepository,
    private val communityId: String,
) {
    suspend fun load(): Result<Community?> = try {
        val response = repository.api.getCommunityById("eq.$communityId", "*")
        if (response.raw.isSuccessful) {
            // Only the first row is kept; an empty or missing body gives success with null.
            Result.success(response.body?.firstOrNull())
        } else {
            Result.failure(Exception(repository.httpErrorMessage(response.raw.code)))
        }
    } catch (e: Exception) {
        Result.failure(e)
    }
}
