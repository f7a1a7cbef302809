// Maps the R8 names of the compiled-form code in package d1 to the real Compose UI vector
// graphics members: ImageVector and its Builder.
package d1

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.Dp

typealias f = ImageVector

object e_2 {
    /**
     * ImageVector.Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor,
     * tintBlendMode, autoMirrored); bits 5 and 6 of [defaults] keep the default tint and blend mode.
     */
    operator fun invoke(
        name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
        tintColor: Long, tintBlendMode: Int, autoMirrored: Boolean, defaults: Int,
    ): ImageVector.Builder = ImageVector.Builder(
        name, Dp(defaultWidth), Dp(defaultHeight), viewportWidth, viewportHeight,
        if (defaults and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
        if (defaults and 64 != 0) BlendMode.SrcIn else blendMode(tintBlendMode),
        autoMirrored,
    )

    /** The Builder.addPath(pathData, fill = fill) that material icons' path { } makes. */
    @JvmStatic
    fun a(builder: ImageVector.Builder, pathData: List<*>, fill: Brush?): ImageVector.Builder =
        @Suppress("UNCHECKED_CAST") builder.addPath(pathData as List<PathNode>, fill = fill)

    /** The blend modes a vector's tint takes, by their BlendMode value. */
    private fun blendMode(value: Int) = when (value) {
        // Any other value, Multiply say, becomes SrcIn here; the library's BlendMode keeps
        // whatever value it is given.
        3 -> BlendMode.SrcOver
        9 -> BlendMode.SrcAtop
        12 -> BlendMode.Plus
        13 -> BlendMode.Modulate
        14 -> BlendMode.Screen
        else -> BlendMode.SrcIn
    }
}

/** ImageVector.Builder.build(). */
fun ImageVector.Builder.b(): ImageVector = build()

object h0_2 {
    /** DefaultFillType: the fill type of a vector path (PathFillType.NonZero). */
    val a: PathFillType = PathFillType.NonZero
}
