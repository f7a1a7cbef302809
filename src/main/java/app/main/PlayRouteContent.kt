/*
 * Renders one of two city-guide screens for a navigation destination, chosen by a kind set at
 * construction.
 */
package app.main

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.chat2.NavigationAction
import app.mall.ComposableScope
import app.route.ui.CityGuideScreens

class PlayRouteContent(
        private val navController: NavHostController,
        private val kind: Int
) {
    @Composable
    fun render(scope: ComposableScope, route: NavBackStackEntry) {
        when {
            // Any non-zero kind shows the filter screen; only kind 0 shows the timeline.
            kind != 0 -> CityGuideScreens.FilterScreen(onBack = NavigationAction(navController, 9))
            else -> CityGuideScreens.TimelineSection(onTimelineClick = NavigationAction(navController, 8))
        }
    }
}
