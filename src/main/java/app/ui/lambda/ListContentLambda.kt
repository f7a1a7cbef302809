/*
 * Fills a lazy list scope with an optional header and one item per data entry. The only
 * constructor sets kind 4 and the when holds just an else branch, so every call takes the same
 * path. The item count, key factory and item lambda are all built from the same captured list
 * before being passed together to R.
 */
package app.ui.lambda

import app.util.Fail
import kotlin.jvm.internal.Lambda

class ListContentLambda : Lambda<Any?>, Function1<Any?, Any?> {
    val kind: Int
    val content: Any?
    val selected: Boolean
    val data: Any?
    val primary: Any?
    val secondary: Any?
    val extra: Any?

    constructor(
        selected: Boolean,
        content: Function1<*, *>?,
        data: List<*>?,
        primary: String?,
        secondary: String?,
        extra: Function3<*, *, *, *>?
    ) : super(1) {
        this.kind = 4
        this.selected = selected
        this.content = content
        this.data = data
        this.primary = primary
        this.secondary = secondary
        this.extra = extra
    }

    override fun invoke(value: Any?): Any? {
        val kind = this.kind
        val selected = this.selected
        val content = this.content
        val data = this.data
        val primary = this.primary
        val secondary = this.secondary
        val extra = this.extra

        when (kind) {
            else -> {
                val lazyListScope = value as s.a0_2

                if (selected) {
                    // The header is added only when selected is true and content is non-null;
                    // primary and secondary are cast to String only then, and a null in either
                    // throws.
                    val onAction = content as Function1<*, *>?
                    if (onAction != null) {
                        val header = x5.i_2(primary as String, onAction, secondary as String)
                        s.a0_2.a(lazyListScope, p0.d_2(header, true, -452421382))
                    }
                }

                val items = data as List<*>
                val itemContent = extra as Function3<*, *, *, *>
                val itemKey = x5.j_2.e
                // An empty list registers zero items but still calls R.
                val size = items.size
                val keyFactory = x5.k_2(0, items, itemKey)
                val itemLambda = n3.t_2(1, items, itemContent)

                val composableItem = p0.d_2(itemLambda, true, -632812321)

                (lazyListScope as s.h_2).R(size, null, keyFactory, composableItem)
            }
        }
        return Unit
    }
}
