package app.coin

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import app.remote.FoodShopRepository
import com.cdcn.data.model.DataDashboard
import com.google.gson.Gson
import data.remote.ApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CoinRepository(
    private val api: ApiService,
    private val userIdProvider: suspend () -> String?
) {
    /** Adds [amount] with its ledger entry to [userId]'s balance, the signed-in user's by default. */
    suspend fun adjustCoins(
        type: String,
        description: String,
        amount: Int,
        userId: String? = null
    ): Result<Unit> = withContext(Dispatchers.IO) {
        // A zero or negative amount succeeds without calling the backend.
        if (amount <= 0) return@withContext Result.success(Unit)
        // A signed-in user is required even when userId names someone else.
        val currentUserId = userIdProvider()
            ?: return@withContext Result.failure(IllegalStateException("登录状态异常"))

        try {
            // rpc/adjust_coins writes the ledger entry and raises the balance in one step, so
            // adjustments that run at once all count and a failed one leaves no entry.
            val response = api.adjustCoins(mapOf(
                "p_user_id" to (userId ?: currentUserId),
                "p_amount" to amount,
                "p_type" to type,
                "p_desc" to description
            ))
            if (!response.isSuccessful) {
                return@withContext Result.failure(Exception(FoodShopRepository.httpErrorMessage(response.code())))
            }
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun hasLedgerEntry(key: String): Result<Boolean> = withContext(Dispatchers.IO) {
        // With nobody signed in, this reports no entry instead of an error.
        val currentUserId = userIdProvider() ?: return@withContext Result.success(false)
        try {
            // One id row is enough; a null or empty body means no entry exists.
            Result.success(!api.getCoinLogs("eq.$currentUserId", "eq.$key", "id", 1).body().isNullOrEmpty())
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /** How many ledger entries this session has posted; the dashboard reloads when it changes. */
    var ledgerVersion by mutableIntStateOf(0)
        private set

    /** The city's figures (rpc/get_data_dashboard). */
    suspend fun loadDashboard(): Result<DataDashboard> = withContext(Dispatchers.IO) {
        try {
            val response = api.getDataDashboard(emptyMap())
            if (response.isSuccessful) {
                val gson = Gson()
                // A null body becomes JSON null, which Gson parses to null, so the default
                // DataDashboard is returned.
                Result.success(gson.fromJson(gson.toJsonTree(response.body()), DataDashboard::class.java) ?: DataDashboard())
            } else {
                Result.failure(Exception(FoodShopRepository.httpErrorMessage(response.code())))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Posts the signed-in user's ledger entry (data_ledger_entries). Gives the coins it earned (the
     * backend rewards a verified user's first entry of a month) and the balance after it.
     */
    suspend fun submitLedgerEntry(
        category: String,
        subcategory: String,
        amount: Double,
        district: String,
        note: String?
    ): Result<Pair<Int, Int>> = withContext(Dispatchers.IO) {
        val currentUserId = userIdProvider()
            ?: return@withContext Result.failure(IllegalStateException("登录状态异常"))
        try {
            // The coins earned are the balance difference around the post. For example, 120 before
            // and 150 after gives (30, 150). An unreadable balance counts as 0 here.
            val before = api.getMyProfile().body()?.chengduCoin ?: 0
            val response = api.createDataLedgerEntry(mapOf(
                "user_id" to currentUserId,
                "category" to category,
                "subcategory" to subcategory,
                "amount" to amount,
                "district" to district,
                "note" to note
            ))
            if (!response.isSuccessful) {
                return@withContext Result.failure(Exception(FoodShopRepository.httpErrorMessage(response.code())))
            }
            // If the balance can't be reread, it falls back to before, so the earned amount reads
            // 0 rather than failing.
            val after = api.getMyProfile().body()?.chengduCoin ?: before
            // This is bumped only after a successful post, so the dashboard reloads only when an
            // entry was actually stored.
            ledgerVersion++
            Result.success(after - before to after)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
