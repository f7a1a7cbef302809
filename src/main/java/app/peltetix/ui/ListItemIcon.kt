/*
 * On each call, unless the changed-bit test leads to U(), hands k7.a_2.d a modifier, a 12f w.f.a
 * value, a colour derived from ColorPalette.cardContainer and SampleContent.Card as its content.
 */
package app.peltetix.ui

import f0.v0_2
import h0.*
import h0.m_2
import h0.q_2
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda
import s.b_2
import theme.ColorPalette

class ListItemIcon(arity: Int) : Lambda<Unit>(arity), Function4<b_2, Int, m_2, Int, Unit> {

    override fun invoke(
        items: b_2,
        itemIndex: Int,
        composer: m_2,
        changed: Int
    ) {
        // Mask 0x281 must give exactly 128 to reach G(); changed 129 gives 129 and draws.
        if ((changed and 0x281) == 128 && (composer as q_2).G()) {
            (composer as q_2).U()
        } else {
            k7.a_2.d(
                androidx.compose.foundation.layout.c_2.e(t0.l_2.b, 1.0f),
                w.f.a(12f),
                v0_2.d(ColorPalette.cardContainer, composer, 6),
                null,
                null,
                SampleContent.Card,
                composer,
                196614,
                24
            )
        }
    }

    companion object {
        @JvmField
        val ItemIcon = ListItemIcon(4)
    }
}
