/*
 * Draws the verification screen's body under a top bar's padding: a mode tab row over either the
 * quiz or the documents form. The quiz state (loading, error, questions, index, answers, result,
 * submitting) lives outside in MutableState<Any?> fields and is cast to its real type wherever it
 * is read or handed on. QuizLoadAction fills or refills that state, and AnswerSelectionHandler
 * takes it when an option is picked. The documents form keeps its own remembered state and sends
 * it by launching SubmitTask on the shared scope.
 */
package c6

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.components.ImagePickerField
import app.remote.FoodShopRepository
import app.startup.QuizScreens
import app.verification.AnswerSelectionHandler
import app.verification.ButtonContent
import app.verification.LabelContent
import app.verification.OptionList
import app.verification.QuizLoadAction
import app.verification.SubmitTask
import app.verification.FieldValueSetter
import app.verify.VerificationService
import com.cdcn.data.model.QuizQuestion
import com.cdcn.data.model.QuizResult
import h0.call
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import upload.StorageUploader

/**
 * The verification screen's body, as the compiled Scaffold hands it (padding, composer, changed): the mode tabs
 * (轻认证 +50, 证件 +500) over the quiz or the documents form.
 */
@Suppress("UNCHECKED_CAST")
class VerifyBody(
    private val service: VerificationService?,
    private val uploader: StorageUploader?,
    private val onBack: Function0<*>,
    private val mode: MutableIntState,
    private val isLoading: MutableState<Any?>,
    private val errorMessage: MutableState<Any?>,
    private val scope: CoroutineScope,
    private val repo: FoodShopRepository,
    private val questions: MutableState<Any?>,
    private val index: MutableState<Any?>,
    private val answers: MutableState<Any?>,
    private val result: MutableState<Any?>,
    private val isSubmitting: MutableState<Any?>,
) : (PaddingValues, Composer, Int) -> Unit {
    /**
     * The changed argument is not read; the content is always drawn through composer.call.
     */
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = composer.call {
        Column(Modifier.fillMaxSize().padding(padding)) {
            // The tab row's selection follows mode.intValue, so any write to mode switches the
            // content below.
            TabRow(selectedTabIndex = mode.intValue) { OptionList(mode, 1)() }
            // Only 0 shows the quiz; every other value shows the documents form, which needs
            // service and uploader to be non-null, since !! throws otherwise.
            if (mode.intValue == 0) Quiz() else Documents(service!!, uploader!!, scope)
        }
    }

    /** Loads anew: the retry after an error or a failed try. */
    private fun reload(kind: Int) = QuizLoadAction(
        scope, repo, isLoading as MutableState<Boolean>, errorMessage as MutableState<String?>,
        questions as MutableState<List<QuizQuestion>>, index as MutableState<Int>,
        answers as MutableState<LinkedHashMap<String, Int>>, result as MutableState<QuizResult?>, kind,
    )

    /** A spinner while loading, the error with a retry, the result of the answers sent, or the current question. */
    @Composable
    private fun Quiz() {
        // The fields are typed Any?, so each read casts; the when below depends on error and
        // quizResult being read before it.
        val error = errorMessage.value as String?
        val quizResult = result.value as QuizResult?
        when {
            // The checks run in order: loading hides an error, an error hides a result, and a
            // result hides the questions. Comparing with true lets a null value count as not
            // loading.
            isLoading.value == true -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
            error != null -> Column(
                Modifier.fillMaxSize().padding(24.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(error)
                // Each recomposition builds a new QuizLoadAction with kind 0 for this retry; the
                // result view's action below uses kind 1.
                TextButton(onClick = reload(0)) { Text("重试") }
            }
            quizResult != null -> QuizScreens.quizResultView(quizResult, onBack, reload(1), currentComposer, 0)
            else -> {
                // This branch expects questions to be non-empty and index to lie within it, or
                // list[current] throws.
                val list = questions.value as List<QuizQuestion>
                val current = index.value as Int
                // The handler is given every state a pick may touch, including result and
                // isSubmitting, not just answers.
                val onSelect = AnswerSelectionHandler(
                    scope, answers as MutableState<LinkedHashMap<String, Int>>,
                    questions as MutableState<List<QuizQuestion>>, index as MutableState<Int>, repo,
                    isSubmitting as MutableState<Boolean>, result as MutableState<QuizResult?>,
                )
                // The answer is looked up by the question's id. For example, with answers {"q1" to
                // 2}, question "q1" shows option 2 selected, while an unanswered question gives
                // -1.
                val selected = (answers.value as Map<String, Int>)[list[current].id] ?: -1
                // As with loading, comparing with true makes a null submitting value count as
                // false.
                QuizScreens.quizQuestionPage(
                    Modifier, list, current, selected, onSelect, isSubmitting.value == true, currentComposer, 0,
                )
            }
        }
    }
}

/**
 * The documents form: the kind of proof (身份证, 手机号, 房产, 担保), its fields, and 提交认证材料, which sends them for
 * review.
 */
@Suppress("UNCHECKED_CAST")
@Composable
private fun Documents(service: VerificationService, uploader: StorageUploader, scope: CoroutineScope) {
    // The context is captured here because it is handed to SubmitTask, which runs outside
    // composition.
    val context = LocalContext.current
    // The index of the proof kind: 0 is ID card, 1 phone, 2 property, and any higher value means
    // guarantors. These states are remembered inside Documents, so they are lost whenever the quiz
    // tab is shown.
    val type = remember { mutableIntStateOf(0) }
    val name = remember { mutableStateOf("") }
    val idNumber = remember { mutableStateOf("") }
    val phone = remember { mutableStateOf("") }
    // The photos are held as Any? so they can go to FieldValueSetter as MutableState<Any?>. They
    // are read back as Uri?.
    val certPhoto = remember { mutableStateOf<Any?>(null) }
    val billPhoto = remember { mutableStateOf<Any?>(null) }
    val note = remember { mutableStateOf("") }
    val guarantors = remember { mutableStateOf("") }
    // This flag disables the submit button and is handed to SubmitTask.
    val submitting = remember { mutableStateOf(false) }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        TabRow(selectedTabIndex = type.intValue) { OptionList(type, 0)() }
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            when (type.intValue) {
                0 -> {
                    // Name and ID number go through FieldValueSetter kinds 0 and 1, while the
                    // phone and text fields below are set by plain lambdas.
                    Field(name.value, FieldValueSetter(name as MutableState<Any?>, 0), LabelContent.REAL_NAME)
                    Field(idNumber.value, FieldValueSetter(idNumber as MutableState<Any?>, 1), LabelContent.ID_NUMBER)
                }
                1 -> Field(phone.value, { phone.value = it }, LabelContent.PHONE_NUMBER)
                2 -> {
                    // A picker left without a choice hands null, which keeps the photo already picked.
                    val setCert = FieldValueSetter(certPhoto, 2)
                    val setBill = FieldValueSetter(billPhoto, 3)
                    // The last lambda clears the photo by writing null directly, bypassing the
                    // setter.
                    ImagePickerField("房产证明", certPhoto.value as Uri?, { if (it != null) setCert(it) }, { certPhoto.value = null })
                    ImagePickerField("水电单", billPhoto.value as Uri?, { if (it != null) setBill(it) }, { billPhoto.value = null })
                    Field(note.value, { note.value = it }, LabelContent.HOUSE_NOTE)
                }
                else -> Field(guarantors.value, { guarantors.value = it }, LabelContent.GUARANTOR_IDS)
            }
            // All the fields of every kind are handed to SubmitTask, whichever kind is selected.
            // Values typed under another tab stay in state because they live above the when.
            Button(
                onClick = {
                    scope.launch(
                        block = SubmitTask(
                            service, submitting, type, name, idNumber, phone, certPhoto as MutableState<Uri?>, context,
                            uploader, billPhoto as MutableState<Uri?>, note, guarantors,
                        ),
                    )
                },
                modifier = Modifier.fillMaxWidth(),
                enabled = !submitting.value,
            ) {
                ButtonContent.SUBMIT(this)
            }
        }
    }
}

@Composable
private fun Field(value: String, onValueChange: (String) -> Unit, label: LabelContent) {
    // The label is a LabelContent invoked inside the field's label slot. Every field spans the
    // full width.
    OutlinedTextField(value = value, onValueChange = onValueChange, label = { label() }, modifier = Modifier.fillMaxWidth())
}
