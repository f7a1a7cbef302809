/*
 * Writes value into the given slider state, whatever which is.
 */
package app.companion.post

import androidx.compose.runtime.MutableFloatState

private fun setSliderValue(which: Int, slider: MutableFloatState, value: Float) {
    when (which) {
        0 -> slider.floatValue = value
        1 -> slider.floatValue = value
        else -> slider.floatValue = value
    }
}
