package app.community.review

import app.community.reloadCommunity
import owner.review.OwnerReviewService as OwnerReviewRepository
import com.cdcn.data.model.OwnerReview
import h0.f1_2
import remote.AuthRepository as h_2
import app.remote.FoodShopRepository as z0_2
import app.ui.render.ComposeUtils
import kotlinx.coroutines.CoroutineScope

// Runs the repository action for a review, then reloads the screen data or reports the failure
class SubmitReviewAction(
    private val reviewRepository: OwnerReviewRepository,
    private val review: OwnerReview,
    private val scope: CoroutineScope,
    private val navigator: z0_2,
    private val communityId: String,
    private val state: h_2,
    private val ownerNameState: f1_2,
    private val phoneState: f1_2,
    private val reviewState: f1_2,
    private val ratingState: f1_2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(receiver: CoroutineScope) {
        // Only the review id is sent; the result carries either success or an exception.
        val apiResult = reviewRepository.markHelpful(review.id)
        val error = apiResult.exceptionOrNull()
        if (error == null) {
            // On success the whole community screen is reloaded, so changes to the review list
            // become visible.
            reloadCommunity(scope, navigator, communityId, state, ownerNameState, phoneState, reviewState, ratingState)
        } else {
            // Uses a fixed fallback text when the error has no message.
            val fallbackText = error.message ?: "\u64cd\u4f5c\u5931\u8d25"
            // The shared flag is set before the callback is invoked; if no callback is registered,
            // nothing is reported.
            ComposeUtils.isShowing = true
            ComposeUtils.onShowMessage?.invoke(fallbackText, true)
        }
    }
}
