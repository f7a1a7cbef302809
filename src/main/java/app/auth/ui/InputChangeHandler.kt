package app.auth.ui

import defaults.NullContentType
import h0.f1_2
import indexing.IndexedLambda
import kotlin.jvm.internal.Lambda
import rows.RowContentLambda
import s.a0_2
import validation.InputParser

/**
 * Kinds 0 to 2 save the text and clear the error, and kind 4 stores a parsed value. Kind 3 renders
 * a list, and every other kind saves the text and sets the error state to true.
 */
class InputChangeHandler(
    val textState: f1_2,
    val errorState: f1_2,
    val kind: Int,
) : Lambda<Any>(1), Function1<Any?, Any> {

    fun handleInput(s1: String) {
        when (kind) {
            0 -> {
                textState.value = s1
                errorState.value = null
            }
            1 -> {
                textState.value = s1
                errorState.value = null
            }
            2 -> {
                textState.value = s1
                errorState.value = null
            }
            4 -> {
                textState.value = s1
                val res = InputParser.parse(s1)
                // An invalid parse leaves errorState unchanged, so the last valid value stays in
                // place.
                if (res.valid) {
                    errorState.value = res.value
                }
            }
            else -> {
                textState.value = s1
                errorState.value = true
            }
        }
    }

    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                handleInput(p1 as String)
                return Unit
            }
            1 -> {
                handleInput(p1 as String)
                return Unit
            }
            2 -> {
                handleInput(p1 as String)
                return Unit
            }
            3 -> {
                // For kind 3 textState must hold a List and p1 must be a lazy-list scope; one item
                // is emitted for each element of the list.
                val scope = p1 as a0_2
                // Items are taken once here, so size and content stay consistent for this pass.
                val items = u8.r_2.n1(textState.value as List<*>)
                val contentTypeOf = NullContentType.INSTANCE
                val size = items.size
                val contentType = IndexedLambda(9, items, contentTypeOf)
                val itemContent = RowContentLambda(2, items, errorState)
                val composableItem = p0.d_2(itemContent, true, -632812321)
                (scope as s.h_2).R(size, null, contentType, composableItem)
                return Unit
            }
            4 -> {
                handleInput(p1 as String)
                return Unit
            }
            else -> {
                handleInput(p1 as String)
                return Unit
            }
        }
    }
}
