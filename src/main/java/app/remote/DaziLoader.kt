package app.remote

import com.cdcn.data.model.Dazi

/**
 * 加载单个搭子详情（含房主信息）。
 */
class DaziLoader(
    private val repository: RemoteRepository,
    private val daziId: String,
) {
    suspend fun load(): Result<Dazi?> = try {
        val r = repository.api.getDaziById(
            "eq.$daziId",
            "*,user:users!dazis_host_id_fkey(id,nickname,avatar_url,verified)",
        )
        // A non-success status code becomes a failure carrying the repository's HTTP error text.
        if (r.raw.isSuccessful) Result.success(r.body?.firstOrNull())
        else Result.failure(Exception(repository.httpErrorMessage(r.raw.code)))
    } catch (e: Exception) { Result.failure(e) }
}
