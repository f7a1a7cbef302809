package app.onboarding

/**
 * Exceptions from the call come back as a failed Result and are never thrown.
 */
suspend fun TaskRepository.loadInvite(): Result<Any?> {
    return try {
        val response = api.getMyReferral(emptyMap())
        // A successful response is passed on even when its body is null
        if (response.isSuccessful) Result.success(response.body()) else Result.failure(Exception("加载邀请信息失败"))
    } catch (exc: Exception) {
        Result.failure(exc)
    }
}
