/*
 * Fetches the Firebase messaging device token and registers it with the backend through
 * PushRepository, authorised by the session's valid access token. Any exception along the way is
 * logged and replaced by a periodic poll for new messages. A failed registration Result is only
 * logged and schedules no poll.
 */
package app.push

import app.auth.TokenStore
import kotlinx.coroutines.tasks.await

object FcmRegistrar {
    suspend fun registerDeviceToken(): Unit {
        try {
            val token = com.google.firebase.messaging.FirebaseMessaging.getInstance().token.await()
            val sessionManager = com.cdcn.CDCNApp.instance.sessionManager
            // Without a valid session there is nothing to register, and returning here also skips
            // the polling fallback.
            val accessToken = sessionManager.getValidAccessToken() ?: return
            TokenStore.saveToken(accessToken)
            val repo = app.push.PushRepository(TokenStore.api, ValidTokenTask(sessionManager)::invoke)
            val r = repo.registerToken(token)
            r.exceptionOrNull()?.let { android.util.Log.w("FcmRegistrar", "registerDeviceToken: ${it.message}") }
        } catch (e: Exception) {
            android.util.Log.w("FcmRegistrar", "FCM getToken failed: ${e.message}")
            // Without push, fall back to periodic polling for new messages
            schedulePoll()
        }
    }

    private fun schedulePoll(): Unit {
        val request = androidx.work.PeriodicWorkRequestBuilder<com.cdcn.feature.push.MessagePollWorker>(
            15, java.util.concurrent.TimeUnit.MINUTES
        )
            .setConstraints(
                androidx.work.Constraints.Builder()
                    .setRequiredNetworkType(androidx.work.NetworkType.CONNECTED)
                    .build()
            )
            .build()
        val wm = androidx.work.WorkManager.getInstance(com.cdcn.CDCNApp.instance)
        // KEEP leaves an already enqueued poll untouched, so repeated fallbacks don't restart its
        // 15-minute schedule.
        wm.enqueueUniquePeriodicWork(
            "cdcn_message_poll",
            androidx.work.ExistingPeriodicWorkPolicy.KEEP,
            request
        )
    }
}
