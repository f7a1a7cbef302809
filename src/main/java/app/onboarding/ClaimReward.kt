/*
 * Claims the referral reward through the API and wraps the outcome in a Result, turning exceptions
 * into failures.
 */
package app.onboarding

import com.cdcn.data.model.RpcResult

suspend fun TaskRepository.claimReward(): Result<RpcResult> {
    return try {
        val response = api.claimReferralReward(emptyMap())
        val body = response.body()
        // A success status with a null body still counts as failure.
        if (response.isSuccessful && body != null) {
            Result.success(body)
        } else {
            Result.failure(Exception("领取失败"))
        }
    } catch (exc: Exception) {
        Result.failure(exc)
    }
}
