package app.review.ui

import app.remote.RemoteRepository
import com.cdcn.data.model.FoodShop
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Loads shop detail and comments for shopId and publishes them into the given states while
 * loadingState is true.
 */
internal class ShopDataLoader(
    private val repository: RemoteRepository,
    private val shopId: String,
    private val loadingState: h0.f1_2,
    private val shopState: h0.f1_2,
    private val reviewsState: h0.f1_2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loadingState.value = true
        // Both requests run one after another in this coroutine, and the states change only after
        // both have returned.
        val shopResult = repository.fetchShopDetail(shopId)
        val reviewsResult = repository.fetchShopReviews(shopId)
        // Each state is only replaced when its request succeeded
        shopResult.onSuccess { shopState.value = it }
        reviewsResult.onSuccess { reviewsState.value = it }
        // Cleared on success and failure alike, because neither result throws past onSuccess.
        loadingState.value = false
    }
}
