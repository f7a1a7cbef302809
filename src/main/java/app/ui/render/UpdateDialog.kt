package app.ui.render

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import app.update.UpdateInfo

/** Tells of a newer version and its notes; an optional update can be put off, a forced one not. */
@Composable
fun UpdateDialog(info: UpdateInfo, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = { if (!info.forced) onDismiss() },
        title = { Text("发现新版本 v" + info.versionName) },
        text = info.info?.let { { Text(it) } },
        confirmButton = { if (!info.forced) TextButton(onClick = onDismiss) { Text("稍后") } },
    )
}
