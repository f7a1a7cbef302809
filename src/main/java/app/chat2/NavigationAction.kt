package app.chat2

import androidx.navigation.NavHostController

/**
 * The route screens' plain callbacks; [kind] picks the action. Kind 4 opens the trade publish form,
 * kind 8 the route generator, kinds 15 and 19 the verification, kind 16 the message centre and kind
 * 20 the dazi publish form; the other kinds are back and done callbacks, which leave the screen.
 */
class NavigationAction(private val navController: NavHostController, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Any kind not listed, including a new one, pops the back stack. A kind that navigates
        // must be added above else.
        when (kind) {
            4 -> navController.navigate("trading/new")
            8 -> navController.navigate("play/route")
            15, 19 -> navController.navigate("verify")
            16 -> navController.navigate("messages")
            20 -> navController.navigate("people/new")
            else -> navController.popBackStack()
        }
    }
}
