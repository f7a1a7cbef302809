package app.push

import android.app.NotificationManager
import android.content.Intent
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.auth.TokenStore
import backend.BackendServer
import com.cdcn.CDCNApp
import com.cdcn.feature.push.MessagePollWorker
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import data.remote.ApiService
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import remote.AuthRepository

@RunWith(RobolectricTestRunner::class)
class PushTest {
    private val server = BackendServer().start()
    private val api = ApiService.api
    private val app = CDCNApp.instance
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    @After fun stop() = server.close()

    private fun signIn() = runBlocking { AuthRepository(api, app.sessionManager).signIn("demo@cdcn.local", "cdcn123456").getOrThrow() }

    private fun tokenRows(token: String): JsonArray {
        val request = Request.Builder().url("${TokenStore.baseUrl}/rest/v1/device_push_tokens?token=eq.$token")
            .header("apikey", TokenStore.anonKey).header("Authorization", "Bearer ${TokenStore.token.get()}").build()
        return TokenStore.http.newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonArray }
    }

    private fun poll() = runBlocking { MessagePollWorker(app, WorkerParameters()).doWork() }

    @Test fun aBlankTokenGetsTheServersMessage() = runBlocking {
        signIn()
        val repository = PushRepository(api) { app.sessionManager.getValidAccessToken() }
        assertEquals("缺少推送 token", repository.registerToken(" ").exceptionOrNull()?.message)
    }

    @Test fun thePollNotifiesNothingSignedOutAndReplacesItsNotice() {
        assertTrue(poll() is ListenableWorker.Result.Success)
        assertEquals(0, notifications.size)
        signIn()
        poll()
        poll()
        assertEquals(1, notifications.size)
        assertEquals("那就周五七点见！", notifications[0].extras.getString(android.app.Notification.EXTRA_TEXT))
    }

    @Test fun theMessagingServiceRegistersANewTokenOnlyWhenSignedIn() {
        // As Firebase does: the app's service for MESSAGING_EVENT, given a new token.
        val intent = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName)
        val name = app.packageManager.queryIntentServices(intent, 0).single().serviceInfo.name
        val service = Robolectric.buildService(Class.forName(name).asSubclass(FirebaseMessagingService::class.java)).create().get()
        service.onNewToken("fcm-token-signed-out")
        signIn()
        service.onNewToken("fcm-token-new")
        assertEquals(0, tokenRows("fcm-token-signed-out").size())
        assertEquals("u_demo", tokenRows("fcm-token-new").single().asJsonObject["user_id"].asString)
    }
}
