/*
 * Emits a group of Tab items bound to one shared MutableIntState. Index 0 emits the four
 * verification-type tabs, and any other index emits two tabs. Each tab is selected when the state
 * equals its position, and its click handler is a SelectionAction that writes that same position
 * back.
 */
package app.verification

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.material3.Tab

class OptionList(private val state: MutableIntState, private val index: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (index) {
            0 -> {
                // remember keeps one SelectionAction per tab across recompositions, so onClick
                // receives the same object each time.
                Tab(selected = state.value == 0, onClick = remember { SelectionAction(state, 0) }, text = { LabelContent.ID_CARD_TAB() })
                Tab(selected = state.value == 1, onClick = remember { SelectionAction(state, 1) }, text = { LabelContent.PHONE_TAB() })
                Tab(selected = state.value == 2, onClick = remember { SelectionAction(state, 2) }, text = { LabelContent.HOUSE_TAB() })
                Tab(selected = state.value == 3, onClick = remember { SelectionAction(state, 3) }, text = { LabelContent.GUARANTEE_TAB() })
            }
            else -> {
                // SelectionAction indices 4 and 5 write 0 and 1, which match the selected checks
                // here, so this group uses positions 0 and 1 of the state.
                Tab(selected = state.value == 0, onClick = remember { SelectionAction(state, 4) }, text = { LabelContent.QUIZ_TAB() })
                Tab(selected = state.value == 1, onClick = remember { SelectionAction(state, 5) }, text = { LabelContent.DOCUMENTS_TAB() })
            }
        }
    }
}
