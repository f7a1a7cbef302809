/*
 * Signed out, with no token, SubmitQuizTask sends answers that the server refuses. The test checks
 * that this becomes a failed QuizResult carrying the status, that the same text is shown as an
 * error through ComposeUtils, and that loading is false again. The message hook is cleared in
 * stop.
 */
package app.verification

import androidx.compose.runtime.mutableStateOf
import app.auth.TokenStore
import app.coin.CoinRepository
import app.remote.FoodShopRepository
import app.ui.render.ComposeUtils
import backend.BackendServer
import com.cdcn.data.model.QuizResult
import data.remote.ApiService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SubmitQuizTaskTest {
    private val server = BackendServer().start()

    @After fun stop() { server.close(); ComposeUtils.onShowMessage = null }

    @Test fun aRefusedSubmissionBecomesAFailedResultAndAnErrorMessage() = runBlocking {
        // Clearing the token makes the submission unauthorised, which gives the 401 in the
        // messages.
        TokenStore.clear()
        val api = ApiService.api
        val signedOut = FoodShopRepository(api, null, CoinRepository(api) { null }) { null }
        val loading = mutableStateOf(false)
        val result = mutableStateOf<QuizResult?>(null)
        val shown = mutableListOf<Pair<String, Boolean>>()
        ComposeUtils.onShowMessage = { message, isError -> shown += message to isError }
        // The assertions that follow rely on the call having finished its work by the time it
        // returns.
        SubmitQuizTask(signedOut, loading, mutableStateOf(linkedMapOf("q1" to 0)), result)
        assertEquals(QuizResult(passed = false, message = "验证失败（401）"), result.value)
        assertEquals(listOf("验证失败（401）" to true), shown)
        assertFalse(loading.value)
    }
}
