package app.util

import app.ui.render.ComposeUtils

/** The messages the dazi actions post, on the app's message line (app.ui.render.ComposeUtils). */
object ComposeHelpers {
    fun showToast(message: String) = ComposeUtils.showToast(message)

    /**
     * Differs from showToast only by passing true as the second argument.
     */
    fun showError(message: String) = ComposeUtils.showToast(message, true)

    /** The notice of [coins] earned, e.g. "+80 成都币". */
    fun setProgress(coins: Int) = ComposeUtils.showToast("+$coins 成都币")
}
