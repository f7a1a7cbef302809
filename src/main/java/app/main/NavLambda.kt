/*
 * Wraps navigation callbacks as one Function1 so that screens can take it as a plain lambda, with
 * the kind fixed at construction selecting the behaviour. invoke treats the argument as a
 * NavOptionsBuilder for kinds 0 and 1, and as a route string for every other kind, which
 * onRouteSelected turns into a navigate call.
 */
package app.main

import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.navOptions

class NavLambda(private val navController: NavHostController, private val kind: Int) :
        Function1<Any?, Unit> {
    fun onRouteSelected(route: String) {
        val navigator = navController
        when (kind) {
            5 -> {
                // Leave the current screen, then open the new entry if an id came back
                navigator.popBackStack()
                // For example, "42" opens "dazi/42", while a blank id only pops.
                if (!route.isBlank()) navigator.navigate("dazi/" + route)
            }
            8 -> navigator.navigate("housing/" + route)
            7 -> navigator.navigate("food/" + route)
            6 -> navigator.navigate("trade/" + route)
            4 -> navigator.navigate("housing/" + route)
            3 -> navigator.navigate("food/" + route)
            // For kind 2, any route other than "data" opens with options built by a kind-1
            // NavLambda, which pops back to the graph's start destination, launches single-top and
            // restores saved state.
            2 -> if (route == "data") navigator.navigate("data")
                 else navigator.navigate(route, navOptions(NavLambda(navigator, 1)))
            else -> navigator.navigate("dazi/" + route)
        }
    }

    fun applyNavOptions(builder: NavOptionsBuilder) {
        val navigator = navController
        if (kind != 0) {
            builder.popUpTo(navigator.graph.startDestinationId, NavOptionsLambda.ARG_NAV_DEFAULT)
            builder.launchSingleTop = true
            builder.restoreState = true
        } else {
            builder.popUpTo(navigator.graph.startDestinationId, NavOptionsLambda.ROUTE_POP_UP_TO)
            builder.launchSingleTop = true
            builder.restoreState = true
        }
    }

    override fun invoke(p1: Any?) {
        when (kind) {
            0, 1 -> applyNavOptions(p1 as NavOptionsBuilder)
            else -> onRouteSelected(p1 as String)
        }
    }
}
