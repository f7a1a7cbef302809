/*
 * Redeems one mall item through the repository API and folds the HTTP status and RPC body into a
 * Result carrying the server's message.
 */
package app.onboarding

import com.cdcn.data.model.RpcResult

/** 兑换物品 */
class ExchangeItemHandler(private val repository: TaskRepository, private val itemId: String) {
    suspend fun exchange(): Result<String> {
        return try {
            val resp = repository.api.redeemMallItem(mapOf("p_item_id" to itemId))
            val rpc: RpcResult? = resp.body()
            // A missing body or non-2xx status yields a failure naming the HTTP code; thrown
            // exceptions are also returned as failures rather than propagated.
            if (resp.isSuccessful && rpc != null) {
                if (rpc.ok) Result.success(rpc.msg ?: "兑换成功")
                else Result.failure(Exception(rpc.msg ?: "兑换失败"))
            } else {
                Result.failure(Exception("兑换失败（${resp.code()}）"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
