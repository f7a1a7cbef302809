/*
 * Exercises the estate list, an estate's detail with its owner reviews, publishing a review and
 * the verification gate, all through the UI. It checks stored results by calling ApiService
 * directly. signedIn() logs in and opens the 安家 tab, and openLuhuForm() goes on from the list to
 * the review form. reviewsOfLuhu() reads the estate's reviews without the UI, so the tests can
 * tell stored changes apart from what is drawn. Each test gets its own BackendServer, and close()
 * shuts it after the driver.
 */
package com.cdcn

import backend.BackendServer
import com.cdcn.data.model.OwnerReview
import data.remote.ApiService
import kotlinx.coroutines.runBlocking
import launcher.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The 安家 tab: estates, an estate's owner reviews, publishing one and marking one helpful. */
@RunWith(RobolectricTestRunner::class)
class HousingTest {
    private val backend = BackendServer().start()
    private var app: AppDriver? = null
    /**
     * Long enough to pass the 20-character minimum the form enforces. Its length is also part of
     * the reward ledger's description that the posting test looks up.
     */
    private val experience = "每天早上沿着湖边跑步，空气很好，物业也很负责，就是通勤要一个小时。"

    @After fun close() { app?.close(); backend.close() }

    /**
     * Takes the email because the gate test signs in with a different account. It returns once the
     * first estate is listed.
     */
    private fun signedIn(email: String): AppDriver = AppDriver().also { app = it }.apply {
        waitFor("登录")
        type("邮箱", email); type("密码", "cdcn123456"); click("登录")
        waitFor("安家")
        click("安家")
        waitFor("麓湖生态城")
    }

    /**
     * Waiting for the seeded review title makes sure the detail has loaded before the form button
     * is clicked.
     */
    private fun AppDriver.openLuhuForm() {
        click("麓湖生态城")
        waitFor("住在湖边的三年")
        click("写业主评")
        waitFor("发布业主评价")
    }

    /**
     * Filters on the estate id cm_1, selects all columns, sorts newest first and fetches at most
     * 30. The !! throws if the response carries no body.
     */
    private fun reviewsOfLuhu(): List<OwnerReview> = runBlocking {
        ApiService.api.getOwnerReviews("eq.cm_1", "*", "created_at.desc", 30).body()!!
    }

    @Test fun listShowsTheEstatesByPropertyScoreAndTheSearchNarrowsThem() = with(signedIn("demo@cdcn.local")) {
        val names = listOf("麓湖生态城", "中海城南一号", "银泰城", "锦江城市花园", "玉林小区")
        // Only the known names are kept, so just their order is compared. The message prints every
        // text if the check fails.
        assertEquals(texts().toString(), names, texts().filter { it in names })
        // The text right after an estate's name is its district and property score.
        assertEquals("天府新区 · 物业 4.8 分", texts()[texts().indexOf("麓湖生态城") + 1])
        type("搜索小区", "玉林")
        // The search applies asynchronously, so the test waits for the first estate to leave
        // before comparing.
        waitUntil("only 玉林小区") { "麓湖生态城" !in texts() }
        assertEquals(listOf("玉林小区"), texts().filter { it in names })
    }

    @Test fun detailShowsTheOwnerReviewsAndATapMarksOneHelpful() = with(signedIn("demo@cdcn.local")) {
        click("麓湖生态城")
        waitFor("住在湖边的三年")
        assertTrue(texts().toString(), texts().containsAll(listOf("小区详情", "湖景低密度社区", "1条真实业主评价")))
        click("有用 6")
        waitFor("有用 7")
        // The tap must be persisted as well as shown: the single stored review now counts 7.
        assertEquals(listOf(7), reviewsOfLuhu().map { it.helpful })
    }

    @Test fun shortExperienceIsRefusedThenTheReviewIsPostedFirstWithItsCoins() = with(signedIn("demo@cdcn.local")) {
        openLuhuForm()
        type("标题", "湖边通勤记"); type("居住年限", "2"); type("真实居住体验", "太远了")
        click("发布业主评价")
        waitFor("评价至少 20 字")
        // The refused short review leaves the stored count at the seeded 1.
        assertEquals(1, reviewsOfLuhu().size)
        type("真实居住体验", experience)
        click("发布业主评价")
        waitFor("+20 成都币")
        assertTrue(texts().toString(), "发布业主评价" !in texts() && "写业主评" in texts())
        // The new review sits above the seeded one. An index in 0 until the older title's index
        // also rules out -1 for a missing title.
        assertTrue(texts().toString(), texts().indexOf("湖边通勤记") in 0 until texts().indexOf("住在湖边的三年"))
        assertEquals(listOf("湖边通勤记" to 2, "住在湖边的三年" to 3), reviewsOfLuhu().map { it.title to it.years })
        // The reward row is found by user and by a description that embeds the experience's
        // character count.
        val ledger = runBlocking { ApiService.api.getCoinLogs("eq.u_demo", "eq.业主评价奖励 (${experience.length}字)", "*", 5).body()!! }
        assertEquals(listOf(20), ledger.map { it.amount })
    }

    @Test fun newbieSeesTheHouseVerificationGateAndIsRefused() = with(signedIn("newbie@cdcn.local")) {
        openLuhuForm()
        assertTrue(texts().toString(), texts().containsAll(listOf("需完成房产认证（L3）", "去认证 →")))
        type("真实居住体验", experience)
        click("发布业主评价")
        waitFor("请先完成成都人认证后再发业主评价")
        assertEquals(1, reviewsOfLuhu().size)
    }
}
