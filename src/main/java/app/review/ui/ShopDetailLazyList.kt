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
    private val cautionModeState: MutableState<Boolean>,
    private val starFilterValue: MutableState<Int>,
    private val lastTappedIndex: MutableState<String>,
    private val numericFilter: MutableState<Uri?>,
    private val correctionRatingSum: MutableState<Boolean>,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val repository: RemoteRepository,
    private val daziId: String,
    private val context: Context,
    private val originalNameState: StorageUploader,
    private val canEditState: MutableState<Boolean>,
    private val fillCostState: MutableState<FoodShop?>,
    private val ratingState: MutableState<List<Any>>,
    private val reviewTextState: MutableState<Set<String>>
) : (LazyListScope) -> Unit {
    override fun invoke(listScope: LazyListScope) {
        listScope.item { ShopEntryContent(shop = shop) }

        // The review form item is emitted only while cautionModeState is true, so flipping it adds
        // or removes that row.
        if (cautionModeState.value) {
            listScope.item {
                ReviewFormItem(
                    context,
                    starFilterValue,
                    lastTappedIndex,
                    numericFilter,
                    correctionRatingSum,
                    cautionModeState,
                    canEditState,
                    fillCostState,
                    ratingState,
                    repository,
                    originalNameState,
                    daziId,
                    scope
                )
            }
        }

        listScope.item { ReviewSectionTitle() }

        listScope.item { ReviewCountHeader(ratingState) }

        // An empty rating list shows a single hint row instead of zero review rows, so the list
        // never goes straight from the header to the footer.
        if (ratingState.value.isEmpty()) {
            listScope.item { EmptyReviewsHint() }
        } else {
            // One row per element of ratingState, in list order; each row receives the shared
            // states so it can edit or refresh the list it sits in.
            listScope.items(ratingState.value) { review ->
                ReviewItemContent(
                    review,
                    reviewTextState,
                    scope,
                    repository,
                    daziId,
                    canEditState,
                    fillCostState,
                    ratingState
                )
            }
        }

        // The footer is always last, whatever branch ran above.
        listScope.item { ReviewListFooter() }
    }
}
