package app.remote

internal suspend fun RemoteRepository.loadTopProperties(): Result<List<Any>> = try {
    val resp = api.fetchTopProperties("*", "eq.active", "property_score.desc", 50)
    if (!resp.raw.isSuccessful) {
        Result.failure(Exception(RemoteRepository.httpErrorMessage(resp.raw.code)))
    } else {
        Result.success(resp.body ?: emptyList())
    }
} catch (e: Exception) {
    Result.failure(e)
}
