package app.notification

import app.ui.render.ComposeUtils

/** The notice of coins just earned, e.g. "+80 成都币", on the app's message line. */
fun showCoinsEarned(coins: Int) = ComposeUtils.showToast("+$coins 成都币")
