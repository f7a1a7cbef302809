// Maps the R8 names of the compiled-form code in package y5 to the app's own classes.
package y5

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import app.main.ShopDetailContent
import app.remote.FoodShopRepository
import h0.call
import h0.erasedCast
import kotlinx.coroutines.CoroutineScope
import upload.StorageUploader

/**
 * The shop detail's Scaffold content (padding, composer, changed): ShopDetailContent.drawContent over the
 * screen's states, in ShopDetailContent's order.
 */
fun s_2(
    loading: h0.f1_2, shop: h0.f1_2, formShown: h0.f1_2, rating: h0.f1_2, text: h0.f1_2, image: h0.f1_2,
    submitting: h0.f1_2, scope: CoroutineScope, repo: FoodShopRepository, shopId: String, context: Context,
    uploader: StorageUploader?, reviews: h0.f1_2, likingIds: h0.f1_2,
): (PaddingValues, Composer, Int) -> Unit = { padding, composer, _ ->
    composer.call {
        ShopDetailContent(
            loading.erasedCast(), shop.erasedCast(), formShown.erasedCast(), rating.erasedCast(), text.erasedCast(),
            image.erasedCast(), submitting.erasedCast(), scope, repo, shopId, context, uploader!!, reviews.erasedCast(),
            likingIds.erasedCast(),
        ).drawContent(padding)
    }
}
