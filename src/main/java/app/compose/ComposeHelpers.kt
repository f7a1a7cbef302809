package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.home.CommunityCard
import app.remote.FoodShopRepository
import app.remote.PropertySearch
import app.remote.loadTopProperties
import app.ui.SearchableRefreshList
import com.cdcn.data.model.Community
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Screens that the route classes call under this name. */
object ComposeHelpers {
    /**
     * The housing tab (安家): the active estates by property score, or those whose name holds the search keyword;
     * a tap hands the estate's id to [onNavigateTo].
     */
    @Composable
    fun ListScreen(viewModel: FoodShopRepository, onNavigateTo: (String) -> Unit) {
        val communities = remember { mutableStateOf<List<Community>>(emptyList()) }
        val isLoading = remember { mutableStateOf(true) }
        val isRefreshing = remember { mutableStateOf(false) }
        val errorMessage = remember { mutableStateOf<String?>(null) }
        val searchKeyword = remember { mutableStateOf("") }
        val scope = rememberCoroutineScope()

        // The first load, and a new one whenever the keyword changes.
        LaunchedEffect(searchKeyword.value) {
            loadCommunities(scope, viewModel, searchKeyword, communities, isLoading, isRefreshing, errorMessage, false)
        }

        SearchableRefreshList(
            items = communities.value,
            onRefresh = { loadCommunities(scope, viewModel, searchKeyword, communities, isLoading, isRefreshing, errorMessage, true) },
            isRefreshing = isRefreshing.value,
            isLoading = isLoading.value,
            errorMessage = errorMessage.value,
            onRetry = { loadCommunities(scope, viewModel, searchKeyword, communities, isLoading, isRefreshing, errorMessage, false) },
            emptyText = if (searchKeyword.value.isNotBlank()) "未找到相关小区" else "暂无小区",
            showSearchBar = true,
            searchQuery = searchKeyword.value,
            onSearchQueryChange = { searchKeyword.value = it },
            searchPlaceholder = "搜索小区…"
        ) { community ->
            CommunityCard(community) { onNavigateTo(community.id) }
        }
    }

    // A blank keyword loads the top estates, another one searches their names.
    private fun loadCommunities(
        scope: CoroutineScope,
        repo: FoodShopRepository,
        searchKeyword: MutableState<String>,
        communities: MutableState<List<Community>>,
        isLoading: MutableState<Boolean>,
        isRefreshing: MutableState<Boolean>,
        errorMessage: MutableState<String?>,
        isRefresh: Boolean
    ) {
        scope.launch {
            if (isRefresh) isRefreshing.value = true else isLoading.value = true
            errorMessage.value = null
            val keyword = searchKeyword.value.trim()
            val result = if (keyword.isEmpty()) repo.loadTopProperties()
            else PropertySearch(repo, keyword).search().map { it.filterIsInstance<Community>() }
            result.onSuccess { communities.value = it }.onFailure { errorMessage.value = it.message ?: it.toString() }
            isLoading.value = false
            isRefreshing.value = false
        }
    }
}
