/*
 * Builds three Compose screens for second-hand trades: a publish form, a detail page with a bottom
 * action bar, and a searchable list that refreshes. Each screen keeps its data in remembered
 * MutableState holders and hands those holders, with its remembered coroutine scope, to a private
 * loader. The loader writes results, errors and loading flags back into them, and those writes
 * drive recomposition. Because the loaders call scope.launch, the work belongs to the screen's
 * scope and not to the LaunchedEffect that started it, so a changed effect key never cancels an
 * earlier load.
 */
package app.trade

import com.cdcn.data.model.Trade
import com.cdcn.data.model.TradeOrder

import app.auth.ui.TradeDetailContent
import app.companion.post.TradeActionBar
import app.trade2.TradeRepository as TradingRepository
import app.remote.RemoteRepository
import app.theme.AccentColor
import app.ui.SearchableRefreshList

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The order here sets both the chip order on the form and its default choice, since the form
 * starts on the first entry of each list.
 */
private val categories = listOf("数码", "家具", "服饰", "图书", "其他")
private val districts = listOf("锦江区", "青羊区", "武侯区", "金牛区", "成华区", "高新区", "天府新区", "龙泉驿区")

/**
 * 发布闲置页面。
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TradePublishPage(
    tradingRepo: TradingRepository,
    onBack: () -> Unit,
    onPublished: () -> Unit
) {
    // 发布表单的局部状态，分类和区域默认取各自列表的第一项。
    val titleState = remember { mutableStateOf("") }
    // Each delegated var reads and writes the same holder that is passed to PublishTradeLauncher
    // below, so edits and the launcher's updates go through one state object.
    var title by titleState
    val descriptionState = remember { mutableStateOf("") }
    var description by descriptionState
    val categoryState = remember { mutableStateOf(categories.first()) }
    var category by categoryState
    val districtState = remember { mutableStateOf(districts.first()) }
    var district by districtState
    // A float state holding 100f, which the field below shows as the text 100.0.
    val priceState = remember { mutableFloatStateOf(100f) }
    var price by priceState
    val isPublishingState = remember { mutableStateOf(false) }
    var isPublishing by isPublishingState
    val scope = rememberCoroutineScope()

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("发布闲置") },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        TradeTextContent.backLabel()
                    }
                }
            )
        }
    ) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            OutlinedTextField(
                value = title,
                onValueChange = { title = it },
                label = TradeTextContent.titleText,
                modifier = Modifier.fillMaxWidth()
            )
            OutlinedTextField(
                value = description,
                onValueChange = { description = it },
                label = TradeTextContent.descriptionText,
                modifier = Modifier.fillMaxWidth()
            )
            // Text that does not parse as a Float is dropped and the field keeps showing the last
            // accepted price. Typing 12.5 stores 12.5f and shows 12.5; typing 12a leaves the price
            // unchanged.
            OutlinedTextField(
                value = price.toString(),
                onValueChange = { input -> input.toFloatOrNull()?.let { price = it } },
                label = { Text("价格") },
                modifier = Modifier.fillMaxWidth()
            )
            // Each chip row gets its own remembered scroll state, so scrolling the categories does
            // not move the districts.
            Row(
                modifier = Modifier.horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                categories.forEach { option ->
                    FilterChip(
                        selected = option == category,
                        onClick = { category = option },
                        label = { Text(option) }
                    )
                }
            }
            Row(
                modifier = Modifier.horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                districts.forEach { option ->
                    FilterChip(
                        selected = option == district,
                        onClick = { district = option },
                        label = { Text(option) }
                    )
                }
            }
            // The launcher is given the state holders themselves rather than their current values.
            // The button needs only a non-blank title and no running publish, so an empty
            // description is allowed.
            Button(
                // The launcher shows the outcome; a failed publish re-enables the button.
                onClick = PublishTradeLauncher(
                    scope, tradingRepo, isPublishingState, titleState, descriptionState, categoryState, priceState,
                    districtState, onPublished
                ),
                enabled = !isPublishing && title.isNotBlank(),
                modifier = Modifier.fillMaxWidth(),
                content = TradeButtonContent.publishToHallLabel
            )
        }
    }
}

/**
 * 闲置详情页。
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TradeDetailPage(
    tradingRepo: TradingRepository,
    tradeId: String,
    onBack: () -> Unit
) {
    // 详情页自己维护当前闲置的加载、错误和购买状态。
    val trade = remember { mutableStateOf<Trade?>(null) }
    // A non-null message switches the bottom bar to the retry layout.
    val errorMessage = remember { mutableStateOf<String?>(null) }
    val isLoading = remember { mutableStateOf(true) }
    // isBuying and actionLoading are read only by TradeActionBar here; this page just creates and
    // keeps them.
    val isBuying = remember { mutableStateOf(false) }
    val order = remember { mutableStateOf<TradeOrder?>(null) }
    val actionLoading = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()

    // Keyed on tradeId, this effect runs again when the id changes, but the earlier load is not
    // cancelled because it runs in the remembered scope.
    LaunchedEffect(tradeId) {
        loadTradeDetail(scope, tradingRepo, tradeId, trade, order, errorMessage, isLoading)
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("闲置详情") },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        TradeTextContent.backButtonLabel()
                    }
                }
            )
        },
        // 底部操作区：加载失败时提供重试，否则提供购买。
        bottomBar = {
            val currentError = errorMessage.value
            when {
                // The error branch is checked first. A failed reload therefore shows the message
                // and retry even when an earlier trade is still held, because loadTradeDetail
                // never clears trade.
                currentError != null -> Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                    Text(text = currentError)
                    // Retry is disabled while a load runs, so repeated taps cannot start
                    // overlapping detail loads.
                    Button(
                        onClick = { loadTradeDetail(scope, tradingRepo, tradeId, trade, order, errorMessage, isLoading) },
                        enabled = !isLoading.value
                    ) {
                        Text("重试")
                    }
                }

                // Buying is only offered once a trade has loaded, so the bottom bar stays empty
                // during the first load.
                // The buyer's order decides between buying, confirm/refund and its status; each
                // action reloads the trade and the order through the loading flag.
                trade.value != null -> TradeActionBar(
                    trade, order, scope, tradingRepo, actionLoading, tradeId, isLoading, isBuying
                )
            }
        }
    ) { padding ->
        @Suppress("UNCHECKED_CAST")
        TradeDetailContent(isLoading as MutableState<Any?>, trade as MutableState<Any?>, 1)(padding, currentComposer, 0)
    }
}

/**
 * 闲置交易列表页，支持搜索和下拉刷新。
 */
