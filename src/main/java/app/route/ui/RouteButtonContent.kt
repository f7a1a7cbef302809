package app.route.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Picks the label shown inside a route-generating button row.
 */
enum class RouteButtonContent {
    route24hButton,
    routeButton,
    ;

    @Composable
    fun RowScope.renderButton() {
        when (this@RouteButtonContent) {
            route24hButton -> Text("生成 24h 专属路线")
            routeButton -> Text("生成路线")
        }
    }
}

/** The route generator's button label: the 24h route, as the timeline that opens the generator. */
val generateButtonContent: @Composable RowScope.() -> Unit = {
    with(RouteButtonContent.route24hButton) { renderButton() }
}
