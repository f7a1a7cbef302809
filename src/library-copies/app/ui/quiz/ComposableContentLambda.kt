// Library branches of app.ui.quiz.ComposableContentLambda (src/main/java/app/ui/quiz), moved out of
// the build: Compose internals (LazyLayout items, Button and NavigationBar rows, SnackbarHost, Popup,
// Subcompose, navigation NavHost/DialogHost content, pointer drag, animateScrollBy) that the real
// libraries run themselves. The content(composer, changed) branches come first, then invoke's.
import kotlin.jvm.internal.Ref
import app.ui.quiz.r1_2
            2 -> {
                // 11 is 0xb, so bits 0, 1 and 3 are tested: changed = 2 or 6 takes the early
                // return when G() is true, while changed = 10 gives 10 and composes.
                if ((changed and 11) == 2) {
                    val skipping = composer as h0.q_2
                    if (skipping.G()) {
                        skipping.U()
                        return
                    }
                }
                val factory = arg1 as t.p_2
                // factory.b is called on every pass to get the current provider, so the index
                // cached in cachedContent.c may belong to an older list and is checked against key
                // first.
                val itemProvider = factory.b.invoke() as s.m_2
                val cachedContent = arg2 as t.o_2
                var index = cachedContent.c
                val provider = itemProvider as s.o_2
                val itemCount = provider.c()
                val key = cachedContent.a
                // The cached index is stale when it no longer points at this key
                if (index >= itemCount || provider.d(index) != key) {
                    // The key is looked up again through provider.d.b; a found index is cached,
                    // while -1 leaves c unchanged and marks the item absent. For example, a cached
                    // index 5 with itemCount 5 fails the bound and is replaced by the lookup
                    // result.
                    index = provider.d.b(key)
                    if (index != -1) {
                        cachedContent.c = index
                    }
                }
                val present = index != -1
                val composerImpl = composer as h0.q_2
                // present goes to both b0 and h, and y() closes the group on both paths; when
                // absent, q(marker) runs instead of composing the item.
                composerImpl.b0(present)
                val marker = composerImpl.h(present)
                if (present) {
                    v7.b_2.i(provider, factory.a, index, cachedContent.a, composerImpl, 0)
                } else {
                    composerImpl.q(marker)
                }
                composerImpl.y()
                // This call follows y() and runs on both paths, with the key and a k.w_2 built
                // around cachedContent.
                h0.s_2.a(key, k.w_2(13, cachedContent), composerImpl)
            }
            4 -> {
                if ((changed and 11) == 2) {
                    val skipping = composer as h0.q_2
                    if (skipping.G()) {
                        skipping.U()
                        return
                    }
                }
                val state = arg1 as t.l0_2
                val holder = k7.a_2.I(composer)
                // The value from k7.a_2.I(composer) is stored in state.b before arg2 is invoked
                // with state, the composer and flags 8.
                state.b.setValue(holder)
                (arg2 as Function3<Any?, Any?, Any?, Any?>).invoke(state, composer, 8)
            }
            5 -> {
                // Branches 5 to 9 test only bits 0 and 1: changed = 6 gives 6 and 3 = 2 and may
                // return early, while changed = 7 gives 3 and composes.
                if ((changed and 3) == 2) {
                    val skipping = composer as h0.q_2
                    if (skipping.G()) {
                        skipping.U()
                        return
                    }
                }
                // The row modifier is t0.l_2.b passed through c_2.a with f0.p_2.c and f0.p_2.d,
                // then through a_2.j with arg1 as r.s0_2.
                val modifier = androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.layout.c_2.a(t0.l_2.b, f0.p_2.c, f0.p_2.d),
                    arg1 as r.s0_2
                )
                val arrangement = r.k_2.e
                val rowContent = arg2 as Function3<Any?, Any?, Any?, Any?>
                val composerImpl = composer as h0.q_2
                composerImpl.Z(693286680)
                // The measure policy comes from the arrangement and t0.a_2.n; branch 7 builds its
                // own the same way from r.h_2(spacing).
                val measurePolicy = r.z0_2.a(arrangement, t0.a_2.n, composerImpl)
                composerImpl.Z(-1323940314)
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.p()
                val constructor = o1.l_2.b
                val skippableUpdate = androidx.compose.ui.layout.a_2.i(modifier)
                // A node is emitted only when the composer's applier a is an h0.d_2; any other
                // applier reaches j4.f.V and a NullPointerException.
                if (composerImpl.a !is h0.d_2) {
                    j4.f.V()
                    throw NullPointerException()
                }
                composerImpl.c0()
                // Flag O chooses between creating the node with constructor through o and reusing
                // the current one through o0.
                if (composerImpl.O) {
                    composerImpl.o(constructor)
                } else {
                    composerImpl.o0()
                }
                // Each j0 call pairs a value with a setter from o1.l_2; the key hash is written
                // only when O is set or the stored P() differs from it.
                v7.b_2.j0(composerImpl, measurePolicy, o1.l_2.e)
                v7.b_2.j0(composerImpl, localMap, o1.l_2.d)
                val setCompositeKeyHash = o1.l_2.f
                if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                    a4.s_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                a4.s_2.v(composerImpl, skippableUpdate, composerImpl, 0, 2058660585)
                // rowContent receives r.b1_2.a as its scope and flags 6 between the v call that
                // opens the content and the w call that follows.
                rowContent.invoke(r.b1_2.a, composerImpl, 6)
                a4.s_2.w(composerImpl, false, true, false, false)
            }
            6 -> {
                if ((changed and 3) == 2) {
                    val skipping = composer as h0.q_2
                    if (skipping.G()) {
                        skipping.U()
                        return
                    }
                }
                f0.z6_2.a((arg1 as f0.a7_2).j, arg2 as (h0.m_2, Int) -> Unit, composer, 0)
            }
            7 -> {
                if ((changed and 3) == 2) {
                    val skipping = composer as h0.q_2
                    if (skipping.G()) {
                        skipping.U()
                        return
                    }
                }
                // Branch 7 repeats branch 5's node sequence step for step; only the modifier,
                // built from fillWidth, the insets in arg1 and f0.n2_2.a, and the spaced
                // arrangement differ.
                val fillWidth = androidx.compose.foundation.layout.c_2.e(t0.l_2.b, 1.0f)
                val insets = arg1 as r.h1_2
                r.l1_2.a
                val modifier = t1.l_2.a(
                    androidx.compose.foundation.layout.c_2.b(j4.f.L(fillWidth, m.e_2(3, insets)), f0.n2_2.a, 1),
                    false,
                    v.a_2.e
                )
                r.k_2.a
                val spacing = f0.n2_2.b
                val arrangement = r.h_2(spacing)
                val rowContent = arg2 as Function3<Any?, Any?, Any?, Any?>
                val composerImpl = composer as h0.q_2
                composerImpl.Z(693286680)
                val measurePolicy = r.z0_2.a(arrangement, t0.a_2.n, composerImpl)
                composerImpl.Z(-1323940314)
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.p()
                val constructor = o1.l_2.b
                val skippableUpdate = androidx.compose.ui.layout.a_2.i(modifier)
                if (composerImpl.a !is h0.d_2) {
                    j4.f.V()
                    throw NullPointerException()
                }
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.o(constructor)
                } else {
                    composerImpl.o0()
                }
                v7.b_2.j0(composerImpl, measurePolicy, o1.l_2.e)
                v7.b_2.j0(composerImpl, localMap, o1.l_2.d)
                val setCompositeKeyHash = o1.l_2.f
                if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                    a4.s_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                a4.s_2.v(composerImpl, skippableUpdate, composerImpl, 0, 2058660585)
                rowContent.invoke(r.b1_2.a, composerImpl, 6)
                a4.s_2.w(composerImpl, false, true, false, false)
            }
            8 -> {
                if ((changed and 3) == 2) {
                    val skipping = composer as h0.q_2
                    if (skipping.G()) {
                        skipping.U()
                        return
                    }
                }
                val modifier = androidx.compose.ui.layout.a_2.h(t0.l_2.b, "indicator")
                val composerImpl = composer as h0.q_2
                composerImpl.Z(1844203561)
                val animationState = arg1 as h0.m3_2
                val stateChanged = composerImpl.g(animationState)
                var block = composerImpl.P()
                // Remember the layer block until the state changes
                if (stateChanged || block === h0.l_2.e) {
                    block = f0.f2_2(1, animationState)
                    composerImpl.l0(block)
                }
                val layerBlock = block as (Any?) -> Any?
                composerImpl.t(false)
                // The chain is the layout modifier named "indicator", then the layer block, then
                // a_2.c with the color c of arg2 and the value of f0.t3_2.a(5, composerImpl), all
                // passed to r.p_2.a.
                val layered = androidx.compose.ui.graphics.a_2.k(modifier, layerBlock)
                val color = (arg2 as f0.d2_2).c
                g0.p_2.a
                r.p_2.a(androidx.compose.foundation.a_2.c(layered, color, f0.t3_2.a(5, composerImpl)), composerImpl, 0)
            }
            9 -> {
                if ((changed and 3) == 2) {
                    val skipping = composer as h0.q_2
                    if (skipping.G()) {
                        skipping.U()
                        return
                    }
                }
                val function3 = arg1 as Function3<Any?, Any?, Any?, Any?>
                val snackbarData = arg2 as f0.u4_2
                // Branch 9 only forwards: function3 gets the snackbar data, the composer and flags
                // 0.
                function3.invoke(snackbarData, composer, 0)
            }
            11 -> {
                if ((changed and 11) == 2) {
                    val skipping = composer as h0.q_2
                    if (skipping.G()) {
                        skipping.U()
                        return
                    }
                }
                // Past the early return, branch 11 always throws NullPointerException once
                // a4.s_2.C(arg1) returns.
                a4.s_2.C(arg1)
                throw NullPointerException()
            }
            12 -> {
                if ((changed and 11) == 2) {
                    val skipping = composer as h0.q_2
                    if (skipping.G()) {
                        skipping.U()
                        return
                    }
                }
                // The flag is read from state f of arg1 on each pass; when it is false, q(marker)
                // runs in place of the content, and y() closes the group either way.
                val value = ((arg1 as m1.y_2).f.value as Boolean)
                val composableFunction = arg2 as (h0.m_2, Int) -> Unit
                val composerImpl = composer as h0.q_2
                composerImpl.b0(value)
                val marker = composerImpl.h(value)
                if (value) {
                    composableFunction.invoke(composerImpl, 0)
                } else {
                    composerImpl.q(marker)
                }
                composerImpl.y()
            }
            13 -> {
                if ((changed and 11) == 2) {
                    val skipping = composer as h0.q_2
                    if (skipping.G()) {
                        skipping.U()
                        return
                    }
                }
                val modifier = t1.l_2.a(t0.l_2.b, false, j2.b_2.j)
                val popupLayout = arg1 as j2.r_2
                val onPositioned = j2.i_2(popupLayout, 1)
                // Hidden until the popup position can be calculated
                val modifier2 = androidx.compose.ui.draw.a_2.a(
                    modifier.h(m1.u0_2(onPositioned)),
                    if (!popupLayout.canCalculatePosition) 0.0f else 1.0f
                )
                // The content from arg2 is wrapped through v7.b_2.N before the Z groups open, and
                // it runs inside the node with flags 6.
                val function2 = v7.b_2.N(composer, 606497925, j2.c_2(arg2 as h0.m3_2, 2))
                val composerImpl = composer as h0.q_2
                composerImpl.Z(1406149896)
                val measurePolicy = j2.e_2.c
                composerImpl.Z(-1323940314)
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.p()
                val constructor = o1.l_2.b
                val skippableUpdate = androidx.compose.ui.layout.a_2.i(modifier2)
                if (composerImpl.a !is h0.d_2) {
                    j4.f.V()
                    throw NullPointerException()
                }
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.o(constructor)
                } else {
                    composerImpl.o0()
                }
                v7.b_2.j0(composerImpl, measurePolicy, o1.l_2.e)
                v7.b_2.j0(composerImpl, localMap, o1.l_2.d)
                val setCompositeKeyHash = o1.l_2.f
                if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                    a4.s_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                a4.s_2.v(composerImpl, skippableUpdate, composerImpl, 0, 2058660585)
                function2.invoke(composerImpl, 6)
                // These four t calls, with false, true, false, false, take the place of the
                // a4.s_2.w call that branches 5 and 7 make with the same arguments.
                composerImpl.t(false)
                composerImpl.t(true)
                composerImpl.t(false)
                composerImpl.t(false)
            }
            14 -> {
                if ((changed and 11) == 2) {
                    val skipping = composer as h0.q_2
                    if (skipping.G()) {
                        skipping.U()
                        return
                    }
                }
                (arg1 as n3.m_2).p.invoke(arg2 as m3.m_2, composer, 8)
            }
            15 -> {
                if ((changed and 11) == 2) {
                    val skipping = composer as h0.q_2
                    if (skipping.G()) {
                        skipping.U()
                        return
                    }
                }
                val entry = arg1 as m3.m_2
                // The destination is entry.b cast to n3.h_2, and its o is called with the scope
                // from arg2, the entry and flags 72.
                val destination = entry.b as n3.h_2
                val scope = arg2 as m.o_2
                destination.o.invoke(scope, entry, composer, 72)
            }
        0 -> {
            // Branch 0 of invoke passes the change to k1.e_2.a before calling change.a(), then
            // overwrites the shared LongRef with the packed offset, so it holds only the latest
            // one.
            val change = p1 as j1.u_2
            val offset = (p2 as y0.c_2).a
            k1.e_2.a(arg1 as k1.d_2, change)
            change.a()
            (arg2 as Ref.LongRef).element = offset
            Unit
        }
        1 -> {
            val value = (p1 as Number).toFloat()
            (p2 as Number).toFloat()
            // The FloatRef keeps a running total: each call sends value minus the stored total to
            // r1_2.a and adds the result back. With 10 stored and value 25, a(15) is called; if it
            // returns 12, the total becomes 22, and the next delta still carries the 3 left over.
            val previous = arg1 as Ref.FloatRef
            val previousValue = previous.element
            previous.element = (arg2 as r1_2).a(value - previousValue) + previousValue
            Unit
        }
        3 -> {
            // The constraints Long is unwrapped from h2.a_2 and wrapped in a new h2.a_2 for arg2,
            // which is invoked with a t.v_2 built from arg1 and the measure scope.
            val measureScope = p1 as m1.i1_2
            val constraints = (p2 as h2.a_2).a
            val scope = t.v_2(arg1 as t.p_2, measureScope)
            (arg2 as Function2<Any?, Any?, m1.l0_2>).invoke(scope, h2.a_2(constraints))
        }
