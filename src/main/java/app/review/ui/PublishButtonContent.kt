/*
 * Renders the inside of the publish button from one Boolean fixed at construction, so a caller
 * must build a new instance each recomposition to switch states.
 */
package app.review.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Content of the publish button: a spinner while submitting is true, otherwise the label.
 */
internal class PublishButtonContent(
    private val submitting: Boolean
) {
    @Composable
    operator fun invoke() {
        if (submitting) {
            // The 20dp size and 2dp stroke keep the spinner small enough to sit inside the button
            // where the label would be.
            CircularProgressIndicator(
                modifier = Modifier.size(20.dp),
                color = Color.White,
                strokeWidth = 2.dp
            )
        } else {
            Text(text = "发布评价", fontWeight = FontWeight.Bold)
        }
    }
}
