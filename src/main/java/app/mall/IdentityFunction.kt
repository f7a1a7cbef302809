/*
 * Returns its argument unchanged; INSTANCE is one shared instance built with arity 1.
 */
package app.mall

import kotlin.jvm.internal.Lambda

class IdentityFunction(arity: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    override fun invoke(x: Any?): Any? {
        return x
    }

    companion object {
        @JvmField
        val INSTANCE: IdentityFunction = IdentityFunction(1)
    }
}
