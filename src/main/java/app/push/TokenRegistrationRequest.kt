/*
 * Registers a device push token, tagged as android, and turns the reply into a Result.
 */
package app.push

internal class TokenRegistrationRequest(
    private val client: app.push.PushRepository,
    private val token: String
) {
    suspend operator fun invoke(): Result<Unit> {
        return try {
            val res = client.api.registerDevicePushToken(mapOf("p_token" to token, "p_platform" to "android"))
            if (res.raw().isSuccessful) {
                val body = res.body()
                // Only an explicit false ok flag fails a 2xx reply, using the server's msg as the
                // error; a null body or missing flag counts as success.
                if (body != null && body["ok"] == false) {
                    Result.failure(Exception(body["msg"]?.toString() ?: "注册失败"))
                } else Result.success(Unit)
            } else {
                Result.failure(Exception("注册 token 失败（${res.raw().code}）"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
