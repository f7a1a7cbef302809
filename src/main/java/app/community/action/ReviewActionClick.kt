package app.community.action

import androidx.compose.runtime.MutableState
import app.community.review.MarkHelpfulAction
import app.remote.FoodShopRepository
import com.cdcn.data.model.OwnerReview
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import owner.review.OwnerReviewService
import remote.AuthRepository

/** A tap on an owner review's helpful count: runs [MarkHelpfulAction] for [review] in [scope]. */
fun ReviewActionClick(
    scope: CoroutineScope,
    reviewService: OwnerReviewService,
    review: OwnerReview,
    repository: FoodShopRepository,
    communityId: String,
    auth: AuthRepository,
    loading: MutableState<Any?>,
    community: MutableState<Any?>,
    reviews: MutableState<Any?>,
    user: MutableState<Any?>,
): () -> Unit = {
    scope.launch(
        block = MarkHelpfulAction(
            reviewService, review, scope, repository, communityId, auth, loading, community, reviews, user
        )
    )
}
