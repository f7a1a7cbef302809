/*
 * Drives a signed-in user through the feed and the data dashboard with an AppDriver against a
 * BackendServer that each test instance starts for itself. signedIn() logs in and waits for the
 * first feed card, so every test begins on a loaded feed. The tests then click, scroll and type,
 * and they assert on the visible texts. close() runs after each test and shuts the driver, if one
 * was made, before the backend.
 */
package com.cdcn

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.BackendServer
import launcher.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** 发现 and 数据索引: the feed's sections and cards, the dashboard's figures and a ledger entry. */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest {
    /**
     * Started when the instance is built, and JUnit builds a new instance for each test, so every
     * test gets its own server.
     */
    private val backend = BackendServer().start()
    /**
     * Stays null until signedIn() creates a driver, which is why close() uses ?. and still stops
     * the backend when a test fails earlier.
     */
    private var app: AppDriver? = null

    @After fun close() { app?.close(); backend.close() }

    private fun signedIn() = AppDriver().also { app = it }.apply {
        waitFor("登录")
        type("邮箱", "demo@cdcn.local"); type("密码", "cdcn123456"); click("登录")
        waitFor("蜀大侠火锅（春熙路店）")
    }

    @Test fun feedShowsTheSectionsAndItsCardsOpenDetailsDataAndTabs() = with(signedIn()) {
        // The feed order is checked through positions in texts(): the first card's title must come
        // before the second's.
        assertTrue(texts().indexOf("蜀大侠火锅（春熙路店）") < texts().indexOf("陈麻婆豆腐"))
        click("蜀大侠火锅（春熙路店）")
        waitFor("美食详情")
        click("返回")
        scroll("麓湖生态城")
        assertTrue(texts().containsAll(listOf("蓉城老饕", " · 资深成都人")))
        assertFalse("锦江城市花园" in texts())
        click("麓湖生态城")
        waitFor("小区详情")
        click("返回")
        scroll("数据索引")
        click("数据索引")
        waitFor("成都消费大盘")
        click("返回")
        scroll("美食索引")
        click("美食索引")
        // Clicking 美食索引 must land on the 美食 tab, read from its Selected semantics. Comparing with
        // true also fails when the node or the property is missing.
        assertEquals(true, host.findByText("美食")?.config?.getOrNull(SemanticsProperties.Selected))
    }

    @Test fun dashboardShowsTheFiguresAndALedgerEntryEarnsItsReward() = with(signedIn()) {
        scroll("数据索引")
        click("数据索引")
        // The contribution count in the header shows that the ledger has loaded: it reads 11 here
        // and must read 12 after the submission.
        waitFor("真实匿名账本 · 11 条贡献")
        assertTrue(texts().containsAll(listOf("¥108", "互联网", "¥13500", " · 2人", "武侯区", "¥78 · 2条")))
        scroll("提交账本")
        type("子类（如：火锅）", "火锅")
        click("提交账本")
        // A submission with only the subcategory filled is refused with the amount prompt before
        // anything is stored.
        waitFor("请填写金额")
        type("金额", "200")
        click("提交账本")
        waitFor("真实匿名账本 · 12 条贡献")
        // The figure read as ¥108 before the submission must now include ¥138, and the reward
        // message gives +100 and a balance of 620.
        assertTrue("¥138" in texts())
        waitFor("账本已提交，+100 成都币，余额 620")
    }
}
