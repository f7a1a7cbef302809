package app.ui.components

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.ui.theme.Primary

/** Button colours on the given container colour, the app's primary colour by default. */
@Composable
fun appButtonColors(containerColor: Color = Primary): ButtonColors =
    ButtonDefaults.buttonColors(containerColor = containerColor, contentColor = Color.White)
