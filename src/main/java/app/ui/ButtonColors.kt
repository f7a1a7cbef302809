/*
 * Gives this package the theme's primary button colours under the same name.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
fun primaryButtonColors() = app.ui.theme.primaryButtonColors()
