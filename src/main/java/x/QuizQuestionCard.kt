package x

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cdcn.data.model.QuizQuestion
import h0.call

/**
 * The quiz card's content, as the compiled Card hands it (scope, composer, changed): the question and one button per
 * option, which hands the option's index to onSelect; the buttons are off while the answers are being sent (kind 1 is
 * the only one called).
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
class QuizQuestionCard(
    kind: Int,
    private val question: QuizQuestion,
    private val onSelect: Function1<*, *>?,
    private val isSubmitting: Boolean,
) : (Any?, Composer, Int) -> Unit {
    /**
     * The scope and changed are ignored; the card draws only from the captured question, onSelect
     * and isSubmitting.
     */
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = composer.call {
        // A null onSelect throws at this cast, since the target type is non-null.
        QuestionCard(question, onSelect as (Int) -> Unit, isSubmitting)
    }
}

@Composable
private fun QuestionCard(question: QuizQuestion, onSelect: (Int) -> Unit, isSubmitting: Boolean) {
    Column(Modifier.padding(16.dp)) {
        Text(question.question, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(16.dp))
        // Each option passes its 0-based position in question.options. isSubmitting turns every
        // option off at once, so none can be picked while answers are sent.
        question.options.forEachIndexed { i, option ->
            OutlinedButton(
                onClick = { onSelect(i) },
                modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
                enabled = !isSubmitting,
            ) {
                Text(option)
            }
        }
    }
}
