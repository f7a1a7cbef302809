package app.companion.post

import androidx.compose.runtime.MutableState
import app.category.CategoryCatalog

/**
 * When kind is 0, the flag is cleared and targetLabel receives the label text. When it is
 * anything else, the flag receives the support check and targetLabel receives true, not the label.
 */
private fun update(kind: Int, label: String, flag: MutableState<Any?>, targetLabel: MutableState<Any?>) {
    when (kind) {
        0 -> {
            flag.value = false
            targetLabel.value = label
        }
        else -> {
            flag.value = CategoryCatalog.isSupported(label)
            targetLabel.value = true
        }
    }
}