@Composable
fun TradeListPage(
    repo: RemoteRepository,
    tradingRepo: TradingRepository,
    onItemClick: (String) -> Unit,
    onPublish: () -> Unit
) {
    // 列表页的局部状态，负责搜索、加载和刷新。
    val trades = remember { mutableStateOf<List<Trade>>(emptyList()) }
    val isLoading = remember { mutableStateOf(true) }
    val isRefreshing = remember { mutableStateOf(false) }
    val errorMessage = remember { mutableStateOf<String?>(null) }
    val searchKeyword = remember { mutableStateOf("") }
    val scope = rememberCoroutineScope()

    // Starts the first full-page load when the list enters composition.
    LaunchedEffect(Unit) {
        loadTrades(scope, repo, searchKeyword, trades, isLoading, isRefreshing, errorMessage, false)
    }

    // 搜索关键字变化时重新拉取列表。
    LaunchedEffect(searchKeyword.value) {
        loadTrades(scope, repo, searchKeyword, trades, isLoading, isRefreshing, errorMessage, false)
    }

    Box(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            // Typing writes searchKeyword, which restarts the keyword effect above, so every
            // change to the text starts a new full load. Pull-to-refresh and retry call the same
            // loader, and only refresh passes true.
            SearchableRefreshList(
                items = trades.value,
                onRefresh = { loadTrades(scope, repo, searchKeyword, trades, isLoading, isRefreshing, errorMessage, true) },
                isRefreshing = isRefreshing.value,
                isLoading = isLoading.value,
                errorMessage = errorMessage.value,
                onRetry = { loadTrades(scope, repo, searchKeyword, trades, isLoading, isRefreshing, errorMessage, false) },
                emptyText = if (searchKeyword.value.isNotBlank()) "未找到相关标的" else "暂无在售标的",
                showSearchBar = true,
                searchQuery = searchKeyword.value,
                onSearchQueryChange = { searchKeyword.value = it },
                searchPlaceholder = "搜索商品…"
            ) { trade ->
                TradeCard(trade = trade, onClick = { onItemClick(trade.id) })
            }
        }
        // Drawn after the Column inside the Box, the button sits on top of the list at the
        // bottom-end corner.
        FloatingActionButton(
            onClick = onPublish,
            modifier = Modifier.align(Alignment.BottomEnd).padding(16.dp),
            containerColor = AccentColor,
            contentColor = Color.White
        ) {
            TradeTextContent.publishLabel()
        }
    }
}

