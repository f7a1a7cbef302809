/*
 * Runs the whole app through AppDriver: sign in, open the 搭子 tab, and wait until the last seeded
 * title shows. The tests then search, join and publish through the UI. Coin balances and stored
 * rows are checked through ApiService and rows().
 */
package com.cdcn

import backend.BackendServer
import data.remote.ApiService
import kotlinx.coroutines.runBlocking
import launcher.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The 搭子 tab as a user runs it: the list and its search, a dazi's join, publishing one. */
@RunWith(RobolectricTestRunner::class)
class DaziTest {
    private val backend = BackendServer().start()
    /**
     * Nullable, so close shuts the app down only if a test started it.
     */
    private var app: AppDriver? = null
    /**
     * The four seeded dazi titles in the order the list must show them.
     */
    private val titles = listOf("宽窄巷子街拍互拍搭子", "玉林路剧本杀缺两人速来", "周末青城山徒步一起走起", "周五晚蜀大侠火锅四人局")

    @After fun close() { app?.close(); backend.close() }

    /**
     * app is set before the sign-in steps run, so a failure during setup still gets closed.
     */
    private fun openDazi(email: String): AppDriver = AppDriver().also { app = it }.apply {
        waitFor("登录")
        type("邮箱", email); type("密码", "cdcn123456"); click("登录")
        waitFor("搭子")
        click("搭子")
        // The oldest title is the last one shown, so its presence means the list has loaded.
        waitFor(titles.last())
    }

    private fun balance() = runBlocking { ApiService.api.getMyProfile().body()!!.chengduCoin }

    @Test fun theListShowsTheActiveDazisNewestFirstAndSearchesByTitle() = with(openDazi("newbie@cdcn.local")) {
        assertEquals(titles, texts().filter { it in titles })
        type("搜索搭子…", "火锅")
        // Waits rather than asserts, since the filtered list appears only after later frames.
        waitUntil("the search result") { titles.filter { it in texts() } == listOf("周五晚蜀大侠火锅四人局") }
    }

    @Test fun anUnverifiedUserIsTurnedAwayFromAVerifiedOnlyDaziAndAFullOneIsClosed() = with(openDazi("newbie@cdcn.local")) {
        click("周末青城山徒步一起走起")
        waitFor("立即加入 +40 币")
        // Newbie is not verified, so the join is turned away, the count stays 2/6 and the button
        // never turns to 已加入. The full dazi's button does not accept the click, and the balance
        // stays at 100.
        assertTrue(texts().toString(), "仅认证成都人" in texts())
        click("立即加入 +40 币")
        waitFor("此搭子需要成都人认证")
        assertTrue(texts().toString(), "2/6人" in texts() && "已加入" !in texts())
        click("返回")
        click("玉林路剧本杀缺两人速来")
        waitFor("已满员")
        assertFalse(host.click("已满员"))
        assertEquals(100, balance())
    }

    @Test fun aVerifiedUserJoinsAndEarns40Coins() = with(openDazi("demo@cdcn.local")) {
        click("周五晚蜀大侠火锅四人局")
        waitFor("立即加入 +40 币")
        click("立即加入 +40 币")
        waitFor("加入成功！")
        assertTrue(texts().toString(), "已加入" in texts())
        waitFor("+40 成都币")
        // 560 is 520 plus the 40 coins for joining.
        assertEquals(560, balance())
    }

    @Test fun publishingRefusesAShortTitleThenOpensTheNewDaziWith80Coins() = with(openDazi("newbie@cdcn.local")) {
        click("发起搭子")
        waitFor("发布")
        type("标题", "周六喝茶")
        click("发布")
        // The four-character title is below the eight-character minimum.
        waitFor("标题至少 8 个字")
        click("茶馆搭子")
        scroll("自定义"); click("自定义", 2)
        waitFor("当前：茶馆搭子")
        scroll("标题")
        type("标题", "周六下午人民公园喝茶打牌")
        type("详细地点", "人民公园鹤鸣茶社")
        type("日期", "2025-06-28")
        click("发布")
        // The 12-character title is accepted and the new dazi opens with 0/4.
        waitFor("0/4人")
        assertTrue(texts().toString(), texts().containsAll(listOf("搭子详情", "周六下午人民公园喝茶打牌", "人民公园鹤鸣茶社")))
        waitFor("+80 成都币")
        assertEquals("茶馆搭子", rows("dazis", "title=eq.周六下午人民公园喝茶打牌")[0].asJsonObject["category"].asString)
        // Newbie goes from 100 to 180, and the coin log holds a single dazi entry of 80, so the
        // reward was paid once.
        assertEquals(180, balance())
        val logs = runBlocking { ApiService.api.getCoinLogs("eq.u_new", null, "*", 50).body()!! }
        assertEquals(listOf(80), logs.filter { it.type == "dazi" }.map { it.amount })
    }
}
