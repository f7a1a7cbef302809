/*
 * Supplies two two-argument draw callbacks, SearchIcon and ClearText, that differ only by variant.
 * invoke always forwards to drawIcon, which picks the drawing. Variant 0 passes the vector named
 * Filled.Search to t1_2.b, building it from path calls on first use and keeping it in the shared
 * s_2.c field. Every other variant passes k7.a_2.u() with a text label. Both branches first apply
 * the same changed-flag test.
 */
package app.peltetix.ui

import d1.b
import d1.h0_2
import f0.t1_2
import h0.*
import h0.a2_2
import h0.m_2
import h0.q_2
import app.util.s_2
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import theme.ColorPalette
import z0.l0_2

class IconContent(val variant: Int) : Lambda<Unit>(2), Function2<m_2, Int, Unit> {

    override fun invoke(composer: m_2, changed: Int) {
        when (variant) {
            // Both branches are identical, so variant only matters inside drawIcon.
            0 -> drawIcon(composer, changed)
            else -> drawIcon(composer, changed)
        }
    }

    fun drawIcon(composer: m_2, changed: Int) {
        when (variant) {
            0 -> {
                // Only a masked value of exactly 2 leads to G(). For example, changed 2 gives 2,
                // while changed 3 gives 3 and goes straight to drawing.
                if ((changed and 0xb) == 2) {
                    val impl = composer as q_2
                    if (impl.G()) {
                        impl.U()
                        return
                    }
                }
                // Search vector is built on first use and cached
                var icon = s_2.c
                // s_2.c is read from s_2 rather than from this instance, so every IconContent
                // shares one cached icon, and later calls skip this block while it stays non-null.
                if (icon == null) {
                    val builder = d1.e_2("Filled.Search", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fillType = h0_2.a
                    val fill = l0_2(z0.s_2.b)
                    val path = a2_2(1)
                    path.o(15.5f, 14.0f)
                    path.l(-0.79f)
                    path.n(-0.28f, -0.27f)
                    path.i(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f)
                    path.i(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f)
                    path.p(3.0f, 5.91f, 3.0f, 9.5f)
                    path.p(5.91f, 16.0f, 9.5f, 16.0f)
                    path.j(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f)
                    path.n(0.27f, 0.28f)
                    path.s(0.79f)
                    path.n(5.0f, 4.99f)
                    path.m(20.49f, 19.0f)
                    path.n(-4.99f, -5.0f)
                    path.f()
                    path.o(9.5f, 14.0f)
                    path.i(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f)
                    path.p(7.01f, 5.0f, 9.5f, 5.0f)
                    path.p(14.0f, 7.01f, 14.0f, 9.5f)
                    path.p(11.99f, 14.0f, 9.5f, 14.0f)
                    path.f()
                    // The list b that the path calls built up is handed to the builder with the
                    // fill, and builder.b() then yields the icon that gets cached.
                    d1.e_2.a(builder, path.b as ArrayList<*>, fill)
                    icon = builder.b()
                    s_2.c = icon
                }
                t1_2.b(icon, null, null, ColorPalette.iconTint, composer, 3120, 4)
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as q_2
                    if (impl.G()) {
                        impl.U()
                        return
                    }
                }
                // Unlike variant 0, this branch builds nothing and passes a non-null label in the
                // second slot.
                t1_2.b(k7.a_2.u(), "清除", null, ColorPalette.iconTint, composer, 3120, 4)
            }
        }
    }

    companion object {
        @JvmField
        val SearchIcon = IconContent(0)

        @JvmField
        val ClearText = IconContent(1)
    }
}
