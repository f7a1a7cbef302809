package app.onboarding

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/** The daily sign-in card's button label: [TaskActionButton.CHECK_IN]. */
object SignCardSingletons {
    /**
     * One shared lambda, so every sign card gets the same instance.
     */
    val signButtonContent: @Composable RowScope.() -> Unit = { with(TaskActionButton.CHECK_IN) { RenderButton() } }
}
