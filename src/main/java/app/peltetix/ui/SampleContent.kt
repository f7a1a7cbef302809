/*
 * Four three-argument content callbacks chosen by variant. Variant 0 lays out a placeholder card,
 * 1 and 3 write a fixed label through drawButton, and 2 styles the u4_2 receiver through h5_2.b.
 * Each branch casts the receiver to the type it expects and starts with a changed-flag test that
 * can lead to G() and U() instead of drawing. The card opens a row and a nested column with the
 * same emit sequence and ends with a fixed run of t and s_2.w calls.
 */
package app.peltetix.ui

import a4.s_2
import f0.h5_2
import f0.u4_2
import f0.z6_2
import h0.*
import h0.m2_2
import h0.m_2
import h0.q_2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.layout.RowScope
import r.b1_2
import r.u_2
import androidx.compose.foundation.layout.ColumnScope
import r.z0_2
import theme.ColorPalette
import z0.f0_2

class SampleContent(val variant: Int) : Lambda<Unit>(3), Function3<Any, m_2, Int, Unit> {

    override fun invoke(receiver: Any, composer: m_2, changed: Int) {
        when (variant) {
            0 -> {
                // The cast only takes effect by throwing ClassCastException when the receiver is
                // not a ColumnScope.
                receiver as ColumnScope
                // With the 0x51 mask, changed 16 gives 16 and reaches G(), while changed 17 gives
                // 17 and draws.
                if ((changed and 0x51) == 16) {
                    val impl = composer as q_2
                    if (impl.G()) {
                        impl.U()
                        return
                    }
                }
                // Placeholder card: a square thumbnail next to a column of three bars
                val modifier = t0.l_2.b
                // One modifier base feeds every element: 100f sizes the row, and spacing 12f is
                // reused for the row modifier, the element after the thumbnail and two of the
                // bars.
                val cardHeight = androidx.compose.foundation.layout.c_2.g(modifier, 100f)
                val spacing = 12f
                val rowModifier = androidx.compose.foundation.layout.a_2.k(cardHeight, spacing)
                val impl = composer as q_2
                impl.Z(693286680)
                val rowPolicy = z0_2.a(r.k_2.a, t0.a_2.m, impl)
                impl.Z(-1323940314)
                // The hash and locals are captured before c0() and are written onto the node by
                // the setters afterwards.
                val rowHash = impl.P
                val rowLocals = impl.p()
                val nodeFactory = o1.l_2.b
                val rowContent = androidx.compose.ui.layout.a_2.i(rowModifier)
                // The applier check runs once, and its result is reused for the column; a failing
                // check calls j4.f.V() and then throws NullPointerException.
                val validApplier = impl.a is h0.d_2
                if (!validApplier) {
                    j4.f.V()
                    throw NullPointerException()
                }
                impl.c0()
                if (impl.O) {
                    impl.o(nodeFactory)
                } else {
                    impl.o0()
                }
                val setPolicy = o1.l_2.e
                v7.b_2.j0(impl, rowPolicy, setPolicy)
                val setLocals = o1.l_2.d
                v7.b_2.j0(impl, rowLocals, setLocals)
                val setHash = o1.l_2.f
                // The hash setter runs when O is true or when P() no longer equals the rowHash
                // captured earlier; otherwise it is skipped.
                if (impl.O || impl.P() != rowHash) {
                    s_2.s(rowHash, impl, rowHash, setHash)
                }
                m.h_2.p(0, rowContent, m2_2(impl), impl, 2058660585)
                val rowScope = b1_2.a
                // The thumbnail takes a 76f size and the 8f w.f.a value, then gets the placeholder
                // colour and f0_2.a through a_2.c.
                val thumbnail = androidx.compose.ui.draw.a_2.b(
                    androidx.compose.foundation.layout.c_2.l(modifier, 76f),
                    w.f.a(8f)
                )
                val placeholder = ColorPalette.placeholder
                val rectangle = f0_2.a
                r.p_2.a(androidx.compose.foundation.a_2.c(thumbnail, placeholder, rectangle), impl, 0)
                androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.c_2.o(modifier, spacing), impl)
                val columnModifier = r.a1_2.a(rowScope, modifier, 1.0f)
                val arrangement = r.h_2(6f)
                // The column repeats the row's sequence with its own group key, a u_2.a policy
                // from the 6f arrangement, and its own hash and locals; nodeFactory and the
                // setters are shared.
                impl.Z(-483455358)
                val columnPolicy = u_2.a(arrangement, t0.a_2.o, impl)
                impl.Z(-1323940314)
                val columnHash = impl.P
                val columnLocals = impl.p()
                val columnContent = androidx.compose.ui.layout.a_2.i(columnModifier)
                if (!validApplier) {
                    j4.f.V()
                    throw NullPointerException()
                }
                impl.c0()
                if (impl.O) {
                    impl.o(nodeFactory)
                } else {
                    impl.o0()
                }
                v7.b_2.j0(impl, columnPolicy, setPolicy)
                v7.b_2.j0(impl, columnLocals, setLocals)
                if (impl.O || impl.P() != columnHash) {
                    s_2.s(columnHash, impl, columnHash, setHash)
                }
                m.h_2.p(0, columnContent, m2_2(impl), impl, 2058660585)
                // There are three bars with fractions 0.7, 0.5 and 0.9 and sizes 16f, 12f and 12f,
                // each with the 4f corner value.
                val titleBar = androidx.compose.foundation.layout.c_2.g(
                    androidx.compose.foundation.layout.c_2.e(modifier, 0.7f), 16f
                )
                val corner = 4f
                r.p_2.a(
                    androidx.compose.foundation.a_2.c(
                        androidx.compose.ui.draw.a_2.b(titleBar, w.f.a(corner)), placeholder, rectangle
                    ),
                    impl, 0
                )
                r.p_2.a(
                    androidx.compose.foundation.a_2.c(
                        androidx.compose.ui.draw.a_2.b(
                            androidx.compose.foundation.layout.c_2.g(
                                androidx.compose.foundation.layout.c_2.e(modifier, 0.5f), spacing
                            ),
                            w.f.a(corner)
                        ),
                        placeholder, rectangle
                    ),
                    impl, 0
                )
                r.p_2.a(
                    androidx.compose.foundation.a_2.c(
                        androidx.compose.ui.draw.a_2.b(
                            androidx.compose.foundation.layout.c_2.g(
                                androidx.compose.foundation.layout.c_2.e(modifier, 0.9f), spacing
                            ),
                            w.f.a(corner)
                        ),
                        placeholder, rectangle
                    ),
                    impl, 0
                )
                // This fixed run of t and s_2.w calls comes after all row and column content has
                // been emitted.
                impl.t(false)
                impl.t(true)
                s_2.w(impl, false, false, false, true)
                impl.t(false)
                impl.t(false)
            }
            1 -> drawButton(receiver as RowScope, composer, changed)
            2 -> {
                val data = receiver as u4_2
                var flags = changed
                // When bits 0xe are clear, g(data) adds 4 or 2. With changed 16 and g false, flags
                // becomes 18 and 18 and 0x5b gives 18, so G() is reached; with g true, 20 gives 16
                // and it draws.
                if ((flags and 0xe) == 0) {
                    flags = flags or if ((composer as q_2).g(data)) 4 else 2
                }
                if ((flags and 0x5b) == 18) {
                    val impl = composer as q_2
                    if (impl.G()) {
                        impl.U()
                        return
                    }
                }
                // v7.b_2.d picks between the two container colours, and the content colour is
                // always z0.s_2.c.
                val containerColor =
                    if (v7.b_2.d) ColorPalette.snackbarContainerAlt else ColorPalette.snackbarContainer
                val contentColor = z0.s_2.c
                // Only the 0xe bits from the g(data) check are passed on, combined with 0x1b0000.
                h5_2.b(
                    data, null, false, w.f.a(12f), containerColor, contentColor, ColorPalette.snackbarAction,
                    0L, 0L, composer, (flags and 0xe) or 0x1b0000, 390
                )
            }
            else -> drawButton(receiver as RowScope, composer, changed)
        }
    }

    /**
     * Writes one of two fixed labels through z6_2.b. Variant 1 also passes a2.l_2.j and 196614,
     * while every other variant, including 3 from invoke's else branch, passes the label with 6.
     */
    fun drawButton(scope: RowScope, composer: m_2, changed: Int) {
        when (variant) {
            1 -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as q_2
                    if (impl.G()) {
                        impl.U()
                        return
                    }
                }
                z6_2.b(
                    "重试", null, 0L, 0L, null, a2.l_2.j, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 196614, 0, 131038
                )
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as q_2
                    if (impl.G()) {
                        impl.U()
                        return
                    }
                }
                z6_2.b(
                    "清除", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 6, 0, 131070
                )
            }
        }
    }

    /**
     * Variant values 0 to 3 select the branches above, and ListItemIcon passes Card as its
     * content.
     */
    companion object {
        @JvmField
        val Card = SampleContent(0)

        @JvmField
        val RetryButton = SampleContent(1)

        @JvmField
        val DataRow = SampleContent(2)

        @JvmField
        val ClearButton = SampleContent(3)
    }
}
