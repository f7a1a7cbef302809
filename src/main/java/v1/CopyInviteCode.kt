package v1

import android.content.ClipData
import android.content.ClipboardManager
import com.cdcn.CDCNApp

/** The user card's invite-code click ([kind] 15): copies [code] to the clipboard as "invite_code". */
@Suppress("UNUSED_PARAMETER")
class CopyInviteCode(private val kind: Int, private val code: Any?) : () -> Unit {
    override fun invoke() {
        // Without a clipboard service nothing is copied. A code that is not a String throws at the
        // cast.
        CDCNApp.instance.getSystemService(ClipboardManager::class.java)
            ?.setPrimaryClip(ClipData.newPlainText("invite_code", code as String))
    }
}
