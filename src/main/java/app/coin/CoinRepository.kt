package app.coin

import data.remote.ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CoinRepository(
    private val api: ApiService,
    private val userIdProvider: suspend () -> String?
) {
    suspend fun adjustCoins(
        type: String,
        description: String,
        amount: Int
    ): Result<Unit> = withContext(Dispatchers.IO) {
        if (amount <= 0) return@withContext Result.success(Unit)
        val currentUserId = userIdProvider()
            ?: return@withContext Result.failure(IllegalStateException("登录状态异常"))

        try {
            val user = api.getMyProfile().body()
            val current = user?.chengduCoin ?: 0
            val newBalance = current + amount
            val logId = "cl_${type}_${System.currentTimeMillis()}"

            api.createCoinLog(mapOf(
                "id" to logId,
                "user_id" to currentUserId,
                "amount" to amount,
                "type" to type,
                "desc" to description
            ))

            // "eq." prefixes are equality filters for the backend query
            api.updateUser(
                "eq.$currentUserId",
                mapOf("chengdu_coin" to newBalance)
            )
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun userExists(key: String): Result<Boolean> = withContext(Dispatchers.IO) {
        val currentUserId = userIdProvider() ?: return@withContext Result.success(false)
        try {
            Result.success(!api.getCoinLogs("eq.$currentUserId", "eq.$key", "id", 1).body().isNullOrEmpty())
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
