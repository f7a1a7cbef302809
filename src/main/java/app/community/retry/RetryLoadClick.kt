package app.community.retry

import androidx.compose.runtime.MutableState
import app.community.reloadCommunity
import app.remote.FoodShopRepository
import kotlinx.coroutines.CoroutineScope
import remote.AuthRepository

/** The 重试 of an estate that did not load: loads the estate screen again ([reloadCommunity]). */
fun RetryLoadClick(
    scope: CoroutineScope,
    repository: FoodShopRepository,
    communityId: String,
    auth: AuthRepository,
    loading: MutableState<Any?>,
    community: MutableState<Any?>,
    reviews: MutableState<Any?>,
    user: MutableState<Any?>,
): () -> Unit = { reloadCommunity(scope, repository, communityId, auth, loading, community, reviews, user) }
