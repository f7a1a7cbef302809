package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.Accent

/** The mark of a verified Chengdu user beside a name; nothing for an unverified one. [small] fits it to small text. */
@Composable
fun VerifiedBadge(verified: Boolean, small: Boolean = false) {
    if (!verified) return
    Text(
        "✓ 认证",
        modifier = Modifier
            .padding(start = 4.dp)
            .background(Accent, RoundedCornerShape(4.dp))
            .padding(horizontal = 4.dp),
        color = Color.White,
        fontSize = if (small) 10.sp else 12.sp,
    )
}
