package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.remote.FoodShopRepository
import app.remote.RatingSearch
import app.remote.ShopLoadCoroutine
import app.review.ui.ShopIdClickAction
import app.ui.SearchableRefreshList
import com.cdcn.data.model.FoodShop
import kotlinx.coroutines.launch

/** The tab screens that the route classes open. */
object ComposeHelpers {
    /**
     * The 美食 tab: the shops, best rated first, searchable by name and pulled to refresh; a tap
     * hands the shop's id to [onNavigateToRegister], which opens its detail. Without a search word
     * the list comes through ShopLoadCoroutine, which falls back to the offline copy.
     */
    @Composable
    fun LoginScreen(viewModel: FoodShopRepository, onNavigateToRegister: (String) -> Unit) {
        val shops = remember { mutableStateOf<List<FoodShop>>(emptyList()) }
        val isLoading = remember { mutableStateOf(true) }
        val isRefreshing = remember { mutableStateOf(false) }
        val errorMessage = remember { mutableStateOf<String?>(null) }
        val keyword = remember { mutableStateOf("") }
        val scope = rememberCoroutineScope()

        LaunchedEffect(keyword.value) { loadShops(viewModel, keyword.value, shops, isLoading, errorMessage) }

        SearchableRefreshList(
            items = shops.value,
            onRefresh = {
                scope.launch {
                    isRefreshing.value = true
                    loadShops(viewModel, keyword.value, shops, null, errorMessage)
                    isRefreshing.value = false
                }
            },
            isRefreshing = isRefreshing.value,
            isLoading = isLoading.value,
            errorMessage = errorMessage.value,
            onRetry = { scope.launch { loadShops(viewModel, keyword.value, shops, isLoading, errorMessage) } },
            emptyText = if (keyword.value.isNotBlank()) "没有找到相关美食" else "暂无美食",
            showSearchBar = true,
            searchQuery = keyword.value,
            onSearchQueryChange = { keyword.value = it },
            searchPlaceholder = "搜索美食…"
        ) { shop ->
            i.ComposeHelpers.FoodShopCard(shop, ShopIdClickAction(onNavigateToRegister, shop), currentComposer, 0)
        }
    }

    /** Loads the shops whose name holds [keyword] (all of them when blank) into [shops], or the error's message. */
    private suspend fun loadShops(
        repository: FoodShopRepository,
        keyword: String,
        shops: MutableState<List<FoodShop>>,
        isLoading: MutableState<Boolean>?,
        errorMessage: MutableState<String?>,
    ) {
        isLoading?.value = true
        val result = if (keyword.isBlank()) ShopLoadCoroutine(repository).invoke()
            else RatingSearch(repository, keyword).search().map { it.filterIsInstance<FoodShop>() }
        result.onSuccess { shops.value = it; errorMessage.value = null }
            .onFailure { errorMessage.value = it.message ?: "加载失败" }
        isLoading?.value = false
    }
}
