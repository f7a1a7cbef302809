package app.remote

import com.cdcn.data.model.Dazi

/**
 * 模糊搜索 active 搭子（按标题）。
 */
class DaziSearch(
    private val repository: RemoteRepository,
    private val keyword: String,
) {
    suspend fun search(): Result<List<Dazi>> = try {
        // The keyword sits between % wildcards so it can match anywhere, for example "tea" becomes
        // ilike.%tea%.
        val r = repository.api.searchDazis(
            "*,user:users!dazis_host_id_fkey(id,nickname,avatar_url,verified)",
            "eq.active",
            "ilike.%$keyword%",
            "created_at.desc",
            50,
        )
        if (r.raw.isSuccessful) Result.success(r.body ?: emptyList())
        else Result.failure(Exception(repository.httpErrorMessage(r.raw.code)))
    } catch (e: Exception) { Result.failure(e) }
}
