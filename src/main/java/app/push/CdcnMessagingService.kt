package app.push

import com.google.firebase.messaging.FirebaseMessagingService
import kotlinx.coroutines.runBlocking

/** The service that Firebase gives a new push token to; it registers the token for the signed-in user. */
class CdcnMessagingService : FirebaseMessagingService() {
    // Firebase calls this off the main thread.
    override fun onNewToken(token: String) = runBlocking { FcmTokenRegistration(token)() }
}
