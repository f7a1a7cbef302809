/*
 * Builds a create request from the post form's states and sends it with one suspending repository
 * call, holding loading true around it. submitDaziAction calls it after validation and passes its
 * submitting flag as loading, so that one flag both shows progress and blocks repeat submits. On
 * success it shows a toast, sets progress to 80 and passes the new id to onCreated; on failure it
 * shows the error text.
 */
package app.companion.post

import com.cdcn.data.model.DaziCreateInput
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import app.remote.RemoteRepository
import app.remote.createDazi
import app.category.ValidateResult
import app.util.ComposeHelpers

suspend fun ComposeHelpers.createDaziAction(
    categoryResult: ValidateResult,
    repository: RemoteRepository,
    loading: MutableState<Boolean>,
    title: MutableState<String>,
    description: MutableState<String>,
    time: MutableState<String>,
    location: MutableState<String>,
    date: MutableState<String>,
    paymentNote: MutableState<String>,
    maxParticipants: MutableFloatState,
    pricePerPerson: MutableFloatState,
    imageUrl: MutableState<String>,
    anonymous: MutableState<Boolean>,
    onCreated: (String) -> Unit
) {
    loading.value = true

    // Free-text fields are trimmed, but time is passed as-is. The slider floats are
    // truncated toward zero, e.g. 3.9 becomes 3.
    val input = DaziCreateInput(
        category = categoryResult.value,
        title = title.value.trim(),
        desc = description.value.trim(),
        time = time.value,
        place = location.value.trim(),
        date = date.value.trim(),
        maxParticipants = maxParticipants.floatValue.toInt(),
        budget = pricePerPerson.floatValue.toInt(),
    )

    repository.createDazi(input)
        .onSuccess { created ->
            showToast("发搭子成功！")
            setProgress(80)
            // If the result is null, onCreated still runs, with an empty id.
            onCreated(created?.id ?: "")
        }
        .onFailure { e ->
            showError(e.message ?: "发布失败")
        }

    // This runs after whichever branch handled the result.
    loading.value = false
}
