/*
 * Chooses between two info-label composables by kind: 0 uses the dazi label, and every other value
 * uses the general one.
 */
package app.companion.post

import androidx.compose.runtime.Composable
import app.ui.common.showDaziInfoLabel
import app.ui.widgets.showInfoLabel

@Composable
internal fun DelegatingContent(
    title: String,
    content: String,
    kind: Int
) {
    when (kind) {
        0 -> showDaziInfoLabel(title, content)
        else -> showInfoLabel(title, content)
    }
}
