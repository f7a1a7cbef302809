/*
 * Sends the JSON POST to the backend's notify-message endpoint, authorised with the bearer token
 * from PushRepository's tokenProvider, and maps the outcome to a Result.
 */
package app.push

import app.auth.TokenStore
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.MediaType.Companion.toMediaType
import org.json.JSONObject

internal class PushNotifyRequest(
    private val client: app.push.PushRepository,
    private val conversationId: String,
    private val content: String,
    private val senderNickname: String,
    private val conversationTitle: String?
) {
    suspend operator fun invoke(): Result<Unit> {
        // A null token fails at once, before any request is built.
        val token = client.tokenProvider() ?: return Result.failure(Exception("未登录"))
        return try {
            val json = JSONObject().apply {
                put("conversationId", conversationId)
                put("content", content)
                put("senderNickname", senderNickname)
                // A null title is left out of the JSON entirely rather than sent as null.
                if (conversationTitle != null) put("conversationTitle", conversationTitle)
            }
            val body = json.toString().toRequestBody("application/json".toMediaType())
            // trimEnd keeps the slash from doubling: a base URL ending in "/" still yields exactly
            // one "/" before api.
            val req = Request.Builder()
                .url("${TokenStore.baseUrl.trimEnd('/')}/api/push/notify-message")
                .method("POST", body)
                .header("Authorization", "Bearer $token")
                .build()
            // This is a blocking execute, so callers must already be off the main thread;
            // PushRepository runs this on Dispatchers.IO. use closes the response.
            TokenStore.http.newCall(req).execute().use { res ->
                if (res.isSuccessful) Result.success(Unit) else Result.failure(Exception("推送请求失败（${res.code}）"))
            }
        } catch (e: Exception) {
            // Exceptions from building or executing the request come back as a failed Result
            // instead of propagating.
            Result.failure(e)
        }
    }
}
