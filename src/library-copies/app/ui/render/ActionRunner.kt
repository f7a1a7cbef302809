/*
 * Packs one of several zero-argument actions, chosen by kind, into a function object; kind 2
 * returns a Boolean test, and any other kind runs a side effect through run() and returns Unit.
 */
package app.ui.render

import android.view.View
import b.w_2
import d0.n_2
import kotlin.jvm.internal.Lambda
import p1.x_2

@Suppress("UNCHECKED_CAST")
class ActionRunner(
    @JvmField val target: Any?,
    @JvmField val flag: Boolean,
    @JvmField val kind: Int,
) : Lambda<Any?>(0), () -> Any? {

    constructor(flag: Boolean, target: Any?, kind: Int) : this(target, flag, kind)

    /**
     * Kind 2 is true as soon as flag is set, skipping the comparison on target.
     */
    override fun invoke(): Any = when (kind) {
        2 -> flag || (target as n_2).e.f() > 0.5f
        else -> run()
    }

    fun run() {
        when (kind) {
            0 -> {
                val callback: w_2 = target as BackCallback
                // Stores flag on the callback first, then invokes its c hook only when c is
                // non-null.
                callback.a = flag
                callback.c?.invoke()
            }
            // Passes the negated flag, so flag true delivers false.
            1 -> (target as (Boolean) -> Any?).invoke(!flag)
            else -> {
                val view: View = target as x_2
                if (flag) view.clearFocus() else view.requestFocus()
            }
        }
    }
}
