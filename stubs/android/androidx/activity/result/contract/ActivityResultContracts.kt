// Stand-in for androidx.activity's result contracts (activity, Android-only): the contract of the
// content picker, whose result is the picked content's uri, or null when the user left the picker.
package androidx.activity.result.contract

import android.app.Activity
import android.content.Intent
import android.net.Uri

abstract class ActivityResultContract<I, O> {
    /** The contract's output from the result code and data of the activity its intent opened. */
    abstract fun parseResult(resultCode: Int, intent: Intent?): O
}

class ActivityResultContracts {
    /** GetContent: opens the content picker (ACTION_GET_CONTENT) for a MIME type; the output is the picked uri. */
    open class GetContent : ActivityResultContract<String, Uri?>() {
        final override fun parseResult(resultCode: Int, intent: Intent?): Uri? =
            intent.takeIf { resultCode == Activity.RESULT_OK }?.data
    }
}