/**
 * Shows the title on one line and the description on at most two, both cut with an ellipsis. A
 * null description is shown as empty text.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TradeCard(
    trade: Trade,
    onClick: () -> Unit
) {
    Card(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp),
        shape = RoundedCornerShape(12.dp)
    ) {
        Column(modifier = Modifier.padding(12.dp)) {
            Text(
                text = trade.title,
                style = MaterialTheme.typography.titleMedium,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            Text(
                text = trade.desc.orEmpty(),
                style = MaterialTheme.typography.bodySmall,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}

/**
 * The trade and then the buyer's order are fetched one after another. Failure on either call skips
 * the rest and keeps the previous values in the holders that were not yet written.
 */
private fun loadTradeDetail(
    scope: CoroutineScope,
    tradingRepo: TradingRepository,
    tradeId: String,
    trade: MutableState<Trade?>,
    order: MutableState<TradeOrder?>,
    errorMessage: MutableState<String?>,
    isLoading: MutableState<Boolean>
) {
    scope.launch {
        isLoading.value = true
        errorMessage.value = null
        try {
            // getOrThrow turns a failed result into an exception for the catch below. If the trade
            // call fails, the order is not fetched; if only the order call fails, the new trade is
            // kept beside the old order.
            trade.value = tradingRepo.fetchTrade(tradeId).getOrThrow()
            order.value = tradingRepo.fetchOrder(tradeId).getOrThrow()
        } catch (e: Exception) {
            // Falls back to toString when the exception has no message, so the retry bar always
            // has text to show.
            errorMessage.value = e.message ?: e.toString()
        } finally {
            // Runs on success and on failure, so the retry button and the action bar are never
            // left stuck in loading.
            isLoading.value = false
        }
    }
}

// isRefresh 为 true 时走下拉刷新状态，否则走整页加载状态。
private fun loadTrades(
    scope: CoroutineScope,
    repo: RemoteRepository,
    searchKeyword: MutableState<String>,
    trades: MutableState<List<Trade>>,
    isLoading: MutableState<Boolean>,
    isRefreshing: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    isRefresh: Boolean
) {
    scope.launch {
        // A refresh raises only isRefreshing, so the current list stays on screen under the pull
        // indicator. Other loads raise isLoading for the full-page state.
        if (isRefresh) isRefreshing.value = true else isLoading.value = true
        errorMessage.value = null
        // The keyword is read when the coroutine runs, not when it is launched, so each load
        // searches for the latest text in the box. A load whose keyword has changed by the time
        // it answers leaves the list, the error and the flags to the newer load.
        val keyword = searchKeyword.value
        try {
            val found = repo.searchTrades(keyword)
            // Typing a and then ab starts two loads. If the a load answers while the box holds ab,
            // its results are dropped, but if the box has gone back to a, they are accepted.
            if (keyword == searchKeyword.value) trades.value = found
        } catch (e: Exception) {
            if (keyword == searchKeyword.value) errorMessage.value = e.message ?: e.toString()
        } finally {
            // When the keyword still matches, both flags are cleared together, whichever one this
            // load raised.
            if (keyword == searchKeyword.value) {
                isLoading.value = false
                isRefreshing.value = false
            }
        }
    }
}
