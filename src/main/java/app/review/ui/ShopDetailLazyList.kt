package app.review.ui

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import app.remote.RemoteRepository
import upload.StorageUploader
import app.widgets.ReviewCountHeader
import com.cdcn.data.model.FoodShop

/**
 * Builds the shop detail list as a function over LazyListScope: shop header, an optional review
 * form, a section title, a count header, then either reviews or an empty hint, and a footer.
 */
internal class ShopDetailLazyList(
    private val shop: FoodShop,
    private val formShown: MutableState<Boolean>,
    private val rating: MutableState<Int>,
    private val reviewText: MutableState<String>,
    private val imageUri: MutableState<Uri?>,
    private val submitting: MutableState<Boolean>,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val repository: RemoteRepository,
    private val shopId: String,
    private val context: Context,
    private val uploader: StorageUploader,
    private val loading: MutableState<Boolean>,
    private val shopState: MutableState<FoodShop?>,
    private val reviews: MutableState<List<Any>>,
    private val likingIds: MutableState<Set<String>>
) : (LazyListScope) -> Unit {
    override fun invoke(listScope: LazyListScope) {
        listScope.item { ShopEntryContent(shop = shop) }

        // The review form item is emitted only while formShown is true, so flipping it adds
        // or removes that row.
        if (formShown.value) {
            listScope.item {
                ReviewFormItem(
                    context,
                    rating,
                    reviewText,
                    imageUri,
                    submitting,
                    formShown,
                    loading,
                    shopState,
                    reviews,
                    repository,
                    uploader,
                    shopId,
                    scope
                )
            }
        }

        listScope.item { ReviewSectionTitle() }

        listScope.item { ReviewCountHeader(reviews) }

        // An empty review list shows a single hint row instead of zero review rows, so the list
        // never goes straight from the header to the footer.
        if (reviews.value.isEmpty()) {
            listScope.item { EmptyReviewsHint() }
        } else {
            // One row per element of reviews, in list order; each row receives the shared
            // states so it can edit or refresh the list it sits in.
            listScope.items(reviews.value) { review ->
                ReviewItemContent(
                    review,
                    likingIds,
                    scope,
                    repository,
                    shopId,
                    loading,
                    shopState,
                    reviews
                )
            }
        }

        // The footer is always last, whatever branch ran above.
        listScope.item { ReviewListFooter() }
    }
}
