package ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.invite.UpdateDialogRestart
import app.invite.DetailScreenLambda
import app.invite.ErrorTextContent
import app.invite.UpdateDialogContent
import app.mall.ScreenLambda
import app.ui.theme.primaryButtonColors
import app.update.UpdateInfo
import h0.call

/** The update dialog as the compiled code calls it, with its composer; its parts read their flags here. */
object UpdateScreens {
    /**
     * Offers [info]: an optional update as a dialog over the screen, which [onDismiss] closes; a
     * forced one fills the screen and cannot be put off. A restart group that [UpdateDialogRestart] recomposes.
     */
    @JvmStatic
    fun updateDialog(info: UpdateInfo, onDismiss: () -> Unit, composer: Composer, changed: Int) {
        // This key marks the group among its siblings. Keep it stable, and keep the start paired
        // with endRestartGroup below.
        val group = composer.startRestartGroup(-1219370870)
        group.call { UpdateDialogBody(info, onDismiss) }
        // endRestartGroup gives null when nothing that can invalidate was read. Otherwise the
        // scope learns how to rerun this call with the same arguments.
        group.endRestartGroup()?.updateScope(UpdateDialogRestart(info, onDismiss, changed, 0))
    }

    /** The value of a flag state, such as a download in progress. */
    @JvmStatic
    fun readBoolean(state: MutableState<*>): Boolean = app.auth.readBoolean(state)

    @Composable
    private fun UpdateDialogBody(info: UpdateInfo, onDismiss: () -> Unit) {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        // Both states are remembered, so recomposition keeps a running download's flag and its
        // last error.
        val downloading = remember { mutableStateOf(false) }
        val errorMessage = remember { mutableStateOf<String?>(null) }
        val colors = primaryButtonColors()
        // A forced update returns after the full-screen form, so it never gets the AlertDialog or
        // any dismiss path.
        if (info.forced) {
            // Logo, version, notes, the download's error and the wide 立即更新 button, alone on the screen
            Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
                UpdateDialogContent(info, colors, errorMessage, downloading, scope, context, 0)(currentComposer, 0)
            }
            return
        }
        // Back presses and outside taps are ignored while downloading is true, so the dialog
        // cannot close mid-download.
        AlertDialog(
            onDismissRequest = { if (!readBoolean(downloading)) onDismiss() },
            confirmButton = { UpdateDialogContent(colors, scope, context, info, downloading, errorMessage)(currentComposer, 0) },
            dismissButton = { DetailScreenLambda(onDismiss, downloading, 0)(currentComposer, 0) },
            title = { ScreenLambda(13, info)(currentComposer, 0) },
            text = {
                Column {
                    Text(info.info)
                    // The spacer and the tinted banner appear only once an error message has been
                    // set.
                    errorMessage.value?.let {
                        Spacer(Modifier.height(12.dp))
                        // The banner of the full-screen form
                        Surface(shape = RoundedCornerShape(8.dp), color = MaterialTheme.colorScheme.error.copy(alpha = 0.08f)) {
                            ErrorTextContent(it, 0)()
                        }
                    }
                }
            },
        )
    }
}
