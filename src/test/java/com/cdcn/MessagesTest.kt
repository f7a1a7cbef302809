package com.cdcn

import android.app.Notification
import android.app.NotificationManager
import app.auth.TokenStore
import backend.BackendServer
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import launcher.AppDriver
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The messages jobs as a user meets them: the notices and the push token at sign-in. */
@RunWith(RobolectricTestRunner::class)
class MessagesTest {
    private val backend = BackendServer().start()
    private var app: AppDriver? = null
    private val notifications
        get() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications

    @After fun close() { app?.close(); backend.close(); FirebaseMessaging.testToken = null }

    private fun signIn(email: String = "demo@cdcn.local"): AppDriver = AppDriver().also {
        app = it
        it.waitFor("登录")
        it.type("邮箱", email); it.type("密码", "cdcn123456"); it.click("登录")
        it.waitFor("我的")
    }

    /** The rows of [table] that match [filter], as the backend holds them (read with the app's token). */
    private fun rows(table: String, filter: String): JsonArray {
        val request = Request.Builder().url("${TokenStore.baseUrl}/rest/v1/$table?$filter")
            .header("apikey", TokenStore.anonKey).header("Authorization", "Bearer ${TokenStore.token.get()}").build()
        return TokenStore.http.newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonArray }
    }

    @Test fun signInWithoutAPushTokenPollsAndNotifiesTheNewestConversation() = with(signIn()) {
        waitUntil("a notification") { notifications.isNotEmpty() }
        advance(500)
        assertEquals(1, notifications.size)
        val extras = notifications[0].extras
        assertEquals(listOf("蜀大侠火锅四人局", "那就周五七点见！"),
            listOf(extras.getString(Notification.EXTRA_TITLE), extras.getString(Notification.EXTRA_TEXT)))
    }

    @Test fun signInWithAPushTokenRegistersIt() {
        FirebaseMessaging.testToken = "fcm-demo-token"
        with(signIn()) {
            waitUntil("the token row") { rows("device_push_tokens", "token=eq.fcm-demo-token").size() == 1 }
            val row = rows("device_push_tokens", "token=eq.fcm-demo-token")[0].asJsonObject
            assertEquals(listOf("u_demo", "android"), listOf(row["user_id"].asString, row["platform"].asString))
            assertEquals(0, notifications.size)
        }
    }
}
