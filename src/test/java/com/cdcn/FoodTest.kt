package com.cdcn

import androidx.compose.ui.semantics.SemanticsProperties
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
import java.io.File
import java.net.URL

/** The 美食 tab and a shop's detail, as demo@cdcn.local uses them, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class FoodTest {
    private val backend = BackendServer().start()
    private var app: AppDriver? = null
    /** The seed's shops, best rated first. */
    private val shops = listOf("蜀大侠火锅（春熙路店）", "陈麻婆豆腐", "小龙坎老火锅", "钟水饺", "玉林串串香", "龙抄手")

    @After fun close() { app?.close(); backend.close() }

    private fun openFood(): AppDriver = AppDriver().also { app = it }.apply {
        waitFor("登录")
        type("邮箱", "demo@cdcn.local"); type("密码", "cdcn123456"); click("登录")
        waitFor("我的")
        click("美食")
        waitFor("龙抄手")
    }

    private fun AppDriver.shown() = texts().filter { it in shops }

    private fun coins() = runBlocking { ApiService.api.getMyProfile().body()!!.chengduCoin }

    @Test fun listShowsTheSixShopsBestRatedFirstAndSearchNarrowsThem() = with(openFood()) {
        assertEquals(shops, shown())
        type("搜索美食…", "火锅")
        waitUntil("the two hotpot shops") { shown() == listOf(shops[0], shops[2]) }
        type("火锅", "披萨")
        waitFor("没有找到相关美食")
        assertEquals(emptyList<String>(), shown())
        type("披萨", "")
        waitUntil("the six shops") { shown() == shops }
    }

    @Test fun detailShowsTheShopAndItsApprovedReviewsOrTheEmptyHint() = with(openFood()) {
        click("钟水饺")
        waitFor("闲鱼川妹")
        assertTrue(texts().toString(), texts().containsAll(listOf(
            "美食详情", "人均 ¥30", "📍 提督街 2 号", "红油甜水，百年老店", "老字号",
            "食客评价", "1条真实评价", "甜水面和钟水饺都是小时候的味道。", "赞 5",
        )))
        click("返回")
        click("小龙坎老火锅")
        waitFor("0条真实评价")
        assertTrue(texts().toString(), "还没有评价，来写第一条吧" in texts())
    }

    @Test fun aReviewWithStarsTextAndImageGoesToApprovalAndCreditsTwentyCoinsOnce() = with(openFood()) {
        val before = coins()
        val text = "皮薄馅嫩红油香甜，老味道很好吃"
        val image = File.createTempFile("dumpling", ".png").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        click("钟水饺")
        waitFor("闲鱼川妹")
        click("写评价")
        click("★", 3)
        type("评价内容", text)
        waitFor("15 字（短文 +20 币）")
        pick(image)
        click("+ 添加图片")
        waitFor("已选图片：${image.name}")
        scroll("发布评价")
        click("发布评价")
        waitFor("评价提交成功，等待审核后显示")
        waitFor("+20 成都币", timeoutMs = 20_000)
        // The form closed; opened again it is empty
        assertFalse(texts().toString(), "发布评价" in texts())
        click("写评价")
        assertTrue(texts().toString(), texts().containsAll(listOf("0 字", "+ 添加图片")) && text !in texts())

        val review = runBlocking { ApiService.api.getReviewsByUser("eq.u_demo", "*", 50).body()!! }.single { it["content"] == text }
        assertEquals(listOf("fs_3", "3", "pending"), listOf(review["shop_id"], review["rating"], review["status"]))
        assertTrue(URL(review["image_url"]).readBytes().contentEquals(image.readBytes()))
        assertEquals(before + 20, coins())
    }

    @Test fun likingAReviewTurnsItsButtonOffUntilTheNewCountShows() = with(openFood()) {
        click("钟水饺")
        waitFor("赞 5")
        host.click("赞 5")
        frame()
        assertTrue(SemanticsProperties.Disabled in host.findByText("赞 5")!!.config)
        waitFor("赞 6")
        assertFalse(SemanticsProperties.Disabled in host.findByText("赞 6")!!.config)
    }

    @Test fun theShopListComesFromTheOfflineCopyWhenTheListCallFails() = with(openFood()) {
        backend.unavailable += "food_shops"
        restart()
        waitFor("我的")
        click("美食")
        waitFor("龙抄手")
        assertEquals(shops, shown())
    }
}
