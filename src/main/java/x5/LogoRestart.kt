/*
 * Holds an appLogo call's size, modifier and flags so the logo can be drawn again.
 */
package x5

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import layer.PublishedApi.updateChangedFlags
import logo.LogoKt

/** Restarts [LogoKt.appLogo] with the arguments it was first called with. */
class LogoRestart(
    private val size: Float,
    private val modifier: Modifier?,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * The incoming flags are unused; the saved changed value gets its lowest bit set, and defaults
     * passes as stored.
     */
    override fun invoke(composer: Composer, flags: Int) =
        LogoKt.appLogo(size, modifier, composer, updateChangedFlags(changed or 1), defaults)
}
