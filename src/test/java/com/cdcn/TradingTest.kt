/*
 * Drives the 交易 tab: searching, ordering into escrow, confirming, refunding, refusing an order on
 * one's own listing, and publishing. openTrading() signs in, opens the tab and waits for a
 * listing, so each test begins on a loaded list. Everything is checked through the visible texts.
 * Each instance starts its own BackendServer, and close() shuts it after the driver.
 */
package com.cdcn

import backend.BackendServer
import launcher.AppDriver
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The 交易 tab as demo@cdcn.local uses it: search, buy into escrow, confirm, refund, publish. */
@RunWith(RobolectricTestRunner::class)
class TradingTest {
    private val backend = BackendServer().start()
    private var app: AppDriver? = null

    private fun openTrading(): AppDriver = AppDriver().also {
        app = it
        it.waitFor("登录")
        it.type("邮箱", "demo@cdcn.local"); it.type("密码", "cdcn123456"); it.click("登录")
        it.waitFor("交易"); it.click("交易")
        it.waitFor("九成新自行车 通勤代步")
    }

    @After fun close() { app?.close(); backend.close() }

    @Test fun searchNarrowsTheListAndSaysWhenNothingMatches() = with(openTrading()) {
        assertTrue(texts().containsAll(listOf("二手 Kindle 送保护套", "宜家书桌 搬家急出", "熊猫基地年卡转让")))
        type("搜索商品…", "书桌")
        // The search applies asynchronously, so the test waits until the match shows and another
        // listing has gone.
        waitUntil("one match") { "宜家书桌 搬家急出" in texts() && "九成新自行车 通勤代步" !in texts() }
        assertFalse(texts().toString(), "二手 Kindle 送保护套" in texts())
        // The field is now found by the query it holds, not by its placeholder.
        type("书桌", "不存在")
        waitFor("未找到相关标的")
    }

    @Test fun orderGoesIntoEscrowAndConfirmingCompletesTheTrade() = with(openTrading()) {
        click("九成新自行车 通勤代步")
        waitFor("卖家：闲鱼川妹")
        assertTrue(texts().toString(), texts().containsAll(listOf("¥300", "📍 武侯区")))
        click("立即下单（平台托管）")
        waitFor("下单成功，资金进入托管")
        // The refund button appears once the order is in escrow.
        waitFor("申请退款")
        click("确认收货")
        waitFor("交易已完成")
        click("返回")
        waitUntil("the list alone") { "宜家书桌 搬家急出" in texts() && "闲置详情" !in texts() }
        // A completed trade drops its listing from the list.
        assertFalse(texts().toString(), "九成新自行车 通勤代步" in texts())
    }

    @Test fun refundRequestPutsTheOrderIntoDispute() = with(openTrading()) {
        click("宜家书桌 搬家急出")
        waitFor("立即下单（平台托管）")
        click("立即下单（平台托管）")
        waitFor("申请退款")
        click("申请退款")
        waitFor("退款争议处理中")
        // A disputed order no longer offers confirmation of receipt.
        assertFalse(texts().toString(), "确认收货" in texts())
    }

    @Test fun ownListingCannotBeOrdered() = with(openTrading()) {
        click("二手 Kindle 送保护套")
        waitFor("卖家：蓉城老饕")
        click("立即下单（平台托管）")
        waitFor("不能购买自己发布的标的")
        // The refusal leaves the order button in place.
        assertTrue(texts().toString(), "立即下单（平台托管）" in texts())
    }

    @Test fun publishNeedsATitleThenListsTheNewItemFirst() = with(openTrading()) {
        click("发布")
        waitFor("发布闲置")
        // With no title the click itself fails, and the form stays open.
        assertTrue(runCatching { click("发布到交易大厅") }.isFailure)
        assertTrue(texts().toString(), "发布闲置" in texts())
        type("标题", "小米台灯"); type("价格", "80"); click("家具"); click("青羊区")
        click("发布到交易大厅")
        waitFor("发布成功")
        waitFor("小米台灯")
        // The new item is listed before the older ones.
        assertTrue(texts().toString(), texts().indexOf("小米台灯") < texts().indexOf("二手 Kindle 送保护套"))
        click("小米台灯")
        waitFor("¥80")
        assertTrue(texts().toString(), "📍 青羊区" in texts())
    }
}
