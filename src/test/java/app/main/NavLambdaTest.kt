/*
 * Checks that NavLambda, called with a route, pushes "data" above "home" and treats "food" as a
 * tab, so a second "food" call leaves the back stack unchanged.
 */
package app.main

import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NavLambdaTest {
    /**
     * The root NavGraph has its own entry on the back stack, so filtering it out leaves only the
     * routes of composable destinations.
     */
    private fun routes(nav: NavHostController) = nav.currentBackStack.value.filter { it.destination !is NavGraph }.map { it.destination.route }

    @Test fun entryCardsPushDataAndSelectOtherRoutesAsTabs() {
        // The ComposeNavigator must be registered before the graph is built, because composable
        // destinations cannot be created without it.
        val nav = NavHostController().apply { navigatorProvider.addNavigator(ComposeNavigator()) }
        nav.graph = nav.createGraph("home") { listOf("home", "data", "food").forEach { composable(it) {} } }
        val card = NavLambda(nav, 2)
        card("data")
        assertEquals(listOf("home", "data"), routes(nav))
        // The first call replaces "data" above "home" and the second adds nothing, so the stack
        // ends as home, food.
        card("food")
        card("food")
        assertEquals(listOf("home", "food"), routes(nav))
    }
}
