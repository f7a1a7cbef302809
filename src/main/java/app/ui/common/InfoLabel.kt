/*
 * Lays out one dazi fact as a single row: the title, a 4 dp gap, then the content in the secondary
 * text colour. Both texts use 14 sp and are centred vertically, so an emoji title lines up with
 * its value.
 */
package app.ui.common

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.TextSecondary

/** One fact of a dazi: its emoji [title] followed by the value [content]. */
@Composable
fun showDaziInfoLabel(title: String, content: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(title, fontSize = 14.sp)
        Spacer(Modifier.width(4.dp))
        Text(content, color = TextSecondary, fontSize = 14.sp)
    }
}
