/*
 * Validates user input for four kinds of identity checks (guarantors, ID card, phone, housing) and
 * turns each into a uniform submission with a method, status, human-readable detail and payload.
 * Every public method validates first and returns a failed Result without any network call if the
 * input is rejected. Otherwise it delegates to the private submit, which first tries the RPC
 * endpoint and, if that does not clearly succeed or clearly refuse, writes a verification record
 * directly. All work runs on Dispatchers.IO, and errors are returned as Result values, not thrown.
 */
package app.verify

import app.remote.body
import app.remote.raw
import data.remote.ApiService
import java.time.Instant
import java.util.UUID
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VerificationService(
    private val api: ApiService,
    private val userIdProvider: suspend () -> String?,
) {

    private suspend fun submit(
        method: String,
        status: String,
        detail: String,
        payload: Map<String, Any?>
    ): Result<Unit> = withContext(Dispatchers.IO) {
        // The user id is used here only as a login gate; it is fetched again later for the
        // fallback record.
        userIdProvider() ?: return@withContext failure("请先登录")
        try {
            // 先尝试通过 RPC 提交
            val rpcResp = api.submitKycApplication(
                mapOf(
                    "p_method" to method,
                    "p_status" to status,
                    "p_detail" to detail,
                    "p_payload" to payload,
                )
            )
            // A body with ok=false becomes a failure carrying its msg. Ok=true or an empty body
            // counts as success. Anything else, such as a missing ok or an unsuccessful HTTP
            // status, falls through to the direct insert below.
            if (rpcResp.raw.isSuccessful) {
                val body = rpcResp.body
                if (body != null && body["ok"] == false) {
                    return@withContext failure(body["msg"]?.toString() ?: "提交失败")
                }
                if (body != null && body["ok"] == true || body == null) {
                    return@withContext Result.success(Unit)
                }
            }

            // RPC 未成功时，改为直接写入验证记录
            val userId = userIdProvider()!!
            // For example, a 32-hex UUID with dashes removed is cut to its first 13 characters,
            // giving a 17-character id such as "kyc_" plus 13 hex digits.
            val recordId = "kyc_" + UUID.randomUUID().toString().replace("-", "").substring(0, 13)
            val now = Instant.now().toString()
            val record = mutableMapOf<String, Any?>(
                "id" to recordId,
                "user_id" to userId,
                "method" to method,
                "status" to status,
                "detail" to detail,
                "verified" to false,
                "submitted_at" to now,
            )
            // Payload entries are merged after the base fields, so a payload key with the same
            // name as a base field would replace it.
            record.putAll(payload)
            val insertResp = api.createKycRecord(record)
            return@withContext if (insertResp.raw.isSuccessful) {
                Result.success(Unit)
            } else {
                failure("提交失败（${insertResp.raw.code}）")
            }
        } catch (e: Exception) {
            // Exceptions from either call become a failed Result rather than propagating.
            Result.failure(e)
        }
    }

    /** 担保人验证：至少三名担保人 */
    suspend fun submitGuarantors(guarantorIds: List<String>): Result<Unit> =
        withContext(Dispatchers.IO) {
            // For example, ["a", " ", " b"] trims and filters to ["a", "b"]; that is only 2 ids,
            // so it fails.
            val validIds = guarantorIds.map { it.trim() }.filter { it.isNotEmpty() }
            if (validIds.size < 3) {
                return@withContext failure("需要至少 3 名担保人 ID")
            }
            submit(
                method = "guarantee",
                status = "pending",
                detail = "担保人：${validIds.joinToString("、")} · 待管理员核实担保关系",
                payload = mapOf("guarantor_ids" to validIds)
            )
        }

    /** 身份证验证 */
    suspend fun submitIdCard(idNumber: String, realName: String): Result<Unit> =
        withContext(Dispatchers.IO) {
            // This checks only the first four characters, so "510104..." matches. The result
            // changes just the detail text; the payload still carries the full number.
            val is5101 = idNumber.take(4).contains("5101")
            val detail = if (is5101) {
                "身份证 ${idNumber.take(6)}**** · ${realName.trim()} · 待人工核验"
            } else {
                "身份证 ${idNumber.take(6)}**** · 非5101开头 · 待人工复核"
            }
            submit(
                method = "id_card",
                status = "pending",
                detail = detail,
                payload = mapOf(
                    "id_number" to idNumber,
                    "real_name" to realName.trim(),
                )
            )
        }

    /** 电话号码验证 */
    suspend fun submitPhone(phone: String): Result<Unit> =
        withContext(Dispatchers.IO) {
            val clean = phone.replace(" ", "")
            // Accepts exactly 11 digits starting with 1 and then 3–9, after spaces are removed;
            // "138 0013 8000" passes.
            val pattern = Pattern.compile("^1[3-9]\\d{9}\$")
            if (!pattern.matcher(clean).matches()) {
                return@withContext failure("手机号格式错误")
            }
            // For example, "13800138000" becomes "138****8000".
            val detail = "手机号 ${clean.take(3)}****${clean.takeLast(4)} · 待核验"
            submit(
                method = "phone",
                status = "pending",
                detail = detail,
                payload = mapOf("phone_number" to clean)
            )
        }

    /**
     * 房产或租房验证：提交房产材料、水电单或说明，用于人工审核
     */
    suspend fun submitHouse(
        propertyCertUrl: String?,
        utilityBillUrl: String?,
        note: String?
    ): Result<Unit> = withContext(Dispatchers.IO) {
        // Rejects only when all three inputs are null or blank; any one non-blank value is enough.
        if ((propertyCertUrl.isNullOrBlank() && utilityBillUrl.isNullOrBlank()) && note.isNullOrBlank()) {
            return@withContext failure("请上传房产材料或填写说明")
        }
        submit(
            method = "house",
            status = "reviewing",
            detail = note ?: "房产/租房 + 水电单已提交，等待人工审核",
            payload = mapOf(
                "property_cert_url" to propertyCertUrl,
                "utility_bill_url" to utilityBillUrl,
            )
        )
    }

    /**
     * Callers read the message through exceptionOrNull()?.message.
     */
    private fun failure(msg: String) = Result.failure<Unit>(Exception(msg))
}
