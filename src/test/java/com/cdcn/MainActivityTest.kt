/*
 * Covers sign-up, sign-in, session restore, token expiry, form validation and the clipboard invite
 * code, using an AppDriver over MainActivity. open() waits for the login form, and signIn() fills
 * it with a given password. A test counts as reaching the main screen when all seven tab labels
 * are present. Each test instance has its own BackendServer, and close() shuts the driver and then
 * the server.
 */
package com.cdcn

import android.content.ClipData
import android.content.ClipboardManager
import backend.BackendServer
import launcher.AppDriver
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The start and the session, driven through MainActivity's semantics tree against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val backend = BackendServer().start()
    private var app: AppDriver? = null
    /**
     * The seven tab labels; finding all of them marks the main screen.
     */
    private val tabs = listOf("发现", "美食", "安家", "搭子", "交易", "耍事", "我的")

    private fun open(): AppDriver = AppDriver().also { app = it; it.waitFor("登录") }

    private fun AppDriver.signIn(password: String) {
        type("邮箱", "demo@cdcn.local"); type("密码", password); click("登录")
    }

    @After fun close() { app?.close(); backend.close() }

    @Test fun signUpWithNicknameAndReferralCodeLandsOnTheSevenTabs() = with(open()) {
        click("没有账号？去注册")
        type("邮箱", "xiaoming@cdcn.local"); type("昵称", "小明"); type("密码", "secret123"); type("邀请码", "CDCN01")
        click("注册")
        waitFor("我的")
        assertTrue(texts().toString(), texts().containsAll(tabs))
    }

    @Test fun wrongPasswordShowsTheErrorThenTheRightOneSignsIn() = with(open()) {
        signIn("wrong-pass")
        // A bad password shows the HTTP status in the error text. The same form then accepts the
        // right password.
        waitFor("登录失败：400")
        signIn("cdcn123456")
        waitFor("我的")
    }

    @Test fun reopenedActivityRestoresTheSession() = with(open()) {
        signIn("cdcn123456")
        waitFor("我的")
        restart()
        // After the restart either screen may appear. The following assertion demands the tabs, so
        // landing on login fails the test.
        waitUntil("main screen or login") { "我的" in texts() || "登录" in texts() }
        assertTrue(texts().toString(), texts().containsAll(tabs))
    }

    @Test fun expiredTokenShowsTheSnackbarAndTheLogin() = with(open()) {
        // A token lifetime of zero makes the session expire right after sign-in, which must bring
        // back the login screen with the snackbar.
        backend.tokenTtlSeconds = 0
        signIn("cdcn123456")
        waitFor("登录已过期，请重新登录")
        assertTrue(texts().toString(), "登录" in texts() && "我的" !in texts())
    }

    @Test fun formRefusesEmptyAndMalformedEmail() = with(open()) {
        // Clicking with an empty form is refused before any request is made.
        click("登录")
        waitFor("请输入邮箱")
        type("邮箱", "demo.cdcn.local"); type("密码", "cdcn123456"); click("登录")
        waitFor("邮箱格式不正确")
    }

    @Test fun inviteCodeOnTheClipboardOpensSignUpWithIt() {
        // The clip is set before the driver launches the app, so the app finds the code on its
        // first screen.
        RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)!!
            .setPrimaryClip(ClipData.newPlainText("invite_code", "CDCN01"))
        with(AppDriver().also { app = it }) {
            waitFor("注册")
            assertTrue(texts().toString(), "CDCN01" in texts())
        }
    }
}
