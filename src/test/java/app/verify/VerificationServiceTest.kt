/*
 * Drives VerificationService as newbie and reads the kyc_records rows back from the backend's REST
 * path. First, invalid inputs must be refused with their messages and leave no rows. Then a valid
 * phone number must be stored normalised and masked.
 */
package app.verify

import app.auth.TokenStore
import backend.BackendServer
import com.cdcn.CDCNApp
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import data.remote.ApiService
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import remote.AuthRepository

@RunWith(RobolectricTestRunner::class)
class VerificationServiceTest {
    private val server = BackendServer().start()
    private val api = ApiService.api

    @After fun stop() = server.close()

    private fun signedIn(): VerificationService = runBlocking {
        val session = CDCNApp.instance.sessionManager
        AuthRepository(api, session).signIn("newbie@cdcn.local", "cdcn123456").getOrThrow()
        VerificationService(api) { session.getUserId() }
    }

    /**
     * Gives the failure's message, or null on success.
     */
    private fun Result<Unit>.error() = exceptionOrNull()?.message

    /** The signed-in user's kyc_records rows. */
    private fun records(): JsonArray {
        val request = Request.Builder().url("${TokenStore.baseUrl}/rest/v1/kyc_records?user_id=eq.u_new")
            .header("apikey", TokenStore.anonKey).header("Authorization", "Bearer ${TokenStore.token.get()}").build()
        return TokenStore.http.newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonArray }
    }

    @Test fun inputsAreCheckedBeforeAnythingIsSent() = runBlocking {
        // A missing user is refused first. Five digits are refused, and so is 12800138000 even
        // though it has eleven digits.
        assertEquals("请先登录", VerificationService(api) { null }.submitPhone("13800138000").error())
        val service = signedIn()
        assertEquals("手机号格式错误", service.submitPhone("12345").error())
        assertEquals("手机号格式错误", service.submitPhone("12800138000").error())
        // The blank and empty ids are not counted, leaving two of the three guarantors needed.
        assertEquals("需要至少 3 名担保人 ID", service.submitGuarantors(listOf("u_demo", " ", "", "u_host")).error())
        assertEquals("请上传房产材料或填写说明", service.submitHouse(null, "", " ").error())
        // No refused call wrote a record.
        assertEquals(0, records().size())
    }

    @Test fun aPhoneWithSpacesIsSentAsDigitsForReview() = runBlocking {
        // The spaces are removed, so the number is stored as 13800138000. The detail masks the
        // middle four digits as 138****8000, and the record is a pending phone check.
        signedIn().submitPhone("138 0013 8000").getOrThrow()
        val row = records().single().asJsonObject
        assertEquals("phone", row["method"].asString)
        assertEquals("pending", row["status"].asString)
        assertEquals("13800138000", row["phone_number"].asString)
        assertEquals("手机号 138****8000 · 待核验", row["detail"].asString)
    }
}
