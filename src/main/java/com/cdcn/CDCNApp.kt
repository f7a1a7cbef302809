package com.cdcn

import android.app.Application
import app.remote.SessionStore

/** The application: the saved session, reachable from anywhere as CDCNApp.instance. */
class CDCNApp : Application() {
    val sessionManager: SessionStore by lazy { SessionStore(this) }

    override fun onCreate() {
        super.onCreate()
        // instance is set here; reading it before Application.onCreate throws
        // UninitializedPropertyAccessException.
        instance = this
    }

    companion object {
        lateinit var instance: CDCNApp
            private set
    }
}
