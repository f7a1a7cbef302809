// Maps the R8 names of the compiled-form code in package c6 to the app's own classes: the shop
// detail's loader and its review form's card body.
package c6

import android.net.Uri
import androidx.compose.runtime.Composer
import app.remote.FoodShopRepository
import app.review.ui.ReviewWriteCard
import app.review.ui.ShopDataLoader
import h0.call
import h0.erasedCast
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The shop detail's load (LaunchedEffect block): ShopDataLoader; the scope and continuation are the coroutine's own. */
@Suppress("UNUSED_PARAMETER")
fun d_2(
    scope: CoroutineScope, repo: FoodShopRepository, shopId: String, loading: h0.f1_2, shop: h0.f1_2, reviews: h0.f1_2,
    continuation: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = ShopDataLoader(repo, shopId, loading, shop, reviews)

/** The review form card's content (ColumnScope, composer, changed): ReviewWriteCard, whose arguments come in its order. */
fun p_2(
    text: String?, onTextChange: Function1<*, *>?, imageUri: Uri?, onImageChange: Function1<*, *>?, onPickImage: Function0<*>?,
    isSubmitting: Boolean, onSubmit: Function0<*>?, rating: Int, onRatingChange: Function1<*, *>?,
): (Any?, Composer, Int) -> Unit = { _, composer, _ ->
    composer.call {
        ReviewWriteCard(
            text!!, onTextChange!!.erasedCast(), imageUri, onImageChange!!.erasedCast(), onPickImage!!.erasedCast(),
            isSubmitting, onSubmit!!.erasedCast(), rating, onRatingChange!!.erasedCast(),
        )()
    }
}
