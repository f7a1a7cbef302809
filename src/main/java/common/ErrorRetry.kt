package common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import app.ui.theme.ColorPalette

/** A load that failed: its message and a 重试 button that runs [onRetry]. */
@Composable
fun ErrorRetry(message: String, onRetry: () -> Unit) {
    Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center) {
        Text(message, color = ColorPalette.Secondary)
        TextButton(onClick = onRetry) { Text("重试") }
    }
}
