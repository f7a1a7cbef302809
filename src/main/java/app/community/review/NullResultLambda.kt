package app.community.review

import kotlin.jvm.internal.Lambda

// Default content type for list items: every item maps to null
class NullResultLambda(arity: Int) : Lambda<Any?>(arity), (Any?) -> Any? {
    /**
     * Returns null for every item, so all items share one content type.
     */
    override fun invoke(p1: Any?): Any? {
        return null
    }

    companion object {
        @JvmField
        val instance = NullResultLambda(1)
    }
}
