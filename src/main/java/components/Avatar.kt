package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import app.ui.theme.ChipBackground

/** A round avatar of [size] showing [emoji] in place of a photo. */
@Composable
fun Avatar(emoji: String, size: Dp) {
    Box(Modifier.size(size).background(ChipBackground, CircleShape), contentAlignment = Alignment.Center) {
        Text(emoji, fontSize = (size.value / 2).sp)
    }
}
