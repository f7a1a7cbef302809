package app.community.review

import androidx.compose.runtime.MutableState
import app.remote.FoodShopRepository
import kotlinx.coroutines.CoroutineScope
import owner.review.OwnerReviewService
import remote.AuthRepository

/** The review form's 发布业主评价 click, which the compiled form builds from its untyped states: [PublishLauncher]. */
@Suppress("UNCHECKED_CAST")
fun SubmitReviewClick(
    scope: CoroutineScope,
    publisher: OwnerReviewService,
    communityId: String,
    submitting: MutableState<Any?>,
    rating: MutableState<Any?>,
    user: MutableState<Any?>,
    years: MutableState<Any?>,
    title: MutableState<Any?>,
    comment: MutableState<Any?>,
    showForm: MutableState<Any?>,
    repository: FoodShopRepository,
    auth: AuthRepository,
    loading: MutableState<Any?>,
    community: MutableState<Any?>,
    reviews: MutableState<Any?>,
): () -> Unit = PublishLauncher(
    scope, publisher, communityId, submitting as MutableState<Boolean>, rating as MutableState<Float>,
    user as MutableState<com.cdcn.data.model.User?>, years as MutableState<String>, title as MutableState<String>,
    comment as MutableState<String>, showForm as MutableState<Boolean>, repository, auth, loading, community, reviews,
)
