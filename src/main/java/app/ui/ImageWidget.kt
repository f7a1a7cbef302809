package app.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

/** Shows an icon, as the bottom bar's items do. */
object ImageWidget {
    /**
     * A null contentDescription leaves the icon unlabelled for accessibility services.
     */
    @Composable
    fun show(imageVector: ImageVector, contentDescription: String?) = Icon(imageVector, contentDescription)
}
