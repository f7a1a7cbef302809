package app.verification

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import f0.b6_2

class OptionList(private val state: MutableIntState, private val index: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (index) {
            0 -> {
                // Each remember keeps one action per slot across recompositions. With no key, the
                // captured state and index are fixed at first composition.
                b6_2.b(selected = state.value == 0, onClick = remember { SelectionAction(state, 0) }, text = TypeTabLabels.first)
                b6_2.b(selected = state.value == 1, onClick = remember { SelectionAction(state, 1) }, text = TypeTabLabels.second)
                b6_2.b(selected = state.value == 2, onClick = remember { SelectionAction(state, 2) }, text = TypeTabLabels.third)
                b6_2.b(selected = state.value == 3, onClick = remember { SelectionAction(state, 3) }, text = TypeTabLabels.fourth)
            }
            else -> {
                // Mode tabs use actions 4 and 5, which write 0 and 1, matching the selected checks
                // against the same state.
                b6_2.b(selected = state.value == 0, onClick = remember { SelectionAction(state, 4) }, text = ModeTabLabels.first)
                b6_2.b(selected = state.value == 1, onClick = remember { SelectionAction(state, 5) }, text = ModeTabLabels.second)
            }
        }
    }
}
