/*
 * Handles a text field change by storing the new text in textState and setting errorState
 * according to kind. invoke only casts its argument to String and forwards it to handleInput.
 */
package app.auth.ui

import h0.f1_2
import kotlin.jvm.internal.Lambda
import validation.InputParser

class InputChangeHandler(
    val textState: f1_2,
    val errorState: f1_2,
    val kind: Int,
) : Lambda<Any>(1), Function1<Any?, Any> {

    /**
     * Kinds 0 to 2 clear the error to null. Kind 4 runs InputParser.parse and writes res.value
     * only when res.valid is true, leaving the previous errorState otherwise. Kind 3 and any other
     * value set errorState to true.
     */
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

    /**
     * Every kind forwards the same way. A p1 that is not a String, null included, throws on the
     * cast.
     */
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
