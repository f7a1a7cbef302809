/*
 * Renders pieces of detail-screen chrome as a composable lambda, with mode selecting the variant.
 * Modes 1 and 3 emit a row holding a navigation icon wired to onClose, a fixed title (food detail
 * for 1, community detail for 3), and a button whose click action and label both wrap the shared
 * loading holder. Mode 2 wraps a new mode 1 instance, and every other value wraps a new mode 3
 * instance, inside n5_2.a with the same onClose and loading. Mode 0 emits a dismiss text button
 * only while loading reads false. Every branch first runs the same skip check on changed.
 */
package app.invite

import a4.s_2
import common.StateAction
import community.CommunityDetailSingletons
import f0.a7_2
import f0.b7_2
import f0.l0_2
import f0.n0_2
import f0.n5_2
import f0.z6_2
import food.FoodDetailSingletons
import app.compose.f1_2
import h0.m_2
import h0.q_2
import h0.*
import f0.*
import r.a1_2
import r.b1_2
import r.z0_2
import theme.AppColors
import ui.UpdateScreens

/**
 * loading is never written here; it is only read through UpdateScreens.readBoolean or handed to
 * StateAction and StateLabelContent.
 */
class DetailScreenLambda(val onClose: () -> Unit, val loading: f1_2<Boolean>, val mode: Int) : (m_2, Int) -> Unit {

fun render(composer: m_2, changed: Int) {
    val empty = h0.l_2.e
    val rowScope = b1_2.a
    val verticalAlignment = t0.a_2.n
    val modifier = t0.l_2.b
    when (mode) {
        0 -> {
            // Skip check: changed = 6 gives 6 and 0xb = 2, so the branch returns after U() when
            // G() is true; changed = 4 gives 0, so it always renders.
            if ((changed and 0xb) == 2) {
                val impl = composer as q_2
                if (impl.G()) {
                    impl.U()
                    return
                }
            }
            // Dismiss button only while nothing is loading
            if (!UpdateScreens.readBoolean(loading)) {
                // The label comes from UpdateDialogSingletons and the color from f0.p_2.f applied
                // to AppColors.secondaryText.
                j4.f.m(onClose, null, false, null, f0.p_2.f(AppColors.secondaryText, composer), null, null, null, null, UpdateDialogSingletons.dismissLabel, composer, 805306368,
                        494)
            }
        }
        1 -> {
            if ((changed and 0xb) == 2) {
                val impl = composer as q_2
                if (impl.G()) {
                    impl.U()
                    return
                }
            }
            // The chain applies 1.0f, then 48f, then 8f with 0.0f to the base modifier; mode 3
            // builds the identical chain, so a size change here belongs in both.
            val rowModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.e(modifier,
                    1.0f), 48f), 8f, 0.0f, 2)
            val back = onClose
            val impl = composer as q_2
            impl.Z(693286680)
            val measurePolicy = z0_2.a(r.k_2.a, verticalAlignment, impl)
            impl.Z(-1323940314)
            val keyHash = impl.P
            val localMap = impl.p()
            val nodeFactory = o1.l_2.b
            val content = androidx.compose.ui.layout.a_2.i(rowModifier)
            // If impl.a is not an h0.d_2, j4.f.V() runs and a NullPointerException is thrown, so
            // no row is emitted.
            if (impl.a !is h0.d_2) {
                j4.f.V()
                throw NullPointerException()
            }
            impl.c0()
            if (impl.O) {
                impl.o(nodeFactory)
            } else {
                impl.o0()
            }
            v7.b_2.j0(impl, measurePolicy, o1.l_2.e)
            v7.b_2.j0(impl, localMap, o1.l_2.d)
            val setKeyHash = o1.l_2.f
            if (impl.O || impl.P() != keyHash) {
                s_2.s(keyHash, impl, keyHash, setKeyHash)
            }
            s_2.v(impl, content, impl, 0, 2058660585)
            jvm.internal.j_2.b(back, null, false, null, null, FoodDetailSingletons.navigationIcon, impl, 196608, 30)
            z6_2.b("美食详情", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, (impl.m(b7_2.a) as a7_2).h, impl, 6, 0, 65534)
            androidx.compose.foundation.layout.a_2.b(a1_2.a(rowScope, modifier, 1.0f), impl)
            impl.Z(326300305)
            // The first composition finds the empty sentinel, builds StateAction(loading, 6) and
            // stores it with l0; later passes get the stored object back from P() and skip
            // construction.
            var remembered = impl.P()
            if (remembered === empty) {
                remembered = StateAction(loading, 6)
                impl.l0(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onToggle = remembered as () -> Unit
            impl.t(false)
            j4.f.m(onToggle, null, false, null, null, null, null, null, null,
                    v7.b_2.N(impl, -1992950477, StateLabelContent(loading, 5)), impl, 805306374, 510)
            s_2.w(impl, false, true, false, false)
        }
        2 -> {
            if ((changed and 0xb) == 2) {
                val impl = composer as q_2
                if (impl.G()) {
                    impl.U()
                    return
                }
            }
            // The color passed in is the p field of the l0_2 read from n0_2.a; the inner lambda is
            // keyed separately by v7.b_2.N.
            n5_2.a(null, null, ((composer as q_2).m(n0_2.a) as l0_2).p, 0L, 0.0f, 2f, null,
                    v7.b_2.N(composer, 872341108, DetailScreenLambda(onClose, loading, 1)), composer, 12779520, 91)
        }
        // Same layout as mode 1 but with the community icon and title, cache key 2045101595,
        // StateAction(loading, 9) and StateLabelContent(loading, 7).
        3 -> {
            if ((changed and 0xb) == 2) {
                val impl = composer as q_2
                if (impl.G()) {
                    impl.U()
                    return
                }
            }
            val rowModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.e(modifier,
                    1.0f), 48f), 8f, 0.0f, 2)
            val back = onClose
            val impl = composer as q_2
            impl.Z(693286680)
            val measurePolicy = z0_2.a(r.k_2.a, verticalAlignment, impl)
            impl.Z(-1323940314)
            val keyHash = impl.P
            val localMap = impl.p()
            val nodeFactory = o1.l_2.b
            val content = androidx.compose.ui.layout.a_2.i(rowModifier)
            if (impl.a !is h0.d_2) {
                j4.f.V()
                throw NullPointerException()
            }
            impl.c0()
            if (impl.O) {
                impl.o(nodeFactory)
            } else {
                impl.o0()
            }
            v7.b_2.j0(impl, measurePolicy, o1.l_2.e)
            v7.b_2.j0(impl, localMap, o1.l_2.d)
            val setKeyHash = o1.l_2.f
            if (impl.O || impl.P() != keyHash) {
                s_2.s(keyHash, impl, keyHash, setKeyHash)
            }
            s_2.v(impl, content, impl, 0, 2058660585)
            jvm.internal.j_2.b(back, null, false, null, null, CommunityDetailSingletons.navigationIcon, impl, 196608, 30)
            z6_2.b("小区详情", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, (impl.m(b7_2.a) as a7_2).h, impl, 6, 0, 65534)
            androidx.compose.foundation.layout.a_2.b(a1_2.a(rowScope, modifier, 1.0f), impl)
            impl.Z(2045101595)
            var remembered = impl.P()
            if (remembered === empty) {
                remembered = StateAction(loading, 9)
                impl.l0(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onToggle = remembered as () -> Unit
            impl.t(false)
            j4.f.m(onToggle, null, false, null, null, null, null, null, null,
                    v7.b_2.N(impl, -1297735497, StateLabelContent(loading, 7)), impl, 805306374, 510)
            s_2.w(impl, false, true, false, false)
        }
        else -> {
            if ((changed and 0xb) == 2) {
                val impl = composer as q_2
                if (impl.G()) {
                    impl.U()
                    return
                }
            }
            // Any mode other than 0 to 3 lands here; for example, mode 7 wraps a mode 3 instance
            // in the same way that mode 2 wraps mode 1.
            n5_2.a(null, null, ((composer as q_2).m(n0_2.a) as l0_2).p, 0L, 0.0f, 2f, null,
                    v7.b_2.N(composer, 459464888, DetailScreenLambda(onClose, loading, 3)), composer, 12779520, 91)
        }
    }
}

override fun invoke(composer: m_2, changed: Int) {
    render(composer, changed)
}
}
