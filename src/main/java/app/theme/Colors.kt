/*
 * Gives screens in this package the theme's colours and button colours under extra names, so many
 * names share a few values; changing a colour in app.ui.theme changes every alias here.
 */
package app.theme

import androidx.compose.runtime.Composable

// Names that screens import from this package, served by the app's theme (app.ui.theme).
typealias AppColors = app.ui.theme.AppColors
typealias ColorPalette = app.ui.theme.ColorPalette

val BrandPrimary = app.ui.theme.Primary
val BrandColor = app.ui.theme.Primary
val CdcnPrimary = app.ui.theme.Primary
val SignButtonColor = app.ui.theme.Primary
val AccentColor = app.ui.theme.Accent
val CdcnAccent = app.ui.theme.Accent
val HighlightColor = app.ui.theme.Highlight
val CdcnGreen = app.ui.theme.SuccessGreen
val CoinColor = app.ui.theme.CoinGold
val TextSecondary = app.ui.theme.TextSecondary
val SubtleTextColor = app.ui.theme.TextSecondary
val MutedText = app.ui.theme.TextSecondary
val CdcnGray = app.ui.theme.TextSecondary
val StarActive = app.ui.theme.StarGold
/**
 * An unfilled star uses the muted grey background colour, not a text colour.
 */
val StarInactive = app.ui.theme.MutedBackground

/**
 * This delegates, so buttons styled through this package match the theme's buttons.
 */
@Composable
fun primaryButtonColors() = app.ui.theme.primaryButtonColors()
