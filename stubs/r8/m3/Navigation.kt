// Maps the R8 names of the compiled-form code in package m3 to the real navigation members.
package m3

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.PopUpToBuilder

typealias d0_2 = NavHostController
typealias o0_2 = PopUpToBuilder
typealias i_2 = NavArgumentBuilder

/** PopUpToBuilder.saveState. */
var PopUpToBuilder.a: Boolean
    get() = saveState
    set(value) { saveState = value }

/** The navArgument builder of a route's string argument: type = NavType.StringType. */
fun NavArgumentBuilder.a() {
    type = NavType.StringType
}
