/*
 * Holds a shader brush and its alpha as a text foreground style that reports no color, with value
 * equality over both fields.
 */
package ui.brush

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ShaderBrush

/**
 * A styled brush with its effective alpha.
 */
internal class BrushStyle(
    @JvmField val value: ShaderBrush,
    @JvmField val alpha: Float,
) : TextForegroundStyle {

    override fun getAlpha(): Float = alpha

    override fun getColor(): Color = Color.Unspecified

    override fun getBrush(): Brush = value

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrushStyle) return false
        // Float.compareTo treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with Float.hashCode.
        return value == other.value && alpha.compareTo(other.alpha) == 0
    }

    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + alpha.hashCode()
        return result
    }

    override fun toString(): String {
        return "BrushStyle(value=${value}, alpha=${alpha})"
    }
}
