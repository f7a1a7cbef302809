/*
 * Describes text motion as a linearity code plus a subpixel flag, with two shared presets and
 * value equality over both fields.
 */
package ui.brush

class TextMotion(
    private val linearity: Int,
    private val subpixel: Boolean
) {
    companion object {
        @JvmField
        val Static = TextMotion(linearity = 2, subpixel = false)

        @JvmField
        val Animated = TextMotion(linearity = 1, subpixel = true)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextMotion) return false

        if (linearity != other.linearity) return false
        return subpixel == other.subpixel
    }

    override fun hashCode(): Int {
        var result = linearity
        result = 31 * result + subpixel.hashCode()
        return result
    }

    override fun toString(): String {
        // The when branches compare with equals, so any instance equal to a preset prints that
        // preset's name, and every other combination prints Invalid.
        return when (this) {
            Static -> "TextMotion.Static"
            Animated -> "TextMotion.Animated"
            else -> "Invalid"
        }
    }
}
