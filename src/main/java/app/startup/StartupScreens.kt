package app.startup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.remote.FoodShopRepository
import upload.StorageUploader

/** Screens that the route classes open, as readable composables over their compiled forms. */
object StartupScreens {
    /** A food shop's detail (美食详情) with its reviews and review form; [verificationService] uploads the review's image. */
    @Composable
    fun EditScreen(viewModel: FoodShopRepository, postId: String, onBack: () -> Unit, verificationService: StorageUploader) {
        ShopDetailScreens.shopDetailScreen(viewModel, postId, onBack, verificationService, currentComposer, 0, 0)
    }
}
