package app.ui

/** The app's message line (app.ui.render) under the names the profile's cards import. */
typealias Toast = app.ui.render.ComposeUtils

/**
 * A second name for the same object, so both imports share one message line and one flag.
 */
typealias ComposeUtils = app.ui.render.ComposeUtils
