package j4

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.ui.theme.TextHint
import app.ui.theme.TitleText
import h0.call

/** The user card's figures. */
object StatItems {
    /** StatItem(value, label) as the compiled card calls it. */
    @JvmStatic
    fun statItem(value: String, label: String, composer: Composer, changed: Int) = composer.call { StatItem(value, label) }

    /** A figure above its label. */
    @Composable
    fun StatItem(value: String, label: String) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(value, color = TitleText, fontSize = 18.sp, fontWeight = FontWeight.Bold)
            Text(label, color = TextHint, fontSize = 12.sp)
        }
    }
}
