/*
 * Fetches up to 50 active dazi records, newest first, with host profile fields, and returns them
 * as a Result.
 */
package app.remote

import com.cdcn.data.model.Dazi

/**
 * 加载所有 active 状态的搭子列表。
 */
class ActiveDaziList(
    private val repository: RemoteRepository,
) {
    suspend fun load(): Result<List<Dazi>> = try {
        val r = repository.api.getDazis(
            "*,user:users!dazis_host_id_fkey(id,nickname,avatar_url,verified)",
            "eq.active",
            "created_at.desc",
            50,
        )
        // A success with no body gives an empty list; any other status fails with the repository's
        // message for its code.
        if (r.raw.isSuccessful) Result.success(r.body ?: emptyList())
        else Result.failure(Exception(repository.httpErrorMessage(r.raw.code)))
    } catch (e: Exception) { Result.failure(e) }
}
