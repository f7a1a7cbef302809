/*
 * Sets the shared MutableIntState to a fixed tab position: indices 0 to 3 write themselves, 4
 * writes 0, and 5 or higher write 1.
 */
package app.verification

import androidx.compose.runtime.MutableIntState

class SelectionAction(private val state: MutableIntState, private val index: Int) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> state.value = 0
            1 -> state.value = 1
            2 -> state.value = 2
            3 -> state.value = 3
            4 -> state.value = 0
            else -> state.value = 1
        }
    }
}
