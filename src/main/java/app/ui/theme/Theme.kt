/*
 * Defines each app colour once and exposes it three ways: as top-level Color vals, as ColorPalette
 * properties under several names, and as AppColors fields holding packed Long values.
 * primaryButtonColors and CDCNTheme pass the same values to Material 3. Every alias is initialised
 * from a top-level val, so changing one val changes all its aliases, packed fields and the theme
 * scheme together.
 */
package app.ui.theme

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

// The app's colours. Every colour name that a screen imports, from whichever package, resolves to
// one of these: dark text colours stay readable on the light backgrounds, and red, teal, blue,
// green and gold keep brand, accent, links, success and coins apart.
val Primary = Color(0xFFBF360C)
val PrimaryDark = Color(0xFF8C2508)
val Accent = Color(0xFF00796B)
val Highlight = Color(0xFF1565C0)
val Tertiary = Color(0xFF6A1B9A)
val TitleText = Color(0xFF1F1F1F)
val TextSecondary = Color(0xFF666666)
val TextHint = Color(0xFF8A8A8A)
val Disabled = Color(0xFF757575)
val ErrorRed = Color(0xFFB00020)
val SuccessGreen = Color(0xFF2E7D32)
val CoinGold = Color(0xFF9A6700)
val StarGold = Color(0xFFF5A623)
val Background = Color(0xFFFFFBF8)
val CardBackground = Color(0xFFFFF3EC)
val ChipBackground = Color(0xFFF6E3DA)
val MutedBackground = Color(0xFFEEEEEE)
val SnackbarDark = Color(0xFF323232)
val SnackbarAction = Color(0xFFFFB59D)

/** The colours that readable screens use as Color values. */
object ColorPalette {
    // The getter is renamed because Primary and primary would both compile to getPrimary, a JVM
    // signature clash; Accent and Muted below are renamed for the same reason.
    @get:JvmName("getPrimaryColor")
    val Primary = app.ui.theme.Primary
    // Inside this object Primary means the member just above, which shadows the top-level val;
    // both hold the same colour.
    val primary = Primary
    val Tertiary = app.ui.theme.Tertiary
    val primary700 = PrimaryDark
    @get:JvmName("getAccentColor")
    val Accent = app.ui.theme.Accent
    val accent = app.ui.theme.Accent
    val Secondary = TextSecondary
    val secondaryText = TextSecondary
    val textSecondary = TextSecondary
    val muted = Disabled
    @get:JvmName("getMutedBackground")
    val Muted = MutedBackground
    val disabled = Disabled
    val Highlight = app.ui.theme.Highlight
    val CardBackground = app.ui.theme.CardBackground
    val Error = ErrorRed
    val nicknameColor = app.ui.theme.Highlight
    fun primary() = Primary
    fun accent() = Accent
    fun highlight() = Highlight
    fun textSecondary() = TextSecondary
}

typealias CdcnColors = ColorPalette

/**
 * Color.value is the colour's packed ULong, and toLong keeps the same 64 bits, so code that passes
 * a Long where a Color is expected gets the identical colour.
 */
private val Color.packed: Long get() = value.toLong()

/** The same colours as the packed Long values that compiled-form code passes for a Color. */
object AppColors {
    // As @JvmField object members these compile to plain static fields with no getters, so
    // case-only pairs such as primary and Primary do not clash as they would in ColorPalette.
    @JvmField val primary = app.ui.theme.Primary.packed
    @JvmField val Primary = app.ui.theme.Primary.packed
    @JvmField val accent = app.ui.theme.Accent.packed
    @JvmField val Accent = app.ui.theme.Accent.packed
    @JvmField val Secondary = app.ui.theme.TextSecondary.packed
    @JvmField val secondaryText = app.ui.theme.TextSecondary.packed
    @JvmField val textSecondary = app.ui.theme.TextSecondary.packed
    @JvmField val TextSecondary = app.ui.theme.TextSecondary.packed
    @JvmField val muted = app.ui.theme.Disabled.packed
    @JvmField val TextHint = app.ui.theme.TextHint.packed
    @JvmField val titleText = app.ui.theme.TitleText.packed
    @JvmField val TitleText = app.ui.theme.TitleText.packed
    @JvmField val Tagline = app.ui.theme.TextSecondary.packed
    @JvmField val textColor = app.ui.theme.Accent.packed
    @JvmField val iconTint = app.ui.theme.TextSecondary.packed
    @JvmField val error = app.ui.theme.ErrorRed.packed
    @JvmField val FailText = app.ui.theme.ErrorRed.packed
    @JvmField val success = app.ui.theme.SuccessGreen.packed
    @JvmField val PassText = app.ui.theme.SuccessGreen.packed
    @JvmField val coin = app.ui.theme.CoinGold.packed
    @JvmField val cardBackground = app.ui.theme.CardBackground.packed
    @JvmField val CardBackground = app.ui.theme.CardBackground.packed
    @JvmField val cardContainer = app.ui.theme.CardBackground.packed
    @JvmField val ChipBackground = app.ui.theme.ChipBackground.packed
    @JvmField val progressTrack = app.ui.theme.ChipBackground.packed
    @JvmField val placeholder = app.ui.theme.MutedBackground.packed
    @JvmField val snackbarContainer = app.ui.theme.SnackbarDark.packed
    @JvmField val snackbarContainerAlt = app.ui.theme.ErrorRed.packed
    @JvmField val snackbarAction = app.ui.theme.SnackbarAction.packed
    // Unlike every other member here, LinkText and LogoutText have no @JvmField and stay Color
    // values, not packed Longs.
    val LinkText = app.ui.theme.Highlight
    val LogoutText = app.ui.theme.ErrorRed
}

/**
 * Disabled buttons get the muted background; the disabled content colour keeps Material's default.
 */
@Composable
fun primaryButtonColors(): ButtonColors =
    ButtonDefaults.buttonColors(containerColor = Primary, contentColor = Color.White, disabledContainerColor = MutedBackground)

@Composable
fun CDCNTheme(content: @Composable () -> Unit) {
    // Only a light scheme is built, and any slot not named here keeps lightColorScheme's default.
    MaterialTheme(
        colorScheme = lightColorScheme(
            primary = Primary,
            onPrimary = Color.White,
            secondary = Accent,
            onSecondary = Color.White,
            secondaryContainer = ChipBackground,
            tertiary = Highlight,
            error = ErrorRed,
            background = Background,
            surface = Color.White,
            surfaceContainer = CardBackground,
            onSurfaceVariant = TextSecondary,
        ),
        content = content,
    )
}
