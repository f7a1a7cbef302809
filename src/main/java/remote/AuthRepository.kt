/*
 * Wraps the remote auth and profile calls, turning each network outcome into a Result whose
 * failure carries a user-facing Chinese message. After a successful sign-in or sign-up, the access
 * token is written to both TokenStore and SessionStore. restoreSession later copies a still-valid
 * token from SessionStore back into TokenStore. Sign-up then tries, in order, to create a profile
 * with starting coins, record the coin grant and apply a referral code; none of these steps can
 * turn a registered account into a failure.
 */
package remote

import app.auth.TokenStore
import com.cdcn.data.model.AuthResponse
import com.cdcn.data.model.SignInRequest
import com.cdcn.data.model.SignUpRequest
import app.remote.SessionStore
import data.remote.ApiService
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class AuthRepository(
    val api: ApiService,
    val session: SessionStore
) {

    /**
     * Succeeds only when the HTTP status is successful and both the body and its accessToken are
     * non-null; a missing body or a missing token gives the same generic failure.
     */
    suspend fun signIn(email: String, password: String): Result<AuthResponse> = withContext(Dispatchers.IO) {
        try {
            val response = api.signIn(SignInRequest(email = email, password = password))
            if (response.raw().isSuccessful) {
                val body = response.body() ?: return@withContext Result.failure(
                    Exception("登录响应异常")
                )
                val token = body.accessToken ?: return@withContext Result.failure(
                    Exception("登录响应异常")
                )
                TokenStore.save(token)
                // A response without a user id is stored with an empty-string userId rather than
                // failing.
                session.save(token, body.user?.id ?: "", email, body.expiresIn)
                Result.success(body)
            } else Result.failure(Exception("登录失败：${response.raw().code}"))
        } catch (e: UnknownHostException) {
            Result.failure(Exception("无法连接服务器，请检查网络"))
        } catch (e: java.net.SocketTimeoutException) {
            Result.failure(Exception("连接超时，请重试"))
        } catch (e: Exception) {
            Result.failure(Exception("登录失败，请稍后重试"))
        }
    }

    suspend fun signUp(
        email: String, password: String,
        nickname: String, referralCode: String?
    ): Result<AuthResponse> = withContext(Dispatchers.IO) {
        try {
            // The options map holds referral_code only for a non-blank code, and an empty map
            // becomes null, so a code of "  " sends options = null.
            val options = buildMap<String, String> {
                referralCode?.takeIf { it.isNotBlank() }?.let { put("referral_code", it) }
            }.takeIf { it.isNotEmpty() }

            val response = api.signUp(
                SignUpRequest(email = email, password = password, options = options)
            )

            if (!response.raw().isSuccessful) {
                return@withContext Result.failure(
                    Exception(when (response.raw().code) {
                        400  -> "邮箱格式错误或已被注册"
                        429  -> "操作过于频繁，请稍后重试"
                        422  -> "密码强度不足（至少 6 位）"
                        else -> "注册失败：${response.raw().code}"
                    })
                )
            }

            val body = response.body() ?: return@withContext Result.failure(
                Exception("注册响应异常，请重试")
            )

            // ── 邮箱未验证：accessToken 可能为 null，直接提示用户去收件箱 ──
            val token = body.accessToken
            // The caller receives a failure here even though the account exists, so the UI shows
            // the verify-your-email message.
            if (token.isNullOrBlank()) {
                return@withContext Result.failure(Exception("注册成功，请查收邮箱完成验证后再登录"))
            }

            TokenStore.save(token)
            session.save(
                accessToken = token,
                userId = body.user?.id ?: "",
                email = email,
                expiresInSeconds = body.expiresIn
            )

            // ── 创建 profile 并发放新手币；未成功时直接返回，不再填写邀请码 ────
            val uid = body.user?.id
            // Without a user id, the profile, coin-log and referral steps are all skipped, yet
            // sign-up still reports success.
            if (!uid.isNullOrBlank()) {
                try {
                    val finalNick = nickname.trim().ifEmpty { email.substringBefore("@") }
                    // The nickname is URL-encoded because it is placed in the avatar URL's seed
                    // query parameter.
                    val encodedNick = java.net.URLEncoder.encode(finalNick, "UTF-8")
                    val autoAvatar = "https://api.dicebear.com/7.x/avataaars/svg" +
                            "?seed=$encodedNick" +
                            "&backgroundColor=b6e3f4,ffd5dc,c0aede,d1f4d1,ffeaa7"
                    val profileResp = api.createUser(
                        mapOf(
                            "id"           to uid,
                            "nickname"     to finalNick,
                            "email"        to email,
                            "avatar_url"   to autoAvatar,
                            "chengdu_coin" to 100
                        )
                    )
                    if (profileResp.raw().isSuccessful) {
                        // The coin-log response is not checked; its id is derived from the uid, so
                        // uid "u1" gives "cl_reg_u1".
                        api.createCoinLog(
                            mapOf(
                                "id"      to "cl_reg_${uid}",
                                "user_id" to uid,
                                "amount"  to 100,
                                "type"    to "verify",
                                "desc"    to "注册 nova 新手礼包"
                            )
                        )
                    } else {
                        // 把详细错误打到 logcat，前端忽略（profile 缺失不阻塞注册）
                        val errBody = profileResp.errorBody()?.string()?.take(300)
                        android.util.Log.e(
                            "NOVA-Auth",
                            "profile insert failed: HTTP ${profileResp.raw().code} body=$errBody"
                        )
                        // If the profile insert fails, sign-up returns success early, so the
                        // referral code is never applied.
                        return@withContext Result.success(body)
                    }
                } catch (e: Exception) {
                    android.util.Log.e("NOVA-Auth", "profile insert error", e)
                    return@withContext Result.success(body)
                }
            } else {
                return@withContext Result.success(body)
            }

            // ── 填写邀请码（best effort，失败不影响注册成功）────────────────
            if (!referralCode.isNullOrBlank()) {
                try {
                    // The code is trimmed and upper-cased, so " ab12 " is sent as "AB12"; the
                    // response is ignored.
                    api.applyReferral(mapOf("p_code" to referralCode.trim().uppercase()))
                } catch (e: Exception) {
                    // 忽略邀请码错误，不影响注册成功
                }
            }

            Result.success(body)
        } catch (e: UnknownHostException) {
            Result.failure(Exception("无法连接服务器，请检查网络"))
        } catch (e: java.net.SocketTimeoutException) {
            Result.failure(Exception("连接超时，请重试"))
        } catch (e: Exception) {
            android.util.Log.e("NOVA-Auth", "signUp error", e)
            Result.failure(Exception("注册失败，请稍后重试"))
        }
    }

    suspend fun fetchUser() = withContext(Dispatchers.IO) {
        // A null body is turned into an HttpException so it counts as a failure; on a 401 that
        // exception's message contains "401", which causes the token to be cleared.
        runCatching { api.getMyProfile().run { body() ?: throw HttpException(this) } }.onFailure {
            if (it.message?.contains("401") == true) TokenStore.clear()
        }
    }

    /**
     * 启动时恢复会话：取得有效 access_token 后同步到 TokenStore。
     * @return true = 登录态有效
     */
    suspend fun restoreSession(): Boolean {
        // When there is no valid token, TokenStore is left unchanged and false is returned.
        val token = session.getValidAccessToken() ?: return false
        TokenStore.save(token)   // 同步到 TokenStore
        return true
    }
}
