package app.components

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.BrandColor
import app.theme.SubtleTextColor

/** A list section's title, with a smaller line after it (a count). */
@Composable
fun SectionHeader(title: String, subtitle: String) {
    // Bottom alignment lines up the lower edges of both texts, so the 12sp subtitle sits low
    // beside the 18sp title.
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.Bottom) {
        Text(title, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.width(8.dp))
        Text(subtitle, color = SubtleTextColor, fontSize = 12.sp)
    }
}

/** One figure: its label above its value. */
@Composable
fun StatCard(label: String, value: String, modifier: Modifier) {
    // The caller's modifier goes only to the Card, so the caller sets the width or weight. The
    // inner padding is fixed at 12dp.
    Card(modifier) {
        Column(Modifier.padding(12.dp)) {
            Text(label, color = SubtleTextColor, fontSize = 12.sp)
            Text(value, color = BrandColor, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        }
    }
}

/** Whether a request is in progress. */
fun readLoading(state: MutableState<*>): Boolean = app.auth.readBoolean(state)

/**
 * An image field: [label] on a button that opens the image picker, whose uri goes to [onPick]; once
 * an image is picked ([uri]), its name and 移除, which calls [onRemove].
 */
@Composable
fun ImagePickerField(label: String, uri: Uri?, onPick: (Uri?) -> Unit, onRemove: () -> Unit) {
    // The launcher is remembered across recompositions. GetContent hands onPick a null uri when
    // the picker is closed without a choice.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent(), onPick)
    if (uri == null) {
        OutlinedButton(onClick = { launcher.launch("image/*") }) { Text("+ $label") }
    } else {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // A uri with no path segment shows as 已选图片：null.
            Text("已选图片：${uri.lastPathSegment}", Modifier.weight(1f), fontSize = 13.sp)
            TextButton(onClick = onRemove) { Text("移除") }
        }
    }
}
