package app.ui.render

/** The app's colour palette (app.ui.theme) under the name this package's callers import. */
typealias ColorPalette = app.ui.theme.ColorPalette
