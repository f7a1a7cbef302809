package app.invite

import app.update.UpdateInfo
import h0.m_2
import ui.UpdateScreens

class UpdateDialogRestart(val updateInfo: UpdateInfo, val onDismiss: () -> Unit,
    val changed: Int, val mode: Int) : (m_2, Int) -> Unit {
/**
 * changedFlags is not read; the changed value captured at construction is forwarded with its
 * lowest bit set, through h0.s_2.m.
 */
override fun invoke(composer: m_2, changedFlags: Int) {
        // Recompose the update dialog with the captured flags
        UpdateScreens.updateDialog(updateInfo, onDismiss, composer, h0.s_2.m(changed or 1))
}
}
