package app.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.TextUnit

/** A line of text of [fontSize], as the bottom bar's labels are. */
@Composable
fun appText(text: String, fontSize: TextUnit) = Text(text, fontSize = fontSize)
