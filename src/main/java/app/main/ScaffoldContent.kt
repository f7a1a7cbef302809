package app.main

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import app.ui.ImageWidget
import app.ui.appText

/**
 * Kind 0 renders the icon with the label as its content description; any other kind renders the
 * label as small text.
 */
class ScaffoldContent(
        private val scaffold: FetchCouponsAction,
        private val kind: Int
) {
    @Composable
    fun render() {
        when (kind) {
            0 ->
                    ImageWidget.show(
                            imageVector = scaffold.icon,
                            contentDescription = scaffold.label
                    )
            else -> appText(text = scaffold.label, fontSize = 10.sp)
        }
    }
}
