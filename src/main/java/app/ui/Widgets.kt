package app.ui

import androidx.compose.runtime.Composer

/** The app's small widgets as the compiled code calls them, with their composer. */
object Widgets {
    /** VerifiedBadge(verified, small) (i.f.u). */
    @JvmStatic
    fun verifiedBadge(verified: Boolean, small: Boolean, composer: Composer, changed: Int, defaults: Int) =
        i.f.u(verified, small, composer, changed, defaults)
}
