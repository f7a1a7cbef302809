/*
 * Follows the 耍事 tab from its timeline to the route generator and back, in one test. The test
 * signs in, opens the tab and checks the timeline. It then checks the generator's default chips,
 * generates a route, changes three chips and generates again. selected() reads a chip's Selected
 * semantics, so the test can tell which chip is active. Each instance starts its own
 * BackendServer, and close() shuts it after the driver.
 */
package com.cdcn

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.BackendServer
import launcher.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The 耍事 tab: the timeline, the route generator's chips and routes, and back. */
@RunWith(RobolectricTestRunner::class)
class PlayTabTest {
    private val backend = BackendServer().start()
    private var app: AppDriver? = null

    @After fun close() { app?.close(); backend.close() }

    /**
     * Returns null when the text has no node or the node has no Selected property.
     */
    private fun AppDriver.selected(text: String) = host.findByText(text)?.config?.getOrNull(SemanticsProperties.Selected)

    @Test fun timelineOpensTheGeneratorWhoseRoutesFollowTheChips() = with(AppDriver().also { app = it }) {
        waitFor("登录")
        type("邮箱", "demo@cdcn.local"); type("密码", "cdcn123456"); click("登录")
        waitFor("耍事"); click("耍事")
        waitFor("收藏全部时间轴")
        assertTrue(texts().containsAll(listOf("耍事索引", "周末去哪儿 · 24h 成都时间轴", "06:00", "22:00")))
        click("收藏全部时间轴")
        waitFor("数据筛选")
        // The three defaults must all be selected when the generator opens.
        assertEquals(listOf(true, true, true), listOf("美食优先", "标准 ¥400", "全城").map { selected(it) })
        click("生成 24h 专属路线")
        waitFor("美食优先 · 全城")
        scroll("15:00")
        assertTrue(texts().containsAll(listOf("08:00", "12:00", "15:00")))

        click("夜生活"); click("品质 ¥800"); click("武侯区"); click("生成 24h 专属路线")
        waitFor("夜生活 · 武侯区")
        // The summary line starts with the chosen tier, the stop count and the first two stops.
        assertTrue(texts().toString(), texts().any { it.startsWith("品质 ¥800 · 4 站：马记火锅 → 锦里") })
        scroll("00:30")
        // After scrolling to the last time slot, one 武侯区 text is taken off the count. That leaves
        // the four stops the summary line announces.
        assertEquals(4, texts().count { it == "武侯区" } - 1)

        click("全城")
        // Reselecting 全城 must mark it at once, before the next route is generated.
        assertEquals(true, selected("全城"))
        click("生成 24h 专属路线")
        waitFor("夜生活 · 全城")
        click("返回")
        waitFor("耍事索引")
    }
}
