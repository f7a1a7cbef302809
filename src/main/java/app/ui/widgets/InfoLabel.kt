package app.ui.widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import app.ui.theme.TextSecondary

/** A labelled value: the [title] small above its [content]. */
@Composable
fun showInfoLabel(title: String, content: String) {
    Column {
        // The title is 12sp in the secondary colour, smaller than the 14sp content below it.
        Text(title, color = TextSecondary, fontSize = 12.sp)
        Text(content, fontSize = 14.sp)
    }
}
