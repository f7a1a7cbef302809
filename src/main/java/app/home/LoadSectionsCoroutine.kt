/*
 * Loads the home screen's shop, verified-user and community lists one after another from the
 * repository and writes trimmed results into caller-owned Compose state.
 */
package app.home

import app.remote.FoodShopRepository
import androidx.compose.runtime.MutableState
import app.remote.ShopLoadCoroutine
import app.remote.VerifiedUserLoader
import com.cdcn.data.model.Community
import com.cdcn.data.model.FoodShop
import com.cdcn.data.model.User

// Each section is filled only when its request succeeds; loading ends either way
internal suspend fun FoodShopRepository.loadSections(
    topShops: MutableState<List<FoodShop>>,
    verifiedUsers: MutableState<List<User>>,
    topCommunities: MutableState<List<Community>>,
    isLoading: MutableState<Boolean>,
) {
    // At most six shops are kept: ten become six and two stay two. A failed request leaves the
    // previous list unchanged.
    ShopLoadCoroutine(this).invoke().onSuccess { topShops.value = it.take(6) }

    VerifiedUserLoader(this)().onSuccess { verifiedUsers.value = it.take(4) }

    fetchTopCommunities().onSuccess { topCommunities.value = it.take(3) }

    isLoading.value = false
}
