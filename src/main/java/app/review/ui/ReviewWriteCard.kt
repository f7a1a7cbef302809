/*
 * Builds the review-writing card from plain values and callbacks. The caller owns the rating,
 * text, image and submitting state, and the card only reads them and reports changes back. Each
 * star gets a StarClickAction that sends its value from 1 to 5 to onRatingChange. The text field
 * feeds onReviewTextChange, and the publish button calls onSubmit and shows PublishButtonContent.
 * A count line under the field adds a reward note chosen by text length.
 */
package app.review.ui

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.components.ImagePickerField
import app.theme.StarActive
import app.theme.StarInactive
import app.theme.TextSecondary

internal class ReviewWriteCard(
    private val reviewText: String,
    private val onReviewTextChange: (String) -> Unit,
    private val imageUri: Uri?,
    private val onImagePicked: (Uri?) -> Unit,
    private val onImageRemoved: () -> Unit,
    private val isSubmitting: Boolean,
    private val onSubmit: () -> Unit,
    private val numericRating: Int,
    private val onRatingChange: (Int) -> Unit
) {
    @Composable
    operator fun invoke() {
        // Thresholds are checked longest first, so 150 characters picks the 100-and-over note
        // rather than the 10-and-over one. Nine or fewer characters give an empty note, leaving
        // just the count.
        val reward = when {
            reviewText.length >= 100 -> "（长文 +50 币）"
            reviewText.length >= 10 -> "（短文 +20 币）"
            else -> ""
        }
        // length counts UTF-16 chars, so 12 chars give "12 字" followed by the short-text note.
        val textCount = "${reviewText.length} 字$reward"

        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                text = "写评价",
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium
            )

            Spacer(modifier = Modifier.height(12.dp))

            Text(
                text = "评分",
                color = TextSecondary,
                style = MaterialTheme.typography.bodySmall
            )

            Spacer(modifier = Modifier.height(4.dp))

            Row {
                for (s in 1..5) {
                    // Keying remember on the callback and the star index keeps the same action
                    // across recompositions and builds a new one only when onRatingChange changes.
                    val onStarClick = remember(onRatingChange, s) { StarClickAction(s, onRatingChange) }
                    Text(
                        text = "★",
                        modifier = Modifier.padding(end = 8.dp).clickable(onClick = onStarClick),
                        color = if (s <= numericRating) StarActive else StarInactive,
                        fontSize = 28.sp
                    )
                }
            }

            Spacer(modifier = Modifier.height(12.dp))

            OutlinedTextField(
                value = reviewText,
                onValueChange = onReviewTextChange,
                modifier = Modifier.fillMaxWidth(),
                label = { ReviewInputLabel() },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Default),
                maxLines = 6,
                minLines = 3
            )

            Spacer(modifier = Modifier.height(4.dp))

            Text(
                text = textCount,
                color = TextSecondary,
                fontSize = 11.sp
            )

            Spacer(modifier = Modifier.height(8.dp))

            ImagePickerField("添加图片", imageUri, onImagePicked, onImageRemoved)

            Spacer(modifier = Modifier.height(12.dp))

            Button(
                onClick = onSubmit,
                modifier = Modifier.fillMaxWidth(),
                enabled = !isSubmitting,
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors()
            ) {
                PublishButtonContent(submitting = isSubmitting)()
            }
        }
    }
}
