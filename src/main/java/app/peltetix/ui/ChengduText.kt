/*
 * Draws a fixed text literal through z6_2.b, sized by s0_2.k0(9) when compact is true and
 * s0_2.k0(11) otherwise, unless the flag test leads to the U() call instead.
 */
package app.peltetix.ui

import f0.z6_2
import h0.*
import h0.m_2
import h0.q_2
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import p1.s0_2
import z0.s_2

class ChengduText(val compact: Boolean) : Lambda<Unit>(2), Function2<m_2, Int, Unit> {
    override fun invoke(composer: m_2, changedFlags: Int) {
        // G() is consulted only when changedFlags and 0xb give exactly 2; if G() is false, drawing
        // still proceeds.
        if ((changedFlags and 0xb) == 2 && (composer as q_2).G()) {
            (composer as q_2).U()
        } else {
            val fontSize = if (compact) s0_2.k0(9) else s0_2.k0(11)
            val color = s_2.c
            z6_2.b(
                "成都人", androidx.compose.foundation.layout.a_2.l(t0.l_2.b, 4f, 1f), color, fontSize, null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 438, 0, 131056
            )
        }
    }
}
