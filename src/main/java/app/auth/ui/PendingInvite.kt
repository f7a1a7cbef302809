package app.auth.ui

import android.content.ClipboardManager
import androidx.compose.runtime.MutableState
import com.cdcn.CDCNApp

/**
 * An invite code waiting on the clipboard, as the referral card copies it (label "invite_code"),
 * fills [invite] and opens the form in register mode.
 */
internal suspend fun restorePendingInvite(invite: MutableState<String>, isRegister: MutableState<Boolean>) {
    val clip = CDCNApp.instance.getSystemService(ClipboardManager::class.java)?.primaryClip ?: return
    if (clip.description.label != "invite_code" || clip.itemCount == 0) return
    // Only the first clip item is read. Text that is blank after trimming leaves both states
    // untouched.
    val code = clip.getItemAt(0).text?.toString()?.trim().orEmpty()
    if (code.isEmpty()) return
    // invite is set before isRegister, so register mode opens with the code already filled.
    invite.value = code
    isRegister.value = true
}
