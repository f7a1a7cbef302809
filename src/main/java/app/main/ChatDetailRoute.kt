/*
 * Chooses, by a kind fixed at construction, which screen a navigation destination shows: any
 * non-zero kind renders the community detail page, and kind 0 renders the verification page. The
 * untyped item and params fields are cast to different service types in each branch, so the caller
 * must supply objects that match the kind.
 */
package app.main

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.chat2.NavigationAction
import app.mall.ComposableScope
import remote.AuthRepository
import app.remote.FoodShopRepository
import app.startup.StartupScreens
import upload.StorageUploader
import app.util.Icons
import app.verify.VerificationService
import owner.review.OwnerReviewService

/**
 * Nothing is cast until render runs, so an item or params of the wrong type shows up as a
 * ClassCastException during composition, not at construction.
 */
class ChatDetailRoute(
        private val viewModel: FoodShopRepository,
        private val item: Any,
        private val params: Any,
        private val navController: NavHostController,
        private val kind: Int
) {
    @Composable
    fun render(scope: ComposableScope, route: NavBackStackEntry) {
        when {
            // A missing "id" argument gives an empty community id rather than null.
            kind != 0 -> Icons.CommunityDetailScreen(
                    viewModel = viewModel,
                    authRepo = item as AuthRepository,
                    reviewService = params as OwnerReviewService,
                    communityId = route.arguments?.getString("id") ?: "",
                    onBack = NavigationAction(navController, 18),
                    onVerify = NavigationAction(navController, 19)
            )
            else -> StartupScreens.VerifyScreen(
                    viewModel = viewModel,
                    verificationService = item as VerificationService,
                    uploader = params as StorageUploader,
                    onBack = NavigationAction(navController, 10),
                    onVerified = NavigationAction(navController, 11)
            )
        }
    }
}
