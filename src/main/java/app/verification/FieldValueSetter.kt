/*
 * Stores a value into the shared MutableState, casting it to String for indices 0 and 1 and to Uri
 * for 2 and higher.
 */
package app.verification

import android.net.Uri
import androidx.compose.runtime.MutableState

class FieldValueSetter(private val state: MutableState<Any?>, private val index: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (index) {
            0 -> state.value = value as String
            1 -> state.value = value as String
            2 -> state.value = value as Uri
            else -> state.value = value as Uri
        }
    }
}
