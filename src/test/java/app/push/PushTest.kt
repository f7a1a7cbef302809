/*
 * Runs the push path against a local BackendServer. Notifications are read through Robolectric's
 * shadow NotificationManager, and stored tokens through rows(). MessagePollWorker runs its doWork
 * directly in the test, and the Firebase service is found through the package manager. The tests
 * cover PushRepository's token call, the poll worker before and after sign-in, and the messaging
 * service's onNewToken.
 */
package app.push

import android.app.NotificationManager
import android.content.Intent
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import backend.BackendServer
import com.cdcn.CDCNApp
import com.cdcn.feature.push.MessagePollWorker
import com.cdcn.rows
import com.google.firebase.messaging.FirebaseMessagingService
import data.remote.ApiService
import kotlinx.coroutines.runBlocking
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
    /**
     * A getter, so each read returns the notifications posted so far.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    @After fun stop() = server.close()

    private fun signIn() = runBlocking { AuthRepository(api, app.sessionManager).signIn("demo@cdcn.local", "cdcn123456").getOrThrow() }

    /**
     * Calls doWork straight away, outside WorkManager's scheduling, with parameters made only for
     * this call.
     */
    private fun poll() = runBlocking { MessagePollWorker(app, WorkerParameters()).doWork() }

    @Test fun aBlankTokenGetsTheServersMessage() = runBlocking {
        signIn()
        val repository = PushRepository(api) { app.sessionManager.getValidAccessToken() }
        // A token holding only a space reaches the server, and the failure carries the server's
        // own message.
        assertEquals("缺少推送 token", repository.registerToken(" ").exceptionOrNull()?.message)
    }

    @Test fun thePollNotifiesNothingSignedOutAndReplacesItsNotice() {
        // Signed out, the poll still succeeds but posts nothing.
        assertTrue(poll() is ListenableWorker.Result.Success)
        assertEquals(0, notifications.size)
        signIn()
        poll()
        // The second poll replaces the first notice instead of adding one, so one notification
        // remains, showing the newest text of c_1.
        poll()
        assertEquals(1, notifications.size)
        assertEquals("那就周五七点见！", notifications[0].extras.getString(android.app.Notification.EXTRA_TEXT))
    }

    @Test fun theMessagingServiceRegistersANewTokenOnlyWhenSignedIn() {
        // As Firebase does: the app's service for MESSAGING_EVENT, given a new token.
        val intent = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName)
        // single() fails the test unless exactly one service handles the messaging action.
        val name = app.packageManager.queryIntentServices(intent, 0).single().serviceInfo.name
        val service = Robolectric.buildService(Class.forName(name).asSubclass(FirebaseMessagingService::class.java)).create().get()
        service.onNewToken("fcm-token-signed-out")
        signIn()
        service.onNewToken("fcm-token-new")
        // The token received while signed out was never stored. The one received after sign-in is
        // stored against u_demo.
        assertEquals(0, rows("device_push_tokens", "token=eq.fcm-token-signed-out").size())
        assertEquals("u_demo", rows("device_push_tokens", "token=eq.fcm-token-new").single().asJsonObject["user_id"].asString)
    }
}
