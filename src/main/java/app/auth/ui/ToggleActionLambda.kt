/*
 * Makes one controller call per invocation and returns Unit. Kind 0 calls b(6) on the controller
 * cast to x0.f, and any other kind calls a(false, true). A controller that is not an x0.f throws
 * on the cast.
 */
package app.auth.ui

import kotlin.jvm.internal.Lambda
import x0.a
import x0.b

class ToggleActionLambda(
    val controller: x0.e_2,
    val kind: Int,
) : Lambda<Any>(1), Function1<Any?, Any> {

    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                when (kind) {
                    0 -> (controller as x0.f).b(6)
                    else -> (controller as x0.f).a(false, true)
                }
                return Unit
            }
            else -> {
                when (kind) {
                    0 -> (controller as x0.f).b(6)
                    else -> (controller as x0.f).a(false, true)
                }
                return Unit
            }
        }
    }
}
