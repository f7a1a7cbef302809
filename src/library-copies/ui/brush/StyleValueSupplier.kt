package ui.brush

/**
 * Supplies a value of a [TextForegroundStyle]:
 * kind 0 returns its alpha, any other kind returns the style itself.
 */
internal class StyleValueSupplier(
    @JvmField val kind: Int,
    @JvmField val style: TextForegroundStyle,
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        // Kind 0 yields a boxed Float, so callers must cast by kind.
        0 -> style.getAlpha()
        else -> style
    }
}
