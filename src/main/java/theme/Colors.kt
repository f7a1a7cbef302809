package theme

// Names that screens import from this package, served by the app's theme (app.ui.theme).
typealias AppColors = app.ui.theme.AppColors
/**
 * ColorPalette and AppColors name the same type, so the two are interchangeable.
 */
typealias ColorPalette = app.ui.theme.AppColors

val AccentColor = app.ui.theme.Accent
val SecondaryTextColor = app.ui.theme.TextSecondary
val TagBackgroundColor = app.ui.theme.MutedBackground
val CategoryColor = app.ui.theme.Highlight
val ButtonColor = app.ui.theme.Primary
