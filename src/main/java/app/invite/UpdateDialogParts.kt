package app.invite

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.update.UpdateInfo
import kotlinx.coroutines.CoroutineScope
import theme.AppColors

// The parts of the update dialog that its compiled bodies (UpdateDialogContent, DetailScreenLambda) name.

/** The update dialog's fixed slot contents. */
object UpdateDialogSingletons {
    /** The label of the button that puts an optional update off. */
    val dismissLabel: @Composable RowScope.() -> Unit = { Text("以后再说") }
}

/** The text of the dialog's error banner (the only kind called is 0). */
@Suppress("UNUSED_PARAMETER")
fun ErrorTextContent(message: String, kind: Int): @Composable () -> Unit = {
    Text(message, Modifier.padding(horizontal = 12.dp, vertical = 8.dp), color = Color(AppColors.error.toULong()), fontSize = 13.sp)
}

/** A button's label that follows a flag state: [StateSlotContent] of that [variant]. */
@Suppress("UNCHECKED_CAST")
fun StateLabelContent(state: MutableState<*>, variant: Int) = StateSlotContent(state as MutableState<Any?>, variant)

/** The 立即更新 click: [installApkLauncher], which downloads and installs the APK of [info]. */
@Suppress("UNCHECKED_CAST")
fun DownloadClickAction(
    scope: CoroutineScope, context: Context, info: UpdateInfo, downloading: MutableState<*>, errorMessage: MutableState<*>, variant: Int,
): () -> Unit = installApkLauncher(scope, context, info, errorMessage as MutableState<String?>, downloading as MutableState<Boolean>, variant)
