package app.remote

import app.auth.TokenStore
import com.cdcn.data.model.AuthResponse
import com.cdcn.data.model.SignUpRequest
import android.util.Log
import remote.AuthRepository
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Signs in with email and password.
 *
 * On success the access token is handed to [TokenStore] and saved together with the
 * user id, email and expiry in the repository's [SessionStore]. Every outcome, including
 * network failures, is returned as a [Result] with a user-facing message.
 */
class SignInCall(
    private val repository: AuthRepository,
    private val email: String,
    private val password: String
) {
    suspend operator fun invoke(): Result<AuthResponse> {
        return try {
            val response = repository.api.signIn(SignUpRequest(email = email, password = password))
            when {
                response.isSuccessful -> {
                    // Success status alone is not enough: a missing body or missing token is still
                    // a failure and nothing is stored.
                    val body = response.body()
                        ?: return Result.failure(Exception("登录响应异常，请重试"))
                    val accessToken = body.accessToken
                        ?: return Result.failure(Exception("登录响应缺少凭证，请重试"))
                    // The token goes to TokenStore before the session write, so if the session
                    // write throws, the generic catch reports failure while TokenStore already
                    // holds the token.
                    TokenStore.save(accessToken)
                    // A missing user id is stored as an empty string, not skipped, so any previous
                    // id is overwritten.
                    repository.session.save(accessToken, body.user?.id ?: "", email, body.expiresIn)
                    Result.success(body)
                }
                // 400 and 401 both mean bad credentials here.
                response.code() == 400 || response.code() == 401 ->
                    Result.failure(Exception("邮箱或密码错误"))
                response.code() == 429 ->
                    Result.failure(Exception("操作过于频繁，请稍后重试"))
                else ->
                    Result.failure(Exception("登录失败：${response.code()}"))
            }
        } catch (e: UnknownHostException) {
            Result.failure(Exception("无法连接服务器，请检查网络"))
        } catch (e: SocketTimeoutException) {
            Result.failure(Exception("连接超时，请重试"))
        } catch (e: Exception) {
            // Only unexpected exceptions are logged; the caller gets a fixed message, not the
            // exception itself.
            Log.e("CDCN-Auth", "signIn error", e)
            Result.failure(Exception("登录失败，请稍后重试"))
        }
    }
}
