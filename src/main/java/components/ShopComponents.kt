package components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.NetworkImage
import h0.call

/** The shop list's and header's small composables as the compiled code calls them, with their composer. */
object ShopComponents {
    /** The shop's picture: [NetworkImage]; bit 1 of [defaults] keeps the plain modifier. */
    @JvmStatic
    fun ShopImage(url: String?, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        composer.call { NetworkImage(url, if (defaults and 2 != 0) Modifier else modifier!!) }

    /** [RatingStars](rating, modifier, size); bits 1 and 2 of [defaults] keep modifier and size. */
    @JvmStatic
    fun RatingStars(rating: Double, modifier: Modifier?, size: Int, composer: Composer, changed: Int, defaults: Int) =
        composer.call {
            val m = if (defaults and 2 != 0) Modifier else modifier!!
            if (defaults and 4 != 0) components.RatingStars(rating, m) else components.RatingStars(rating, m, size)
        }
}
