// The else branch of app.invite.UpdateDialogContent.render (src/main/java/app/invite), moved out of the build with the
// imports it alone uses: animation's AnimatedContent item internals (the remembered content transform and exit,
// the visibility holder and AnimatedEnterExitImpl), which the real library runs itself.
import app.mall.g0_2
import app.mall.v0_2
import n.s1_2
            else -> {
                // The mask 0xb keeps bits 0, 1 and 3 of changed, and only a result of exactly 2
                // reaches the early return. For example, changed = 6 gives 6 and 11 = 2, while
                // changed = 3 gives 3 and runs the full body.
                if ((changed and 0xb) == 2) {
                    val impl = composer as q_2
                    if (impl.G()) {
                        impl.U()
                        return
                    }
                }
                @Suppress("UNCHECKED_CAST")
                val transitionSpec = primaryState as (Any?) -> Any?
                val contentScope = secondaryState as m.u_2
                val impl = composer as q_2
                // Each Z call in this branch is followed by t(false) once its slot has been read
                // and, if needed, written with l0.
                impl.Z(-492369756)
                var rememberedTransform = impl.P()
                val empty = h0.l_2.e
                // A slot equal to h0.l_2.e holds nothing yet, so transitionSpec runs only on the
                // first pass and later passes reuse the stored transform.
                if (rememberedTransform === empty) {
                    rememberedTransform = transitionSpec(contentScope) as g0_2
                    impl.l0(rememberedTransform)
                }
                impl.t(false)
                val contentTransform = rememberedTransform as g0_2
                val transition = repository as s1_2
                // isTarget is true while the transition's current state equals colors; it is
                // handed to g, and a true result from g rebuilds the exit even when one is already
                // stored.
                val isTarget: Boolean? = transition.c().c() == colors
                impl.Z(1157296644)
                val targetChanged = impl.g(isTarget)
                var rememberedExit = impl.P()
                if (targetChanged || rememberedExit === empty) {
                    // When colors is the current state the exit is v0_2.b; otherwise it is field b
                    // of a transform freshly made by transitionSpec, not of the remembered one.
                    rememberedExit = if (transition.c().c() == colors) v0_2.b else (transitionSpec(contentScope) as g0_2).b
                    impl.l0(rememberedExit)
                }
                impl.t(false)
                val exit = rememberedExit as v0_2
                impl.Z(-492369756)
                var rememberedHolder = impl.P()
                val targetState = transition.c
                if (rememberedHolder === empty) {
                    val visible = colors == targetState.value
                    val holder = m.q_2()
                    rememberedHolder = holder
                    holder.b = visible
                    impl.l0(rememberedHolder)
                }
                impl.t(false)
                val visibilityHolder = rememberedHolder as m.q_2
                val enter = contentTransform.a
                val layoutModifier = androidx.compose.ui.layout.a_2.g(modifier, m.e_2(0, contentTransform))
                // The flag set when the holder was created is overwritten here on every pass, so
                // the remembered holder always follows the current target value.
                visibilityHolder.b = colors == targetState.value
                val animatedModifier = layoutModifier.h(visibilityHolder)
                val visibleCheck = m.f(0, colors)
                impl.Z(664245165)
                val exitChanged = impl.g(exit)
                var rememberedDispose = impl.P()
                // The lambda built from exit is replaced whenever g reports a new exit, so it
                // never keeps an older exit.
                if (exitChanged || rememberedDispose === empty) {
                    rememberedDispose = m.g_2(0, exit)
                    impl.l0(rememberedDispose)
                }
                @Suppress("UNCHECKED_CAST")
                val shouldDispose = rememberedDispose as (Any?, Any?) -> Any?
                impl.t(false)
                val target = this.colors
                val stateMap = scope as r0.u_2
                @Suppress("UNCHECKED_CAST")
                val content = context as (Any?, Any?, Any?, Any?) -> Any?
                kotlin.jvm.internal.j_2.a(transition, visibleCheck, animatedModifier, enter, exit, shouldDispose,
                        v7.b_2.N(impl, -616195562, m.j_2(contentScope, target, stateMap, content, 0)), impl, 12582912, 64)
            }
