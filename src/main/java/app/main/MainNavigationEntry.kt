package app.main

import androidx.compose.runtime.Composer
import app.remote.SessionStore
import h0.call

/** [MainNavigation] as the compiled code calls it, with its composer (ScreenContentLambda restarts it so). */
object MainNavigation {
    @JvmStatic
    fun MainContent(sessionStore: SessionStore, composer: Composer, changed: Int) =
        composer.call { MainNavigation(sessionStore) }
}
