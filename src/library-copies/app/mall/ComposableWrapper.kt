/*
 * Holds up to five captured arguments and two flag ints. When invoked with a composer and an int,
 * it replays one of four calls with those arguments, cast back to the types that call expects.
 * invoke unboxes its two parameters and passes them to renderContent, which switches on id.
 */
package app.mall

import android.net.Uri
import kotlin.jvm.internal.Lambda
import n.s1_2

/** Restart lambdas that re-invoke a composable with the captured arguments; [id] selects which one. */
class ComposableWrapper(
    @JvmField val subject: Any?,
    @JvmField val modifier: Any?,
    @JvmField val config: Any?,
    @JvmField val label: Any?,
    @JvmField val content: Function<*>?,
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
    @JvmField val id: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Builds the id 2 variant. uri goes into subject, onResult into config and onClick into
     * content, which matches the casts in the branch for 2.
     */
    constructor(
        label: String?,
        uri: Uri?,
        onResult: Function1<*, *>?,
        onClick: Function0<*>?,
        modifier: t0.o_2?,
        changed: Int,
        defaults: Int
    ) : this(uri, modifier, onResult, label, onClick, changed, defaults, 2)

    /**
     * Every branch passes changed with bit 0 set and defaults unchanged; for example, changed 4
     * becomes 5. Any id other than 0, 1 or 2 reaches the else call.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun renderContent(composer: h0.m_2, flags: Int) {
        when (id) {
            0 -> b4.i0_2.d(subject, modifier as t0.o_2?, config as n.d0_2<Float>?, label as String?,
                content as Function3<Any?, Any?, Any?, Unit>?, composer, h0.s_2.m(changed or 1), defaults)
            1 -> b4.i0_2.e(subject as s1_2<Any?>?, modifier as t0.o_2?, config as n.d0_2<Float>?,
                label as Function1<Any?, Any?>?, content as Function3<Any?, Any?, Any?, Unit>?, composer,
                h0.s_2.m(changed or 1), defaults)
            2 -> j4.f.e(label as String?, subject as Uri?, config as Function1<Any?, Unit>?, content as Function0<Unit>?,
                modifier as t0.o_2?, composer, h0.s_2.m(changed or 1), defaults)
            else -> d5.a_2.g(subject as h5.z0_2?, modifier as q5.k_2?, config as r5.e_2?, label as Function0<Unit>?,
                content as Function0<Unit>?, composer, h0.s_2.m(changed or 1), defaults)
        }
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        renderContent(first as h0.m_2, (second as Number).toInt())
        return Unit
    }
}
