package app.peltetix.ui

import kotlin.jvm.internal.Lambda

// One-argument function that always returns null.
class NullFunction(arity: Int) : Lambda<Any?>(arity), (Any?) -> Any? {
    /**
     * Ignores its argument, whatever it is.
     */
    override fun invoke(p1: Any?): Any? = null

    companion object {
        /**
         * One shared instance of arity 1 for callers that need a null-returning function.
         */
        @JvmField
        val INSTANCE = NullFunction(1)
    }
}
