/*
 * Builds a modifier element during composition from the captured enabled flag, label, style and
 * onClick, plus an indication read from the composer and an interaction source kept across
 * recompositions.
 */
package app.ui.lambda

import kotlin.jvm.internal.Lambda

class ThemedContentLambda(
   val enabled: Boolean,
   val label: String?,
   val style: t1.g_2?,
   val onClick: Function0<*>?
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(modifier: Any?, composer: Any?, changed: Any?): Any? {
        val composerImpl = composer as h0.q_2
        composerImpl.Z(-756081143)
        val baseModifier = t0.l_2.b

        val indication = composerImpl.m(m1_2.a) as j1_2

        composerImpl.Z(-492369756)
        // Remembered interaction source, created on first composition.
        var interactionSource = composerImpl.P()
        if (interactionSource === h0.l_2.e) {
            interactionSource = q.m_2()
            composerImpl.l0(interactionSource)
        }
        // Each t(false) closes a group opened by a Z call, so these two calls must stay paired
        // with the two Z calls.
        composerImpl.t(false)
        val element = androidx.compose.foundation.a_2.e(baseModifier, interactionSource as q.m_2, indication, enabled, label, style, onClick)
        composerImpl.t(false)

       return element
    }
}
