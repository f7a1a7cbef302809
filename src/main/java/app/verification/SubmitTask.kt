/*
 * Runs one verification submission as a suspend function, choosing its kind from selectedType and
 * reading the form values from the shared states. It raises the submitting flag, then sends name
 * and ID number, phone, uploaded property photos or guarantor IDs through VerificationService.
 * Finally it reports success or the error text through the MessageCenter listener and clears the
 * flag.
 */
package app.verification

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.verify.VerificationService
import upload.StorageUploader
import app.ui.render.ComposeUtils as MessageCenter
import kotlinx.coroutines.CoroutineScope

class SubmitTask(
    private val submitter: VerificationService,
    private val submitting: MutableState<Boolean>,
    private val selectedType: MutableIntState,
    private val nameState: MutableState<String>,
    private val idNumberState: MutableState<String>,
    private val phoneState: MutableState<String>,
    private val certPhotoState: MutableState<Uri?>,
    private val context: Context,
    private val imageUploader: StorageUploader,
    private val billPhotoState: MutableState<Uri?>,
    private val houseNoteState: MutableState<String>,
    private val guarantorIdsState: MutableState<String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The flag is raised before any upload or service call, so the UI can show progress while
        // they run.
        submitting.value = true
        // 0: name and ID number, 1: phone, 2: property photos, otherwise guarantor IDs
        val result = when (selectedType.value) {
            0 -> submitter.submitIdCard(idNumberState.value, nameState.value)
            1 -> submitter.submitPhone(phoneState.value)
            2 -> {
                // Each photo is read fully into memory and uploaded as image/jpeg. A missing Uri,
                // a stream that cannot be opened or a failed upload all give null, and submitHouse
                // receives that null.
                val certUrl = certPhotoState.value?.let { uri ->
                    context.contentResolver.openInputStream(uri)?.use { stream ->
                        imageUploader.uploadKycDocument(stream.readBytes(), "image/jpeg").getOrNull()
                    }
                }
                val billUrl = billPhotoState.value?.let { uri ->
                    context.contentResolver.openInputStream(uri)?.use { stream ->
                        imageUploader.uploadKycDocument(stream.readBytes(), "image/jpeg").getOrNull()
                    }
                }
                // A note that is blank, such as only spaces, is passed as null.
                submitter.submitHouse(certUrl, billUrl, houseNoteState.value.takeIf { it.isNotBlank() })
            }
            else -> {
                // Splits on both the ASCII comma and the full-width comma, then trims each piece.
                // For "12， 34,56" this gives [12, 34, 56]. Empty pieces are kept, so "12,," yields
                // three entries.
                val ids = guarantorIdsState.value.split(",", "，").map { it.trim() }
                submitter.submitGuarantors(ids)
            }
        }

        // Only whether the Result failed decides the message. The success value is never read.
        val error = result.exceptionOrNull()
        if (error == null) {
            MessageCenter.isError = false
            MessageCenter.listener?.invoke("已提交，等待审核", false)
        } else {
            // isError is updated before the listener runs, so a listener that reads it sees this
            // submission's outcome. With no listener registered, only the flag changes.
            val message = error.message ?: "提交失败"
            MessageCenter.isError = true
            MessageCenter.listener?.invoke(message, true)
        }
        submitting.value = false
    }
}
