package app.util

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.unit.dp

/** Bottom bar icons that the icon library does not have. */
object TabIcons {
    /** The 耍事 tab: a plain solid diamond, tinted like the other tab icons. */
    val fortune: ImageVector = ImageVector.Builder("fortune", 24.dp, 24.dp, 24f, 24f)
        .addPath(PathData { moveTo(12f, 2f); lineTo(22f, 12f); lineTo(12f, 22f); lineTo(2f, 12f); close() }, fill = SolidColor(Color.Black))
        .build()
}
