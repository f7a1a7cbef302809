/*
 * Tests the conversation list, the chat, sending, failure handling, notifications and push-token
 * registration as the signed-in user meets them. signIn() waits for the main screen, and
 * openMessages() goes from 我的 to the list. top() compares on-screen positions to check order.
 * hostWrites() signs in another account over raw HTTP and inserts a message, so the app only
 * learns of it through its own sync. The static FirebaseMessaging.testToken chooses between push
 * registration and polling, and close() resets it. Notifications are read from Robolectric's
 * shadow NotificationManager.
 */
package com.cdcn

import android.app.Notification
import android.app.NotificationManager
import app.auth.TokenStore
import backend.BackendServer
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import launcher.AppDriver
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The messages jobs as a user meets them: 我的 → 消息中心 →, the chat, the notices and the push token at sign-in. */
@RunWith(RobolectricTestRunner::class)
class MessagesTest {
    private val backend = BackendServer().start()
    private var app: AppDriver? = null
    /**
     * A getter, so it is looked up again on every use.
     */
    private val manager get() = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)!!
    /**
     * The shadow's list of posted notifications. cancelAll() clears it, and the open-chat test
     * relies on that.
     */
    private val notifications get() = shadowOf(manager).allNotifications

    /**
     * The push token is static, so it is reset here to keep it from reaching the next test.
     */
    @After fun close() { app?.close(); backend.close(); FirebaseMessaging.testToken = null }

    private fun signIn(email: String = "demo@cdcn.local"): AppDriver = AppDriver().also {
        app = it
        it.waitFor("登录")
        it.type("邮箱", email); it.type("密码", "cdcn123456"); it.click("登录")
        it.waitFor("我的")
    }


    private fun AppDriver.openMessages() {
        click("我的")
        waitFor("消息中心 →")
        click("消息中心 →")
        waitFor("闲鱼川妹")
    }

    /**
     * The top edge of the first node with this text, in root coordinates; a smaller value means
     * higher on screen. The !! fails if the text is absent.
     */
    private fun AppDriver.top(text: String) = host.findByText(text)!!.boundsInRoot.top

    /** The host (玉林路搭子王) writes [content] into 蜀大侠火锅四人局 from another device. */
    private fun hostWrites(content: String) {
        // Builds a JSON POST to TokenStore.baseUrl with the apikey and bearer headers, runs it on
        // the app's client, closes the response through use, and parses the body.
        fun post(path: String, token: String, body: JsonObject) = Request.Builder().url("${TokenStore.baseUrl}/$path")
            .header("apikey", TokenStore.anonKey).header("Authorization", "Bearer $token")
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()
            .let { TokenStore.http.newCall(it).execute().use { r -> JsonParser.parseString(r.body!!.string()) } }
        // Uses a password grant with the anon key as bearer to get the other account's access
        // token.
        val token = post("auth/v1/token?grant_type=password", TokenStore.anonKey,
            JsonObject().apply { addProperty("email", "host@cdcn.local"); addProperty("password", "cdcn123456") })
            .asJsonObject["access_token"].asString
        // Inserts the row straight into conversation c_1 as u_host, bypassing the app under test.
        post("rest/v1/messages", token, JsonObject().apply {
            addProperty("conversation_id", "c_1"); addProperty("sender_id", "u_host"); addProperty("content", content)
        })
    }

    @Test fun theListOpensTheChatWithTheNewestMessageAtTheBottom() = with(signIn()) {
        openMessages()
        // In the list, the conversation holding the newest message sits above the other one.
        assertTrue(top("那就周五七点见！") < top("闲鱼川妹"))
        click("蜀大侠火锅四人局")
        waitFor("周五晚上有空吗？")
        // That message text appears both in the list and in the chat. Waiting for the list to go
        // makes top() resolve the chat's nodes.
        waitUntil("the list to go") { "闲鱼川妹" !in texts() }
        assertTrue(top("周五晚上有空吗？") < top("有空，几点？") && top("有空，几点？") < top("那就周五七点见！"))
        assertEquals(2, texts().count { it == "玉林路搭子王" })
    }

    @Test fun aUserWithoutConversationsSeesNone() = with(signIn("newbie@cdcn.local")) {
        click("我的")
        waitFor("消息中心 →")
        click("消息中心 →")
        waitFor("暂无会话\n加入搭子后可与组局人聊天")
    }

    @Test fun sendingStoresTheMessageEmptiesTheFieldAndNotifiesTheHost() = with(signIn()) {
        openMessages()
        click("蜀大侠火锅四人局")
        waitFor("周五晚上有空吗？")
        // A send with an empty field comes first. The stored list later holds exactly one new row,
        // so the empty send stored nothing.
        click("发送")
        type("发消息…", "好的")
        click("发送")
        waitFor("好的")
        // The placeholder only comes back once the field is empty again.
        waitUntil("the field to empty once the message is sent") { "发消息…" in texts() }
        assertEquals(listOf("周五晚上有空吗？", "有空，几点？", "那就周五七点见！", "好的"),
            rows("messages", "conversation_id=eq.c_1&order=created_at.asc").map { it.asJsonObject["content"].asString })
        // Sending also updates the conversation's last_message and creates one notice row for the
        // host with the same text.
        assertEquals("好的", rows("conversations", "id=eq.c_1")[0].asJsonObject["last_message"].asString)
        val notice = rows("notifications", "conversation_id=eq.c_1")
        assertEquals(listOf("u_host", "好的"), notice.map { it.asJsonObject }.flatMap { listOf(it["user_id"].asString, it["content"].asString) })
        click("返回")
        waitUntil("the chat to go") { "发消息…" !in texts() }
        waitFor("好的")
        // Back in the list, the conversation with the new message moves above the other one.
        assertTrue(top("好的") < top("闲鱼川妹"))
    }

    @Test fun aFailedSendKeepsTheTextAndSaysSo() = with(signIn()) {
        openMessages()
        click("蜀大侠火锅四人局")
        waitFor("周五晚上有空吗？")
        // The messages endpoint is made unavailable only after the chat has loaded, so only the
        // send fails.
        backend.unavailable += "messages"
        type("发消息…", "好的")
        click("发送")
        waitFor("发送失败")
        // The typed text stays, and the missing placeholder shows the field still holds it.
        assertTrue(texts().toString(), "好的" in texts() && "发消息…" !in texts())
    }

    @Test fun aHostMessageInTheOpenChatShowsAndNotifiesOnceAndOwnSendsDoNot() {
        // Set before sign-in so the app registers a push token instead of polling.
        FirebaseMessaging.testToken = "fcm-demo-token"
        with(signIn()) {
            openMessages()
            click("蜀大侠火锅四人局")
            waitFor("周五晚上有空吗？")
            hostWrites("七点半可以吗？")
            waitFor("七点半可以吗？")
            waitUntil("the notice") { notifications.isNotEmpty() }
            assertEquals("七点半可以吗？", notifications.single().extras.getString(Notification.EXTRA_TEXT))
            // Clearing here means the count afterwards covers only what the user's own send
            // produced.
            manager.cancelAll()
            type("发消息…", "可以")
            click("发送")
            waitFor("可以")
            assertEquals(0, notifications.size)
        }
    }

    @Test fun signInWithoutAPushTokenPollsAndNotifiesTheNewestConversation() = with(signIn()) {
        waitUntil("a notification") { notifications.isNotEmpty() }
        // Time moves on by 500 so that a second notice from further polling would show up in the
        // count of one.
        advance(500)
        assertEquals(1, notifications.size)
        val extras = notifications[0].extras
        assertEquals(listOf("蜀大侠火锅四人局", "那就周五七点见！"),
            listOf(extras.getString(Notification.EXTRA_TITLE), extras.getString(Notification.EXTRA_TEXT)))
    }

    @Test fun signInWithAPushTokenRegistersIt() {
        FirebaseMessaging.testToken = "fcm-demo-token"
        with(signIn()) {
            // Registration is asynchronous after sign-in, so the test waits for exactly one row
            // carrying the token.
            waitUntil("the token row") { rows("device_push_tokens", "token=eq.fcm-demo-token").size() == 1 }
            val row = rows("device_push_tokens", "token=eq.fcm-demo-token")[0].asJsonObject
            assertEquals(listOf("u_demo", "android"), listOf(row["user_id"].asString, row["platform"].asString))
            assertEquals(0, notifications.size)
        }
    }
}
