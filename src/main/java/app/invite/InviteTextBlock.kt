package app.invite

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.ColorPalette
import h0.call

/**
 * Renders the same invite code in one of several fixed styles chosen by variant. Numbers without a
 * branch of their own fall to the last case, which adds a copy hint around the code. The compiled
 * screens hand it on as a composable lambda (chip and card contents).
 */
class InviteTextBlock(private val inviteCode: String, private val variant: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.call { Content() }

    @Composable
    private fun Content() {
        when (variant) {
        0 -> Text(text = inviteCode, modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp), color = ColorPalette.Primary, fontSize = 14.sp, fontWeight = FontWeight.Medium, textAlign = TextAlign.Center)
        1 -> Text(text = inviteCode, modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp), color = ColorPalette.Secondary, fontWeight = FontWeight.Medium, textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyLarge)
        2 -> Text(inviteCode, fontSize = 14.sp)
        // Plain text with only a size; it takes its color and weight from the surrounding theme.
        3 -> Text(inviteCode, fontSize = 12.sp)
        4 -> Text(text = inviteCode, modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp), color = ColorPalette.Primary, fontSize = 11.sp)
        5 -> Text("地铁 $inviteCode", modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp), color = ColorPalette.Accent, fontSize = 12.sp)
        6 -> Text(text = inviteCode, modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp), color = ColorPalette.Tertiary, fontSize = 11.sp)
        7 -> Text(text = inviteCode, modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp), color = ColorPalette.Accent, fontSize = 11.sp)
        11 -> Text(text = inviteCode, modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp), color = ColorPalette.Tertiary, fontSize = 11.sp)
        // Variant 11 is listed before this group because each number may appear in only one
        // branch; 8 to 10, 12 and 13 share the plain 12 sp style.
        8, 9, 10, 12, 13 -> Text(inviteCode, fontSize = 12.sp)
        else -> Text("邀请码：$inviteCode（点击复制）", modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp), color = ColorPalette.Accent, fontSize = 13.sp)
    }
}
}
