/*
 * Passes size.value, the plain dp number, to the logo call together with the current composer and
 * zero flag arguments.
 */
package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import logo.LogoKt

/** The app logo of [size]: [LogoKt.appLogo]. */
@Composable
fun AppLogo(size: Dp, modifier: Modifier = Modifier) {
    LogoKt.appLogo(size.value, modifier, currentComposer, 0, 0)
}
