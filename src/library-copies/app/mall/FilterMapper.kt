/*
 * A one-argument lambda over a captured s1_2. Id 0 returns whether the argument differs from
 * transition.c.value; other ids return c.c_2(2, transition).
 */
package app.mall

import kotlin.jvm.internal.Lambda
import n.s1_2

class FilterMapper(@JvmField val transition: s1_2<*>, @JvmField val id: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(x: Any?): Any? {
        val transition = this.transition
        return when (id) {
            0 -> x != transition.c.value
            else -> c.c_2(2, transition)
        }
    }
}
