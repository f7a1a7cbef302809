package app.compose

import androidx.compose.material3.Scaffold
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.coin.CoinRepository
import app.dashboard.DashboardLoadCoroutine
import app.dashboard.DashboardScreenContent
import app.dashboard.MessageItemLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.companion.post.DaziFetchLauncher
import app.companion.post.DaziJoinBar
import app.companion.post.DaziDetailLabels
import app.home.CommunityCard
import app.peltetix.ui.DaziContent
import app.remote.FoodShopRepository
import app.remote.CommunitySearch
import app.remote.FoodShopSearch
import app.remote.RemoteRepository
import app.remote.ShopLoadCoroutine
import app.remote.loadTopProperties
import app.review.ui.ShopIdClickAction
import app.ui.SearchableRefreshList
import com.cdcn.data.model.Community
import com.cdcn.data.model.Dazi
import com.cdcn.data.model.FoodShop
import com.cdcn.data.model.DataDashboard
import com.cdcn.data.model.User
import h0.erasedCast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The tab screens that the route classes open. */
object TabScreens {
    /**
     * The 美食 tab: the shops, best rated first, searchable by name and pulled to refresh; a tap
     * hands the shop's id to [onShopClick], which opens its detail. Without a search word
     * the list comes through ShopLoadCoroutine, which falls back to the offline copy.
     */
    @Composable
    fun ShopListScreen(viewModel: FoodShopRepository, onShopClick: (String) -> Unit) {
        val shops = remember { mutableStateOf<List<FoodShop>>(emptyList()) }
        val isLoading = remember { mutableStateOf(true) }
        val isRefreshing = remember { mutableStateOf(false) }
        val errorMessage = remember { mutableStateOf<String?>(null) }
        val keyword = remember { mutableStateOf("") }
        val scope = rememberCoroutineScope()

        // Keyed on the keyword, so each change cancels a load still running and starts a new one.
        // Only the latest keyword's result normally lands.
        LaunchedEffect(keyword.value) { loadShops(viewModel, keyword.value, shops, isLoading, errorMessage) }

        SearchableRefreshList(
            items = shops.value,
            onRefresh = {
                scope.launch {
                    // The refresh passes no isLoading state, so only the pull indicator shows and
                    // the full-screen spinner stays hidden.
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
            i.ComposeHelpers.FoodShopCard(shop, ShopIdClickAction(onShopClick, shop), currentComposer, 0)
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
        // A null isLoading, as passed by a refresh, leaves the spinner flag untouched.
        isLoading?.value = true
        // Search results are filtered to FoodShop, so elements of any other type are dropped
        // rather than failing the cast.
        val result = if (keyword.isBlank()) ShopLoadCoroutine(repository).invoke()
            else FoodShopSearch(repository, keyword).search().map { it.filterIsInstance<FoodShop>() }
        // Success also clears an earlier error. On failure the previous list stays and the error
        // text appears with it.
        result.onSuccess { shops.value = it; errorMessage.value = null }
            .onFailure { errorMessage.value = it.message ?: "加载失败" }
        isLoading?.value = false
    }

    /**
     * The housing tab (安家): the active estates by property score, or those whose name holds the search keyword;
     * a tap hands the estate's id to [onNavigateTo].
     */
    @Composable
    fun CommunityListScreen(viewModel: FoodShopRepository, onNavigateTo: (String) -> Unit) {
        val communities = remember { mutableStateOf<List<Community>>(emptyList()) }
        val isLoading = remember { mutableStateOf(true) }
        val isRefreshing = remember { mutableStateOf(false) }
        val errorMessage = remember { mutableStateOf<String?>(null) }
        val searchKeyword = remember { mutableStateOf("") }
        val scope = rememberCoroutineScope()

        // The first load, and a new one whenever the keyword changes.
        LaunchedEffect(searchKeyword.value) {
            // The load is launched in scope, not inside this effect. A keyword change therefore
            // does not cancel a search already running, and two results can land in either order.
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
            // Only the flag for this kind of load is raised. A refresh shows the pull indicator,
            // the other loads show the spinner.
            if (isRefresh) isRefreshing.value = true else isLoading.value = true
            // The old error is cleared before the request starts, so the retry state disappears
            // while the load runs.
            errorMessage.value = null
            // Trimmed first: "  " loads the top estates, and " 锦江 " searches for "锦江".
            val keyword = searchKeyword.value.trim()
            val result = if (keyword.isEmpty()) repo.loadTopProperties()
            else CommunitySearch(repo, keyword).search().map { it.filterIsInstance<Community>() }
            // Falls back to toString() when the exception has no message, so an error is never
            // shown as blank.
            result.onSuccess { communities.value = it }.onFailure { errorMessage.value = it.message ?: it.toString() }
            // Both flags are cleared, whichever one was raised.
            isLoading.value = false
            isRefreshing.value = false
        }
    }

    /**
     * 数据索引: the city's figures ([DashboardScreenContent]) under a top bar with back
     * ([onBack]), and the ledger form. The figures load on open and again after each posted
     * entry; a failed load keeps the last ones (at first the empty [DataDashboard]).
     */
    @Composable
    fun DataDashboardScreen(coinRepository: CoinRepository, user: User?, onBack: () -> Unit) {
        val scope = rememberCoroutineScope()
        // These states are typed Any? because DashboardScreenContent and LedgerForm take untyped
        // states and cast them back.
        val loading = remember { mutableStateOf<Any?>(true) }
        val dashboard = remember { mutableStateOf<Any?>(DataDashboard()) }
        // "food" is a key of ledgerCategories, so the 美食 chip starts selected.
        val category = remember { mutableStateOf<Any?>("food") }
        val district = remember { mutableStateOf<Any?>("锦江区") }
        val subcategory = remember { mutableStateOf<Any?>("") }
        val amount = remember { mutableStateOf<Any?>("") }
        val note = remember { mutableStateOf<Any?>("") }
        // Keyed on ledgerVersion, so the figures reload whenever that value changes. A new
        // DashboardLoadCoroutine is built on each composition, but only the one present when the
        // key changes runs.
        LaunchedEffect(coinRepository.ledgerVersion, DashboardLoadCoroutine(coinRepository, loading, dashboard))
        // A missing user becomes an empty User(), so the content never receives null.
        Scaffold(
            topBar = { MessageItemLambda(onBack, true, 0).MessageItem() },
            content = DashboardScreenContent(loading, dashboard, category, district, subcategory, amount, note, scope,
                coinRepository, user ?: User()).erasedCast(),
        )
    }

    /**
     * The dazi [itemId]: a spinner while it loads, 搭子不存在 when there is no such dazi, else its
     * details with the join bar at the bottom. A join that the dazi's rule turns away runs [onEdit].
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun DaziDetailScreen(viewModel: RemoteRepository, itemId: String, onEdit: () -> Unit, onBack: () -> Unit) {
        val dazi = remember { mutableStateOf<Dazi?>(null) }
        val loading = remember { mutableStateOf(true) }
        val joining = remember { mutableStateOf(false) }
        val joined = remember { mutableStateOf(false) }
        val scope = rememberCoroutineScope()

        // Keyed on itemId, so opening another dazi on the same screen fetches it again.
        LaunchedEffect(itemId) { DaziFetchLauncher(scope, viewModel, itemId, loading, dazi).run() }

        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text("搭子详情") },
                    navigationIcon = { IconButton(onClick = onBack) { DaziDetailLabels.backIcon(currentComposer, 0) } },
                    actions = {
                        // A dazi that only verified Chengdu people may join says so beside the title
                        if (dazi.value?.verifiedOnly == true) {
                            // A false or still-null verifiedOnly, including the state while the
                            // dazi loads, shows no badge.
                            Surface(Modifier.padding(end = 12.dp), shape = RoundedCornerShape(4.dp), color = app.ui.theme.ChipBackground) {
                                DaziDetailLabels.verifiedOnlyBadge(currentComposer, 0)
                            }
                        }
                    },
                )
            },
            bottomBar = { DaziJoinBar(dazi, loading, joining, joined, onEdit, scope, viewModel, itemId) },
        ) { padding -> DaziContent(loading, dazi, onBack, 3)(padding, currentComposer, 0) }
    }
}
