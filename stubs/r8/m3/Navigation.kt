// Maps the R8 names of the compiled-form code in package m3 to the real navigation members.
package m3

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.PopUpToBuilder

typealias d0_2 = NavHostController
typealias o0_2 = PopUpToBuilder
typealias i_2 = NavArgumentBuilder

/**
 * Navigator extras are always dropped, whatever defaults says.
 */
object r_2 {
    /** NavController.navigate(route, navOptions, navigatorExtras); [defaults] 6 leaves the last two out. */
    @JvmStatic
    fun j(navController: NavHostController, route: String, navOptions: NavOptions?, defaults: Int) =
        navController.navigate(route, if (defaults and 2 != 0) null else navOptions)
}

/** PopUpToBuilder.saveState. */
var PopUpToBuilder.a: Boolean
    get() = saveState
    set(value) { saveState = value }

/** The navArgument builder of a route's string argument: type = NavType.StringType. */
fun NavArgumentBuilder.a() {
    type = NavType.StringType
}
