package app.ui.render

/**
 * The app's one message line: any screen or job posts a message, and the shell, which sets
 * [onShowMessage], shows it as a snackbar. [isShowing] tells whether the last message is an error.
 */
object ComposeUtils {
    /**
     * This is the one flag behind sessionExpired, balanceFrozen, isError and visible, so setting
     * any of those sets it.
     */
    var isShowing = false
    var onShowMessage: ((String, Boolean) -> Unit)? = null

    /** The names the session-expiry action uses for the same two. */
    var sessionExpired by ::isShowing
    var onSessionExpired by ::onShowMessage

    /** The names the trade actions use for the same two. */
    var balanceFrozen by ::isShowing
    var toast by ::onShowMessage

    /** The names the verification's submit and the dazi join use for the same two. */
    var isError by ::isShowing
    var visible by ::isShowing
    var listener by ::onShowMessage

    /**
     * The flag is set before the listener runs, so the listener sees the new value. With no
     * listener set, the message is dropped but the flag still changes.
     */
    fun showToast(message: String, isError: Boolean = false) {
        isShowing = isError
        onShowMessage?.invoke(message, isError)
    }

    /** The names the profile's cards (tasks, referral, check-in) post by. */
    fun show(message: String) = showToast(message)

    fun error(message: String) = showToast(message, true)

    /** [retry] marks a failure the user may try again. */
    fun showError(message: String, retry: Boolean) = showToast(message, retry)

    /** The notice of [coins] earned. */
    fun showCoinReward(coins: Int) = app.util.ComposeHelpers.setProgress(coins)

    fun recordStreak(coins: Int) = showCoinReward(coins)
}
