/*
 * Drives RemoteRepository's dazi calls, loadResults, ReviewActionDispatcher and DaziDetailScreen
 * against a local BackendServer, started per test instance and closed after it. Sign-ins go
 * through AuthRepository into the shared session. Both user id lambdas on repo read that session
 * when called, so a sign-in switches who later calls act as.
 */
package app.companion.post

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.OffscreenComposeHost
import androidx.compose.runtime.mutableStateOf
import app.coin.CoinRepository
import app.compose.TabScreens
import app.remote.RemoteRepository
import app.remote.createDazi
import app.remote.joinDazi
import app.review.ui.ReviewActionDispatcher
import app.ui.render.ComposeUtils
import backend.BackendServer
import com.cdcn.CDCNApp
import com.cdcn.data.model.Dazi
import com.cdcn.data.model.DaziCreateInput
import com.cdcn.data.model.User
import data.remote.ApiService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import remote.AuthRepository
import java.time.Duration

/** The dazi rules under the screens: list loading, create and join refusals, the verified-only gate, a missing dazi. */
@RunWith(RobolectricTestRunner::class)
class DaziRulesTest {
    private val server = BackendServer().start()
    private val session = CDCNApp.instance.sessionManager
    private val repo = RemoteRepository(ApiService.api, null, CoinRepository(ApiService.api) { session.getUserId() }, { session.getUserId() })

    @After fun stop() = server.close()

    private fun signIn(email: String) = runBlocking {
        AuthRepository(ApiService.api, session).signIn(email, "cdcn123456").getOrThrow()
    }

    /**
     * The lists hold Any?, so each entry is cast to Dazi for its title.
     */
    private fun titles(list: List<Any?>) = list.map { (it as Dazi).title }

    @Test fun loadResultsSearchesOnlyForANonBlankQueryAndKeepsTheListOnFailure() = runBlocking {
        signIn("newbie@cdcn.local")
        val loading = mutableStateOf(true)
        val refreshing = mutableStateOf(false)
        val error = mutableStateOf<String?>(null)
        val list = mutableStateOf<List<Any?>>(emptyList())
        loadResults(true, repo, loading, refreshing, error, mutableStateOf("火锅"), list)
        assertEquals(listOf("周五晚蜀大侠火锅四人局"), titles(list.value))
        // A blank query loads the default list: the active dazis, newest first
        loadResults(true, repo, loading, refreshing, error, mutableStateOf(" "), list)
        assertEquals(listOf("宽窄巷子街拍互拍搭子", "玉林路剧本杀缺两人速来", "周末青城山徒步一起走起", "周五晚蜀大侠火锅四人局"), titles(list.value))
        // Closing the server early makes the next load fail.
        server.close()
        loadResults(false, repo, loading, refreshing, error, mutableStateOf("火锅"), list)
        assertTrue(error.value != null)
        // After that failure an error is set, the four earlier entries stay, and both loading
        // flags end false.
        assertEquals(4, list.value.size)
        assertFalse(loading.value || refreshing.value)
    }

    @Test fun createDaziRefusesAShortTitleAMissingPlaceOrDateAndASignedOutUser() = runBlocking {
        // Only title, place and date vary; the rest is a fixed valid input.
        fun input(title: String, place: String, date: String) = DaziCreateInput("茶馆搭子", title, "", place, date, "19:00", 50, 4)
        val signedOut = RemoteRepository(ApiService.api, null, CoinRepository(ApiService.api) { null }, { null })
        // With a null user id, even a valid input is refused with the re-login message.
        assertEquals("登录状态异常，请重新登录", signedOut.createDazi(input("周六下午人民公园喝茶", "人民公园", "周六")).exceptionOrNull()?.message)
        signIn("newbie@cdcn.local")
        // The four-character title falls short of the 8 required.
        assertEquals("标题至少 8 个字", repo.createDazi(input(" 周六喝茶 ", "人民公园", "周六")).exceptionOrNull()?.message)
        // A place of one space counts as missing.
        assertEquals("地点和日期都要填哦", repo.createDazi(input("周六下午人民公园喝茶", " ", "周六")).exceptionOrNull()?.message)
        // The refused creates leave newbie's balance at 100.
        assertEquals(100, ApiService.api.getMyProfile().body()!!.chengduCoin)
    }

    @Test fun aJoinTheServerRefusesFailsWithItsMessageAndPaysNothing() = runBlocking {
        signIn("newbie@cdcn.local")
        // Server refusals reach the caller as the failure's message: dz_2 wants verified users,
        // and dz_3 is full.
        assertEquals("此搭子需要成都人认证", repo.joinDazi("dz_2").exceptionOrNull()?.message)
        assertEquals("人数已满", repo.joinDazi("dz_3").exceptionOrNull()?.message)
        assertEquals(100, ApiService.api.getMyProfile().body()!!.chengduCoin)
    }

    @Test fun aVerifiedOnlyDaziWithAnUnverifiedUserIsTurnedAwayBeforeAnyRequest() {
        val messages = mutableListOf<Pair<String, Boolean>>()
        // Messages go through a global hook, swapped in here to collect them and reset to null at
        // the end.
        ComposeUtils.onShowMessage = { text, error -> messages += text to error }
        val loading = mutableStateOf(false)
        val joined = mutableStateOf(false)
        var turnedAway = 0
        // The dazi is built locally, so the refusal cannot come from server data.
        val dazi = Dazi(id = "dz_2", title = "周末青城山徒步一起走起", maxParticipants = 6, currentCount = 2, verifiedOnly = true, user = User(verified = false))
        // Unconfined starts any launched work at once on this thread, so the refusal happens
        // before the asserts.
        ReviewActionDispatcher(loading, joined, dazi, repo, "dz_2", { turnedAway++ }, CoroutineScope(Dispatchers.Unconfined))()
        assertEquals(listOf("此搭子需要成都人认证" to true), messages)
        // The lambda passed sixth runs once on the refusal.
        assertEquals(1, turnedAway)
        assertFalse(loading.value || joined.value)
        ComposeUtils.onShowMessage = null
    }

    @Test fun aMissingDaziShowsNotFound() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val host = OffscreenComposeHost(activity, { TabScreens.DaziDetailScreen(repo, "dz_none", {}, {}) })
        // Pumps frames for up to 10 seconds until the not-found text appears: it idles the main
        // looper 16 ms, draws a frame, then sleeps briefly.
        val end = System.currentTimeMillis() + 10_000
        while ("搭子不存在" !in host.allTexts() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); host.frame(16); Thread.sleep(5)
        }
        // The drawn texts form the failure message.
        assertTrue(host.allTexts().toString(), host.allTexts().containsAll(listOf("搭子不存在", "返回")))
        // No join button is shown for a missing dazi.
        assertNull(host.findByText("立即加入 +40 币"))
        host.close()
    }
}
