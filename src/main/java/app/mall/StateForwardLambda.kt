package app.mall

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import kotlin.jvm.internal.Lambda

/** A one-argument lambda over a [State]: mode 0 applies the state's float to a graphics layer,
 *  mode 1 passes a float to the function held by the state and returns its result,
 *  any other mode passes an offset to the function held by the state. */
class StateForwardLambda(
    val stateHolder: State<*>,
    val mode: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(v: Any?): Any? {
        when (mode) {
            0 -> {
                // Any Number is accepted and narrowed to Float before it becomes the layer alpha.
                val n = (stateHolder.value as Number).toFloat()
                (v as GraphicsLayerScope).alpha = n
                return Unit
            }

            1 -> {
                val f = (v as Number).toFloat()
                // The held function's result must be a Float; any other type throws a
                // ClassCastException here.
                return (stateHolder.value as (Float) -> Any?).invoke(f) as Float
            }

            else -> {
                (stateHolder.value as (Offset) -> Any?).invoke(v as Offset)
                // The held function's own result is dropped, so callers always get Unit back.
                return Unit
            }
        }
    }
}
