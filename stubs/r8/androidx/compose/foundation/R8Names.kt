// Maps the R8 names of the compiled-form code in package androidx.compose.foundation to the real
// Compose foundation members: background, clickable and Image. Colors come as packed Long values.
package androidx.compose.foundation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import h0.call

object a_2 {
    /** Modifier.background(color, shape). */
    @JvmStatic
    fun c(modifier: Modifier?, color: Long, shape: Shape): Modifier = modifier!!.background(Color(color.toULong()), shape)

    /** Modifier.clickable(enabled, onClick); bit 0 of [defaults] keeps enabled true (bits 1, 2: label, role). */
    @JvmStatic
    fun g(modifier: Modifier?, enabled: Boolean, onClick: () -> Unit, defaults: Int): Modifier =
        modifier!!.clickable(enabled = if (defaults and 1 != 0) true else enabled, onClick = onClick)

    /**
     * Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter); bits 2..6 of
     * [defaults] select the defaults of modifier .. colorFilter.
     */
    @JvmStatic
    fun b(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
        alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, defaults: Int,
    ) = composer.call {
        Image(
            painter, contentDescription,
            if (defaults and 4 != 0) Modifier else modifier!!,
            if (defaults and 8 != 0) Alignment.Center else alignment!!,
            if (defaults and 16 != 0) ContentScale.Fit else contentScale!!,
            if (defaults and 32 != 0) DefaultAlpha else alpha,
            if (defaults and 64 != 0) null else colorFilter,
        )
    }
}
