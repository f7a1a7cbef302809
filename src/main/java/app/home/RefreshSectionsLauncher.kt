package app.home

import app.remote.FoodShopRepository
import androidx.compose.runtime.MutableState
import com.cdcn.data.model.Community
import com.cdcn.data.model.FoodShop
import com.cdcn.data.model.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Runs the section loading on the given scope instead of the caller's own coroutine
fun refreshSections(
    scope: CoroutineScope,
    repo: FoodShopRepository,
    topShops: MutableState<List<FoodShop>>,
    verifiedUsers: MutableState<List<User>>,
    topCommunities: MutableState<List<Community>>,
    isLoading: MutableState<Boolean>,
) {
    // The launched job is not returned, so the caller cannot wait on it or cancel it alone;
    // cancelling the scope stops it.
    scope.launch {
        // Loading state is reset only inside loadSections, so scope cancellation may leave
        // isLoading true.
        repo.loadSections(topShops, verifiedUsers, topCommunities, isLoading)
    }
}
