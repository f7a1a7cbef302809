package components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import app.ui.theme.StarGold
import kotlin.math.roundToInt

/** A 0–5 rating as five stars, filled up to the rounded rating; [size] is the stars' font size in sp. */
@Composable
fun RatingStars(rating: Double, modifier: Modifier = Modifier, size: Int = 14) {
    val filled = rating.roundToInt().coerceIn(0, 5)
    Text("★".repeat(filled) + "☆".repeat(5 - filled), modifier, color = StarGold, fontSize = size.sp)
}
