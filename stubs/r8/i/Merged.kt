// Maps the R8 names of the compiled-form code in package i to their members: R8 merged a
// material-icons cache and three of the app's composables into f.
package i

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import components.RatingStars
import components.VerifiedBadge
import common.ErrorRetry
import h0.call

/**
 * Each of these ignores its changed argument and hands the composable 0 through [call].
 */
object f {
    /** SnackbarHost(hostState). */
    @JvmStatic
    fun b(hostState: SnackbarHostState, composer: Composer, changed: Int) = composer.call { SnackbarHost(hostState) }

    /** Icons.Filled.VisibilityOff, once built (material icons keep it in a private field). */
    @JvmField var b: ImageVector? = null

    /** The app's VerifiedBadge(verified, small); bit 1 of [defaults] keeps small false. */
    @JvmStatic
    fun u(verified: Boolean, small: Boolean, composer: Composer, changed: Int, defaults: Int) =
        composer.call { VerifiedBadge(verified, if (defaults and 2 != 0) false else small) }

    /** The app's RatingStars(rating, modifier, size); bits 1 and 2 of [defaults] keep modifier and size. */
    @JvmStatic
    fun r(rating: Int, modifier: Modifier?, size: Int, composer: Composer, changed: Int, defaults: Int) = composer.call {
        if (defaults and 4 != 0) {
            RatingStars(rating.toDouble(), if (defaults and 2 != 0) Modifier else modifier!!)
        } else {
            RatingStars(rating.toDouble(), if (defaults and 2 != 0) Modifier else modifier!!, size)
        }
    }

    /** The app's ErrorRetry(message, onRetry): a message with a 重试 button. */
    @JvmStatic
    fun g(message: String, onRetry: Function0<*>, composer: Composer, changed: Int, defaults: Int) =
        composer.call { ErrorRetry(message) { onRetry() } }
}
