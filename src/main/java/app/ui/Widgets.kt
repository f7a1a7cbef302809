package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import common.CommonViews

/** The app's small widgets as the compiled code calls them, with their composer. */
object Widgets {
    /** VerifiedBadge(verified, small) (i.f.u). */
    @JvmStatic
    fun verifiedBadge(verified: Boolean, small: Boolean, composer: Composer, changed: Int, defaults: Int) =
        i.f.u(verified, small, composer, changed, defaults)
}

/** The spinner of [CommonViews.LoadingView], in the middle of the space it is given. */
@Composable
fun LoadingIndicator() = CommonViews.LoadingView(null, currentComposer, 0, 1)
