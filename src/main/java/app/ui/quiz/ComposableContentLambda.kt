/*
 * Renders several small pieces of UI, plus one snackbar action, from a single two-argument
 * function class. The constructor stores a kind code and two captured values, and invoke
 * dispatches on that code. Kind 18 launches ShowSnackbarLambda on the captured CoroutineScope with
 * the incoming String and Boolean. Every other kind casts its parameters to a composer and an Int
 * change mask and forwards them to content. content then picks a body by kind: a list handed to a
 * captured function, an InfoItem title with an optional message, a clear icon, a logo column
 * driven by two animated values, a back-arrow header, or a line of text coloured by a QuizResult.
 */
package app.ui.quiz

import com.cdcn.data.model.QuizResult
import f0.*
import h0.*
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logo.LogoKt
import model.InfoItem
import n.d
import search.SearchFieldIcons
import snackbar.ShowSnackbarLambda
import theme.ColorPalette
import topbar.TopBarIcons

/**
 * Several two-argument lambdas merged into one class; [kind] selects which body runs.
 */
class ComposableContentLambda(
    @JvmField val kind: Int,
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Called only from invoke, for kinds other than 18. The kind decides which cast each captured
     * value must pass, so a mismatched arg1 or arg2 fails with a ClassCastException at the cast
     * itself, not when the lambda is built.
     */
    fun content(composer: h0.m_2, changed: Int) {
        when (kind) {
            10 -> {
                // Every branch starts with the same guard: when the masked bits of changed equal 2
                // and G() returns true, U() is called and nothing else runs. This branch masks
                // with 3 and the others with 11, so changed = 10 reaches the guard here (10 and 3
                // = 2) but not in the other branches (10 and 11 = 10).
                if ((changed and 3) == 2) {
                    val skipping = composer as h0.q_2
                    if (skipping.G()) {
                        skipping.U()
                        return
                    }
                }
                (arg1 as Function3<Any?, Any?, Any?, Any?>).invoke(arg2 as List<*>, composer, 0)
            }
            // Kind 16 needs arg1 to be an InfoItem and arg2 to be an h0.f1_2 whose value is a
            // String or null.
            16 -> {
                if ((changed and 11) == 2) {
                    val skipping = composer as h0.q_2
                    if (skipping.G()) {
                        skipping.U()
                        return
                    }
                }
                val item = arg1 as InfoItem
                val messageState: h0.m3_2 = arg2 as h0.f1_2
                val composerImpl = composer as h0.q_2
                // Opens a node with a fixed key. The measure policy, the P value and the p() map
                // are captured before the node is started, because they are written onto it
                // afterwards.
                composerImpl.Z(-483455358)
                val measurePolicy = r.u_2.a(r.k_2.c, t0.a_2.o, composerImpl)
                composerImpl.Z(-1323940314)
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.p()
                val constructor = o1.l_2.b
                val skippableUpdate = androidx.compose.ui.layout.a_2.i(t0.l_2.b)
                // The composer's a must be an h0.d_2. Otherwise j4.f.V() runs and a
                // NullPointerException is thrown before c0() is reached.
                if (composerImpl.a !is h0.d_2) {
                    j4.f.V()
                    throw NullPointerException()
                }
                composerImpl.c0()
                // Exactly one of o(constructor) and o0() runs, chosen by O.
                if (composerImpl.O) {
                    composerImpl.o(constructor)
                } else {
                    composerImpl.o0()
                }
                // Each value is paired with its own o1.l_2 setter: e for the measure policy, d for
                // the local map.
                v7.b_2.j0(composerImpl, measurePolicy, o1.l_2.e)
                v7.b_2.j0(composerImpl, localMap, o1.l_2.d)
                val setCompositeKeyHash = o1.l_2.f
                // The key hash goes through s only when O is true or P() no longer equals the P
                // captured before the node was started.
                if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                    a4.s_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                // v receives skippableUpdate before any child is emitted, so the title and the
                // message below land inside this node.
                a4.s_2.v(composerImpl, skippableUpdate, composerImpl, 0, 2058660585)
                f0.z6_2.b(
                    item.title,
                    null,
                    ColorPalette.TitleText,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composerImpl,
                    0,
                    0,
                    131066
                )
                // The message state is read on every run of content, so switching its value
                // between null and a string adds or removes the spacer and the message.
                val message = messageState.value as String?
                composerImpl.Z(-1766742704)
                // With a null message only the title is shown. A non-null one adds a 12f spacer,
                // then the message in ColorPalette.Accent with p1.s0_2.k0(14) and a2.l_2.i_3.
                if (message != null) {
                    androidx.compose.foundation.layout.a_2.b(
                        androidx.compose.foundation.layout.c_2.g(t0.l_2.b, 12f),
                        composerImpl
                    )
                    f0.z6_2.b(
                        message,
                        null,
                        ColorPalette.Accent,
                        p1.s0_2.k0(14),
                        null,
                        a2.l_2.i_3,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composerImpl,
                        199680,
                        0,
                        131026
                    )
                }
                // w and t(false) sit after the if so that they run on both the null and the
                // non-null message paths.
                a4.s_2.w(composerImpl, false, false, true, false)
                composerImpl.t(false)
            }
            17 -> {
                if ((changed and 11) == 2) {
                    val skipping = composer as h0.q_2
                    if (skipping.G()) {
                        skipping.U()
                        return
                    }
                }
                // Kind 17: the icon is emitted only while arg1 has length above 0. For a
                // zero-length arg1 this branch emits nothing.
                if ((arg1 as String).length > 0) {
                    val composerImpl = composer as h0.q_2
                    composerImpl.Z(1812133993)
                    val onValueChange = arg2 as (Any?) -> Any?
                    val callbackChanged = composerImpl.g(onValueChange)
                    // The click handler is kept on the composer. A new ClearQueryAction(1,
                    // onValueChange) is built and stored with l0 only when g(onValueChange)
                    // returns true or P() returns h0.l_2.e, so repeated runs with the same
                    // callback reuse one handler object.
                    var item = composerImpl.P()
                    if (callbackChanged || item === h0.l_2.e) {
                        item = o1.ClearQueryAction(1, onValueChange)
                        composerImpl.l0(item)
                    }
                    val onClick = item as () -> Unit
                    // t(false) follows Z(1812133993) before the icon call, keeping that pair
                    // inside the non-empty case.
                    composerImpl.t(false)
                    jvm.internal.j_2.b(onClick, null, false, null, null, SearchFieldIcons.ClearIcon, composerImpl, 196608, 30)
                }
            }
            19 -> {
                if ((changed and 11) == 2) {
                    val skipping = composer as h0.q_2
                    if (skipping.G()) {
                        skipping.U()
                        return
                    }
                }
                val modifier = androidx.compose.foundation.layout.c_2.c(t0.l_2.b, 1.0f)
                val horizontalAlignment = t0.a_2.p
                val verticalArrangement = r.k_2.e
                // Kind 19 needs arg1 and arg2 to be n.d_2. Their d() values are read as Numbers
                // and turned into Floats: arg1 for scale, arg2 for alpha.
                val scaleAnimation = arg1 as n.d_2
                val alphaAnimation = arg2 as n.d_2
                val composerImpl = composer as h0.q_2
                composerImpl.Z(-483455358)
                val measurePolicy = r.u_2.a(verticalArrangement, horizontalAlignment, composerImpl)
                composerImpl.Z(-1323940314)
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.p()
                val constructor = o1.l_2.b
                val skippableUpdate = androidx.compose.ui.layout.a_2.i(modifier)
                // validApplier is computed once and checked again for the nested node below, since
                // both nodes use the same composer.
                val validApplier = composerImpl.a is h0.d_2
                if (!validApplier) {
                    j4.f.V()
                    throw NullPointerException()
                }
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.o(constructor)
                } else {
                    composerImpl.o0()
                }
                val setMeasurePolicy = o1.l_2.e
                v7.b_2.j0(composerImpl, measurePolicy, setMeasurePolicy)
                val setLocalMap = o1.l_2.d
                v7.b_2.j0(composerImpl, localMap, setLocalMap)
                val setCompositeKeyHash = o1.l_2.f
                if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                    a4.s_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                a4.s_2.v(composerImpl, skippableUpdate, composerImpl, 0, 2058660585)
                // One value scales both axes. For example, d() = 0.8 gives a_2.l(companion, 0.8f,
                // 0.8f, ...), while exactly 1.0 leaves companion as it is.
                val scaleValue = (scaleAnimation.d() as Number).toFloat()
                val companion = t0.l_2.b
                // Scaled only when the scale differs from 1
                val scaled = if (scaleValue == 1.0f && scaleValue == 1.0f) {
                    companion
                } else {
                    androidx.compose.ui.graphics.a_2.l(companion, scaleValue, scaleValue, 0.0f, 0.0f, null, false, 131068)
                }
                // Alpha is applied on top of the scaled modifier, so only the logo is scaled. The
                // title, tagline and indicator build their own alpha modifiers from companion and
                // stay at full size.
                val logoModifier = androidx.compose.ui.draw.a_2.a(scaled, (alphaAnimation.d() as Number).toFloat())
                // Opens a second node, nested inside the outer one, with its own policy, key hash
                // and local map; it holds only the Logo.
                composerImpl.Z(733328855)
                val boxMeasurePolicy = r.p_2.c(t0.a_2.e, false, composerImpl)
                composerImpl.Z(-1323940314)
                val boxKeyHash = composerImpl.P
                val boxLocalMap = composerImpl.p()
                val boxUpdate = androidx.compose.ui.layout.a_2.i(logoModifier)
                if (!validApplier) {
                    j4.f.V()
                    throw NullPointerException()
                }
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.o(constructor)
                } else {
                    composerImpl.o0()
                }
                v7.b_2.j0(composerImpl, boxMeasurePolicy, setMeasurePolicy)
                v7.b_2.j0(composerImpl, boxLocalMap, setLocalMap)
                if (composerImpl.O || composerImpl.P() != boxKeyHash) {
                    a4.s_2.s(boxKeyHash, composerImpl, boxKeyHash, setCompositeKeyHash)
                }
                a4.s_2.v(composerImpl, boxUpdate, composerImpl, 0, 2058660585)
                // The logo is drawn at 72f inside the nested node.
                LogoKt.Logo(72f, null, composerImpl, 6, 2)
                // This w ends only the nested node. The outer one stays open for the spacer, texts
                // and indicator, and is ended by the w at the end of this branch.
                a4.s_2.w(composerImpl, false, true, false, false)
                androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.c_2.g(companion, 12f), composerImpl)
                val localTypography = f0.b7_2.a
                // The title and tagline styles are both read through m(f0.b7_2.a) cast to f0.a7_2,
                // using fields e and k respectively.
                val titleStyle = (composerImpl.m(localTypography) as f0.a7_2).e
                val titleWeight = a2.l_2.k
                // The title reads alphaAnimation.d() again for its own modifier, so it fades
                // together with the logo but ignores the scale.
                f0.z6_2.b(
                    "成都索引",
                    androidx.compose.ui.draw.a_2.a(companion, (alphaAnimation.d() as Number).toFloat()),
                    0L,
                    0L,
                    null,
                    titleWeight,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    titleStyle,
                    composerImpl,
                    196614,
                    0,
                    65500
                )
                val taglineStyle = (composerImpl.m(localTypography) as f0.a7_2).k
                val taglineColor = ColorPalette.Tagline
                f0.z6_2.b(
                    "真成都人说真话",
                    androidx.compose.ui.draw.a_2.a(companion, (alphaAnimation.d() as Number).toFloat()),
                    taglineColor,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    taglineStyle,
                    composerImpl,
                    390,
                    0,
                    65528
                )
                // indicatorSize is used twice: as the height of the spacer before the indicator
                // and as the size given to c_2.l for the indicator itself.
                val indicatorSize = 24f
                androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.c_2.g(companion, indicatorSize), composerImpl)
                val indicatorColor = ColorPalette.Accent
                // The indicator also takes its alpha from alphaAnimation and is drawn in
                // ColorPalette.Accent with 2f.
                f0.c3_2.a(
                    androidx.compose.foundation.layout.c_2.l(
                        androidx.compose.ui.draw.a_2.a(companion, (alphaAnimation.d() as Number).toFloat()),
                        indicatorSize
                    ),
                    indicatorColor,
                    2f,
                    0L,
                    0,
                    composerImpl,
                    432,
                    24
                )
                // Ends the outer node opened at the start of this branch.
                a4.s_2.w(composerImpl, false, true, false, false)
            }
            20 -> {
                if ((changed and 11) == 2) {
                    val skipping = composer as h0.q_2
                    if (skipping.G()) {
                        skipping.U()
                        return
                    }
                }
                // Kind 20: the modifier is built inside out on t0.l_2.b: c_2.e with 1.0f, then
                // c_2.g with 48f, then a_2.m with 8f.
                val modifier = androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.e(t0.l_2.b, 1.0f), 48f),
                    8f,
                    0.0f,
                    2
                )
                // arg1 is passed straight to the icon call as its click handler, and arg2 is the
                // header text. Both casts fail at once if the lambda was built with other values.
                val onBack = arg1 as () -> Unit
                val str = arg2 as String
                val composerImpl = composer as h0.q_2
                // Follows the same node sequence as kind 16, but opened with key 693286680 and a
                // policy from r.z0_2.a with r.k_2.a and t0.a_2.n.
                composerImpl.Z(693286680)
                val measurePolicy = r.z0_2.a(r.k_2.a, t0.a_2.n, composerImpl)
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
                // The back icon is emitted before the text, so the text follows the icon in the
                // node's child order.
                jvm.internal.j_2.b(onBack, null, false, null, null, TopBarIcons.BackIcon, composerImpl, 196608, 30)
                f0.z6_2.b(
                    str,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    (composerImpl.m(f0.b7_2.a) as f0.a7_2).h,
                    composerImpl,
                    0,
                    0,
                    65534
                )
                // A single w call ends the node here, with no trailing t(false) as in kind 16.
                a4.s_2.w(composerImpl, false, true, false, false)
            }
            else -> {
                // Every kind other than 10, 16, 17, 19 and 20 reaches this body; kind 18 never
                // does, because invoke handles it. arg1 must be a QuizResult and arg2 a String.
                if ((changed and 11) == 2) {
                    val skipping = composer as h0.q_2
                    if (skipping.G()) {
                        skipping.U()
                        return
                    }
                }
                val modifier = androidx.compose.foundation.layout.a_2.l(t0.l_2.b, 16f, 12f)
                val localTypography = f0.b7_2.a
                val textStyle = ((composer as h0.q_2).m(localTypography) as f0.a7_2).j
                // QuizResult.passed picks the colour: true gives ColorPalette.PassText and false
                // gives ColorPalette.FailText. The text itself always comes from arg2.
                val color = if ((arg1 as QuizResult).passed) ColorPalette.PassText else ColorPalette.FailText
                val fontWeight = a2.l_2.i_3
                // Unlike kinds 16, 19 and 20, this body starts no node of its own. It draws the
                // text directly with padding from a_2.l(16f, 12f) and g2.i_2(3).
                f0.z6_2.b(
                    arg2 as String,
                    modifier,
                    color,
                    0L,
                    null,
                    fontWeight,
                    null,
                    0L,
                    null,
                    g2.i_2(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    textStyle,
                    composer,
                    196656,
                    0,
                    64984
                )
            }
        }
    }

    /**
     * Serves both uses of the class and always returns Unit. Kind 18 treats p1 and p2 as a message
     * and a flag; every other kind treats them as a composer and a change mask.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        18 -> {
            // arg1 must be a CoroutineScope and arg2 an f0.x4_2. launch returns at once, and
            // ShowSnackbarLambda runs later on that scope with the message and the flag.
            val msg = p1 as String
            val flag = p2 as Boolean
            (arg1 as CoroutineScope).launch(block = ShowSnackbarLambda(arg2 as f0.x4_2, msg, flag, null))
            Unit
        }
        else -> {
            // p2 may be any Number. It is truncated with toInt before content applies its mask
            // checks.
            content(p1 as h0.m_2, (p2 as Number).toInt())
            Unit
        }
    }
}
