package app.review.ui

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.remote.RemoteRepository
import app.remote.likeReview
import app.startup.ShopDetailScreens
import app.theme.TextSecondary
import app.ui.render.ComposeUtils
import com.cdcn.data.model.FoodShop
import com.cdcn.data.model.Review
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import upload.StorageUploader

// The rows of the shop detail list (ShopDetailLazyList) around the compiled header, form and review rows.

/** The shop's header: ShopItemContent's detail form (variant 0). */
@Composable
internal fun ShopEntryContent(shop: FoodShop) {
    ShopItemContent(shop, 0)(null, currentComposer, 0)
}

/**
 * The review form in a card (ShopDetailScreens.reviewInputCard) over the form's states; 发布评价
 * runs [ReviewSubmitAction] in [scope], which closes the form ([formShown]) and reloads the shop.
 */
@Composable
internal fun ReviewFormItem(
    context: Context,
    rating: MutableState<Int>,
    text: MutableState<String>,
    image: MutableState<Uri?>,
    submitting: MutableState<Boolean>,
    formShown: MutableState<Boolean>,
    loading: MutableState<Boolean>,
    shop: MutableState<FoodShop?>,
    reviews: MutableState<List<Any>>,
    repository: RemoteRepository,
    uploader: StorageUploader,
    shopId: String,
    scope: CoroutineScope,
) {
    ShopDetailScreens.reviewInputCard(
        rating.value, { value: Int -> rating.value = value },
        text.value, { value: String -> text.value = value },
        image.value, { value: Uri? -> image.value = value }, { image.value = null },
        submitting.value,
        {
            // ReviewSubmitAction itself is the coroutine body. The states go in as
            // MutableState<Any?> through any(), so its writes are not type-checked.
            scope.launch(
                block = ReviewSubmitAction(
                    repository, shopId, submitting.any(), image.any(), context, uploader, text.any(), rating.any(),
                    formShown.any(), scope, loading.any(), shop.any(), reviews.any(),
                )
            )
        },
        currentComposer, 0,
    )
}

/** The line between the shop and its reviews. */
@Composable
internal fun ReviewSectionTitle() {
    HorizontalDivider(Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
}

/** The row that stands for the reviews while a shop has none. */
@Composable
internal fun EmptyReviewsHint() {
    Text(
        "还没有评价，来写第一条吧",
        modifier = Modifier.fillMaxWidth().padding(24.dp),
        color = TextSecondary,
        textAlign = TextAlign.Center,
    )
}

/**
 * One review (ShopDetailScreens.reviewItem). Its like button is off while the review's id is in
 * [likingIds]; a like calls likeReview, then reloads the shop and its reviews.
 */
@Composable
internal fun ReviewItemContent(
    review: Any,
    likingIds: MutableState<Set<String>>,
    scope: CoroutineScope,
    repository: RemoteRepository,
    shopId: String,
    loading: MutableState<Boolean>,
    shop: MutableState<FoodShop?>,
    reviews: MutableState<List<Any>>,
) {
    // Anything that is not a Review throws ClassCastException here. After this line, review is
    // smart-cast.
    review as Review
    ShopDetailScreens.reviewItem(review, review.id in likingIds.value, {
        scope.launch {
            // The id joins likingIds before the call and leaves only after the reload, so the
            // button stays off through both.
            likingIds.value = likingIds.value + review.id
            // A failed like only shows a toast, and the reload below still runs.
            repository.likeReview(review.id, review.userId).onFailure { ComposeUtils.showToast(it.message ?: "点赞失败", true) }
            // this is the launching coroutine's own scope, which is handed to ShopDataLoader.
            ShopDataLoader(repository, shopId, loading.any(), shop.any(), reviews.any())(this)
            likingIds.value = likingIds.value - review.id
        }
    }, currentComposer, 0)
}

/** Room below the last review, so that the 写评价 button does not cover it. */
@Composable
internal fun ReviewListFooter() {
    Spacer(Modifier.height(80.dp))
}

/** The review text field's label. */
@Composable
internal fun ReviewInputLabel() {
    Text("评价内容")
}

/** The state as the compiled form and its actions hold it. */
@Suppress("UNCHECKED_CAST")
private fun MutableState<*>.any() = this as MutableState<Any?>
