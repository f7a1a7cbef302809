package app.ui.render

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.update.UpdateInfo
import ui.UpdateScreens

/** Tells of a newer version and its notes; an optional update can be put off, a forced one not. */
@Composable
fun UpdateDialog(info: UpdateInfo, onDismiss: () -> Unit) {
    // All of the dialog's content and dismiss rules come from UpdateScreens.updateDialog.
    UpdateScreens.updateDialog(info, onDismiss, currentComposer, 0)
}
