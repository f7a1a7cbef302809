/*
 * Renders one part of a navigation item, either the icon or the label, picked by a kind fixed at
 * construction.
 */
package app.main

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import app.ui.ImageWidget
import app.ui.appText

class ScaffoldContent(
        private val item: NavItem,
        private val kind: Int
) {
    @Composable
    fun render() {
        when (kind) {
            // Any non-zero kind shows the label at 10 sp.
            0 ->
                    ImageWidget.show(
                            imageVector = item.icon,
                            contentDescription = item.label
                    )
            else -> appText(text = item.label, fontSize = 10.sp)
        }
    }
}
