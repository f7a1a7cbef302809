// Stand-in for activity-compose's rememberLauncherForActivityResult (Android-only) and for the system
// picker that a launch opens: the user picks the file that a test or the program's launcher named in
// PickedContent (RESULT_OK with its file uri), or leaves the picker when none is named (RESULT_CANCELED).
// The contract turns that into its output, which reaches the callback later on the main thread, as an
// activity result does.
package androidx.activity.compose

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import java.io.File

/** What the user picks in the next picker opened: a file, taken once. */
object PickedContent {
    @Volatile var next: File? = null

    internal fun take(): File? = next.also { next = null }
}

class ManagedActivityResultLauncher<I, O> internal constructor(
    private val contract: ActivityResultContract<I, O>,
    private val onResult: State<(O) -> Unit>,
) {
    /** Opens the picker; its answer comes back through the contract to the current callback. */
    fun launch(input: I) {
        // The input is ignored here. androidx passes it to the contract to build the picker's
        // intent.
        val file = PickedContent.take()
        val output = if (file != null) contract.parseResult(Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
            else contract.parseResult(Activity.RESULT_CANCELED, null)
        Handler(Looper.getMainLooper()).post { onResult.value(output) }
    }
}

@Composable
fun <I, O> rememberLauncherForActivityResult(
    contract: ActivityResultContract<I, O>,
    onResult: (O) -> Unit,
): ManagedActivityResultLauncher<I, O> {
    val currentOnResult = rememberUpdatedState(onResult)
    return remember { ManagedActivityResultLauncher(contract, currentOnResult) }
}
