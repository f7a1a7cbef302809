/*
 * Joins the current user to a dazi and grants 40 coins only when the HTTP call succeeds and the
 * reply doesn't report failure.
 */
package app.remote

internal suspend fun RemoteRepository.joinDazi(daziId: String): Result<Unit> = try {
    val userId = userIdProvider() ?: return Result.failure(Exception("登录状态异常，请重新登录"))
    val resp = api.joinDazi(mapOf("p_dazi_id" to daziId, "p_user_id" to userId))
    if (!resp.raw.isSuccessful) {
        Result.failure(Exception(RemoteRepository.httpErrorMessage(resp.raw.code)))
    } else {
        val body = resp.body ?: emptyMap()
        // Only an explicit false fails here; a missing "ok" key or a null body counts as success.
        if (body["ok"] == false) {
            Result.failure(Exception(body["msg"]?.toString() ?: "加入失败"))
        } else {
            // 加入搭子奖励
            coinRepo.adjustCoins("dazi", "加入搭子", 40)
            Result.success(Unit)
        }
    }
} catch (e: Exception) {
    Result.failure(e)
}
