// Stand-in for com.google.firebase:firebase-messaging (Android-only; no Firebase project here). It
// gives no token, so the app falls back to its periodic message poll, unless a test sets testToken.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task

class FirebaseMessaging private constructor() {
    /**
     * The task is always finished here. Firebase's task may still be pending.
     */
    val token: Task<String>
        get() = testToken?.let { Task(it, null) }
            ?: Task(null, IllegalStateException("Firebase Messaging is not available"))

    companion object {
        private val instance = FirebaseMessaging()

        /** The token that getToken gives; set only by tests. */
        @JvmStatic var testToken: String? = null

        @JvmStatic fun getInstance(): FirebaseMessaging = instance
    }
}
