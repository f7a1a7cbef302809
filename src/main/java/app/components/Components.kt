package app.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.Text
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
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.Bottom) {
        Text(title, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.width(8.dp))
        Text(subtitle, color = SubtleTextColor, fontSize = 12.sp)
    }
}

/** One figure: its label above its value. */
@Composable
fun StatCard(label: String, value: String, modifier: Modifier) {
    Card(modifier) {
        Column(Modifier.padding(12.dp)) {
            Text(label, color = SubtleTextColor, fontSize = 12.sp)
            Text(value, color = BrandColor, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        }
    }
}

/** Whether a request is in progress. */
fun readLoading(state: MutableState<*>): Boolean = app.auth.readBoolean(state)
