package app.util

/** The app's message line (app.ui.render) under the name this package's callers import. */
typealias ComposeUtils = app.ui.render.ComposeUtils

/** The same message line under the name the dazi join gate reads it by. */
typealias AppMessages = app.ui.render.ComposeUtils
