// Maps the R8 names of the compiled-form code in package androidx.compose.ui.graphics to the real
// Compose UI graphics members.
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

object a_2 {
    /**
     * Modifier.graphicsLayer(scaleX, scaleY, alpha, translationX, shape, clip) with the defaults mask of
     * graphicsLayer's parameters (bits 0..3, 11, 12); the inlined Modifier.scale passes only the scales.
     */
    @JvmStatic
    fun l(
        modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, shape: Shape?, clip: Boolean,
        defaults: Int,
    ): Modifier = modifier!!.graphicsLayer(
        scaleX = if (defaults and 1 != 0) 1f else scaleX,
        scaleY = if (defaults and 2 != 0) 1f else scaleY,
        alpha = if (defaults and 4 != 0) 1f else alpha,
        translationX = if (defaults and 8 != 0) 0f else translationX,
        shape = if (defaults and 0x800 != 0) RectangleShape else shape!!,
        clip = if (defaults and 0x1000 != 0) false else clip,
    )
}
