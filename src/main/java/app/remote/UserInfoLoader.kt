package app.remote

import com.cdcn.data.model.User
import remote.AuthRepository

/**
 * Fetches the current user. Returns:
 *
 * - `success(User)`  -- successful response with a body
 * - `failure(Exception)` -- network error, 401 (session expired), missing body or other HTTP error
 */
class UserInfoLoader(private val repository: AuthRepository) {
    suspend operator fun invoke(): Result<User?> {
        return try {
            val response = repository.api.getMyProfile()
            when {
                // A successful response with a null body falls to the generic failure below, not
                // success.
                response.isSuccessful && response.body() != null ->
                    Result.success(response.body())
                // Only 401 gets the session-expired message; any other failure code shares one
                // generic message.
                response.code() == 401 ->
                    Result.failure(Exception("登录已过期，请重新登录"))
                else ->
                    Result.failure(Exception("获取用户信息失败"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
