/*
 * Runs the 我的 tab: the profile card, achievements and ledger, claiming a task, check-in, the mall,
 * the referral reward and logout. openProfile() signs in with a given account and waits for the
 * onboarding task section. balance() reads the stored coin balance through the API, so each money
 * test checks the server and not just the screen. Each test gets a fresh BackendServer, so
 * balances start from their seeded values.
 */
package com.cdcn

import backend.BackendServer
import data.remote.ApiService
import kotlinx.coroutines.runBlocking
import launcher.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The 我的 tab as a user runs it: the card and page, a task's claim, check-in, the mall, the referral, logout. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private val backend = BackendServer().start()
    private var app: AppDriver? = null

    @After fun close() { app?.close(); backend.close() }

    private fun AppDriver.signIn(email: String) {
        waitFor("登录")
        type("邮箱", email); type("密码", "cdcn123456"); click("登录")
        waitFor("我的"); click("我的")
        // The onboarding section's title shows that the profile page has loaded.
        waitFor("新手五步走")
    }

    private fun openProfile(email: String): AppDriver = AppDriver().also { app = it }.apply { signIn(email) }

    /**
     * Reads the profile through the API. The !! throws if the response has no body.
     */
    private fun balance() = runBlocking { ApiService.api.getMyProfile().body()!!.chengduCoin }

    @Test fun theCardShowsTheUserAndThePageReachesAchievementsLedgerAndLogout() = with(openProfile("demo@cdcn.local")) {
        waitFor("已邀请 2 人 · 已认证 1 人")
        assertTrue(texts().toString(), texts().containsAll(
            listOf("蓉城老饕", " · Lv.3", "520", "邀请码：CDCN01（点击复制）", "4/5 已完成", "已邀请 2 人 · 已认证 1 人")))
        scroll("成都币流水")
        // Scrolling to the ledger brings the achievements into view, and exactly three are
        // unlocked.
        assertEquals(3, texts().count { it == "已解锁" })
        assertTrue(texts().toString(), "最近 3 条" in texts())
        scroll("退出登录")
        assertTrue(texts().toString(), "注册新手礼包" in texts())
    }

    @Test fun claimingADoneTaskPaysItsCoinsOnceAndLogsThem() = with(openProfile("demo@cdcn.local")) {
        waitFor("4/5 已完成")
        click("领取", 1)
        waitFor("领取成功")
        waitFor("已领")
        waitFor("525")
        // After the claim, one button reads 已领 and the other three still read 领取. The balance
        // moves from 520 to 525, so this task pays 5.
        assertEquals(listOf("已领", "领取", "领取", "领取"), texts().filter { it == "已领" || it == "领取" })
        scroll("成都币流水")
        waitFor("新手任务·注册即会员")
        assertEquals(525, balance())
    }

    @Test fun aCheckInPaysTenThenIsRefusedTheSameDay() = with(openProfile("newbie@cdcn.local")) {
        click("签到")
        waitFor("签到成功！连续1天")
        // The toast gets a longer wait, as does the refusal after the second check-in.
        waitFor("+10 成都币", 30_000)
        waitUntil("the new balance") { "余额 110 币" in texts() }
        click("签到")
        waitFor("今日已签到", 30_000)
        // One check-in takes the balance from 100 to 110. The refused repeat pays nothing.
        assertEquals(110, balance())
    }

    @Test fun theMallExchangesWhatTheBalanceCoversAndRefusesTheRest() = with(openProfile("newbie@cdcn.local")) {
        assertTrue(texts().toString(), "余额 100 币" in texts())
        click("盖碗茶券")
        waitFor("兑换成功：盖碗茶券")
        // The tea voucher takes 100 down to 50. The hotpot voucher is refused, and the stored
        // balance stays 50.
        waitUntil("the new balance") { "余额 50 币" in texts() }
        click("火锅代金券")
        waitFor("成都币不足", 30_000)
        assertEquals(50, balance())
    }

    @Test fun theReferralRewardIsPaidOnceAndTheButtonGoes() = with(openProfile("demo@cdcn.local")) {
        click("领取奖励")
        waitFor("邀请奖励 +30 币已到账")
        // The button disappears and the card shows 550, which is the seeded 520 plus the 30
        // reward.
        waitUntil("the button to go") { "领取奖励" !in texts() && "550" in texts() }
        assertEquals(550, balance())
    }

    @Test fun theReferralRewardWaitsForAVerifiedFriend() = with(openProfile("seller@cdcn.local")) {
        click("领取奖励")
        waitFor("好友完成认证后才能领取")
        assertTrue(texts().toString(), "领取奖励" in texts())
        // This account's referral has no verified friend, so the button stays and the balance
        // keeps its 200.
        assertEquals(200, balance())
    }

    @Test fun logoutBringsBackTheLoginAlsoAfterARestart() = with(openProfile("demo@cdcn.local")) {
        scroll("退出登录")
        click("退出登录")
        waitUntil("the login") { "登录" in texts() && "我的" !in texts() }
        restart()
        waitFor("登录")
        // Time moves on so that any session restore would have run, and the login form must still
        // be showing.
        advance(2000)
        assertTrue(texts().toString(), "我的" !in texts() && "邮箱" in texts())
    }
}
