package logo

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The app logo as the compiled update dialog calls it, with a whole-dp size: [LogoKt.appLogo]. */
object AppLogo {
    @JvmStatic
    fun draw(size: Int, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        LogoKt.appLogo(size.toFloat(), modifier, composer, changed, defaults)
}
