/*
 * Runs as a suspending block whose CoroutineScope receiver is ignored. reloadCommunity gets the
 * scope captured at construction, together with the four states in the order loading, community,
 * reviews, user.
 */
package app.community.review

import app.community.reloadCommunity
import owner.review.OwnerReviewService
import com.cdcn.data.model.OwnerReview
import androidx.compose.runtime.MutableState
import remote.AuthRepository
import app.remote.FoodShopRepository
import app.ui.render.ComposeUtils
import kotlinx.coroutines.CoroutineScope

// Marks a review helpful, then reloads the screen data or reports the failure
class MarkHelpfulAction(
    private val reviewRepository: OwnerReviewService,
    private val review: OwnerReview,
    private val scope: CoroutineScope,
    private val repository: FoodShopRepository,
    private val communityId: String,
    private val auth: AuthRepository,
    private val loading: MutableState<Any?>,
    private val community: MutableState<Any?>,
    private val reviews: MutableState<Any?>,
    private val user: MutableState<Any?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(receiver: CoroutineScope) {
        val apiResult = reviewRepository.markHelpful(review.id)
        val error = apiResult.exceptionOrNull()
        if (error == null) {
            reloadCommunity(scope, repository, communityId, auth, loading, community, reviews, user)
        } else {
            // A failure with a null message falls back to a fixed text. isShowing is set first,
            // and when onShowMessage is null the ?. call does nothing.
            val fallbackText = error.message ?: "\u64cd\u4f5c\u5931\u8d25"
            ComposeUtils.isShowing = true
            ComposeUtils.onShowMessage?.invoke(fallbackText, true)
        }
    }
}
