// Maps the R8 names of the compiled-form code in package androidx.compose.foundation.layout to
// the real Compose foundation-layout members: Spacer, padding and size modifiers. Dp values come
// as Float.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import h0.call

object a_2 {
    /** Spacer(modifier). */
    @JvmStatic
    fun b(modifier: Modifier?, composer: Composer) = composer.call { Spacer(modifier!!) }

    /** Modifier.padding(all). */
    @JvmStatic
    fun k(modifier: Modifier?, all: Float): Modifier = modifier!!.padding(Dp(all))

    /** Modifier.padding(all), with a whole Dp value. */
    @JvmStatic
    fun k(modifier: Modifier?, all: Int): Modifier = k(modifier, all.toFloat())

    /** Modifier.padding(horizontal, vertical). */
    @JvmStatic
    fun l(modifier: Modifier?, horizontal: Float, vertical: Float): Modifier = modifier!!.padding(Dp(horizontal), Dp(vertical))

    /** Modifier.padding(horizontal, vertical), with whole Dp values. */
    @JvmStatic
    fun l(modifier: Modifier?, horizontal: Int, vertical: Int): Modifier = l(modifier, horizontal.toFloat(), vertical.toFloat())

    /** Modifier.padding(horizontal, vertical) with the defaults mask: bit 1 horizontal, bit 2 vertical (0.dp). */
    @JvmStatic
    fun m(modifier: Modifier?, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        modifier!!.padding(Dp(if (defaults and 1 != 0) 0f else horizontal), Dp(if (defaults and 2 != 0) 0f else vertical))

    /** [m] with a whole Dp vertical value. */
    @JvmStatic
    fun m(modifier: Modifier?, horizontal: Float, vertical: Int, defaults: Int): Modifier = m(modifier, horizontal, vertical.toFloat(), defaults)

    /** Modifier.padding(start, top, end, bottom) with the defaults mask: bits 0 to 3 leave that side at 0.dp. */
    @JvmStatic
    fun n(modifier: Modifier?, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier!!.padding(
            Dp(if (defaults and 1 != 0) 0f else start), Dp(if (defaults and 2 != 0) 0f else top),
            Dp(if (defaults and 4 != 0) 0f else end), Dp(if (defaults and 8 != 0) 0f else bottom),
        )

    /** Modifier.padding(paddingValues). */
    @JvmStatic
    fun j(modifier: Modifier?, paddingValues: PaddingValues): Modifier = modifier!!.padding(paddingValues)
}

object c_2 {
    /** Modifier.fillMaxSize(fraction). */
    @JvmStatic
    fun c(modifier: Modifier?, fraction: Float): Modifier = modifier!!.fillMaxSize(fraction)

    /** Modifier.fillMaxWidth(fraction). */
    @JvmStatic
    fun e(modifier: Modifier?, fraction: Float): Modifier = modifier!!.fillMaxWidth(fraction)

    /** Modifier.height(height). */
    @JvmStatic
    fun g(modifier: Modifier?, height: Float): Modifier = modifier!!.height(Dp(height))

    /** Modifier.height(height), the height given in whole dp. */
    @JvmStatic
    fun g(modifier: Modifier?, height: Int): Modifier = modifier!!.height(Dp(height.toFloat()))

    /** Modifier.size(size). */
    @JvmStatic
    fun l(modifier: Modifier?, size: Float): Modifier = modifier!!.size(Dp(size))

    /** Modifier.width(width). */
    @JvmStatic
    fun o(modifier: Modifier?, width: Float): Modifier = modifier!!.width(Dp(width))

    /** Modifier.width(width), a whole Dp value. */
    @JvmStatic
    fun o(modifier: Modifier?, width: Int): Modifier = o(modifier, width.toFloat())
}
