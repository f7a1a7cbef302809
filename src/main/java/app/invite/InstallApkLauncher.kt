/*
 * Makes the click handler for the update dialog's download button. Each tap launches
 * InstallApkCoroutine in scope with the dialog's downloading and error states.
 */
package app.invite

import android.content.Context
import androidx.compose.runtime.MutableState
import app.update.UpdateInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Both variants start the same coroutine.
fun installApkLauncher(scope: CoroutineScope, ctx: Context, updateInfo: UpdateInfo, errorMessage: MutableState<String?>, downloading: MutableState<Boolean>, variant: Int): () -> Unit = {
    when (variant) {
        // Every tap starts a new coroutine.
        0 -> scope.launch { InstallApkCoroutine(ctx, updateInfo, downloading, errorMessage)(this) }
        else -> scope.launch { InstallApkCoroutine(ctx, updateInfo, downloading, errorMessage)(this) }
    }
}
