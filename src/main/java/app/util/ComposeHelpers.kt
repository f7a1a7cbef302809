package app.util

import app.notification.showCoinsEarned
import app.ui.render.ComposeUtils

/** The messages the dazi actions post, on the app's message line (app.ui.render.ComposeUtils). */
object ComposeHelpers {
    fun showToast(message: String) = ComposeUtils.showToast(message)

    fun showError(message: String) = ComposeUtils.showToast(message, true)

    /** The notice of [coins] earned. */
    fun setProgress(coins: Int) = showCoinsEarned(coins)
}
