package app.community

import androidx.compose.runtime.MutableState
import app.remote.CommunityLoader
import app.remote.FoodShopRepository
import app.remote.OwnerReviewLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import remote.AuthRepository

/**
 * Loads the estate [communityId] into [community], its owner reviews into [reviews] and the signed-in user (whose
 * verification the review form checks) into [user]; [loading] is true meanwhile. A state whose request fails keeps
 * its value, so an estate that never loaded stays null.
 */
fun reloadCommunity(
    scope: CoroutineScope,
    repository: FoodShopRepository,
    communityId: String,
    auth: AuthRepository,
    loading: MutableState<Any?>,
    community: MutableState<Any?>,
    reviews: MutableState<Any?>,
    user: MutableState<Any?>,
) {
    // The three requests run one after another in this one coroutine, so loading stays true until
    // the last one returns.
    scope.launch {
        loading.value = true
        // A success replaces the value. A failure leaves the previous value, which is null on the
        // first load.
        CommunityLoader(repository, communityId).load().onSuccess { community.value = it }
        OwnerReviewLoader(repository, communityId)().onSuccess { reviews.value = it }
        auth.fetchUser().onSuccess { user.value = it }
        // Cleared after all three results, whether each one succeeded or failed.
        loading.value = false
    }
}

/** The value of a slider's state, which holds a Float. */
fun floatStateValue(state: MutableState<Any?>): Float = state.value as Float
