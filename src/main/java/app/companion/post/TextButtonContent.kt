package app.companion.post

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight
import app.compose.ColorPalette
import h0.call

/**
 * Content of the TextButton that invites posting the first dazi: accent-colored
 * text with a fixed font weight.
 */
@Suppress("FunctionName")
internal object TextButtonContent : (RowScope, Composer, Int) -> Unit {
    /**
     * This is declared on RowScope so it can be passed directly as a TextButton content lambda.
     */
    @Composable
    fun RowScope.Content() {
        Text(
            text = "发起第一个搭子 +80 币",
            color = ColorPalette.accent,
            fontWeight = FontWeight.SemiBold,
        )
    }

    /** The object itself is the content lambda that DaziListLabels wraps. */
    override fun invoke(p1: RowScope, composer: Composer, changed: Int) = composer.call { p1.Content() }
}
