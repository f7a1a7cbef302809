// Stand-in for com.google.firebase:firebase-messaging's FirebaseMessagingService (Android-only; no Firebase
// project here): the service base that Firebase hands each new push token to through onNewToken.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

open class FirebaseMessagingService : Service() {
    open fun onNewToken(token: String) {}

    /**
     * Returns null, so nothing can bind; Firebase's own service answers a bind with its binder.
     */
    override fun onBind(intent: Intent?): IBinder? = null
}
