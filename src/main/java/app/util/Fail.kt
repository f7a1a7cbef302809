package app.util

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.companion.post.ActivityItemRenderer
import app.companion.post.RefreshFieldsLambda
import app.companion.post.DaziListLabels
import app.companion.post.ValidatedRefreshLambda
import app.companion.post.loadResults
import app.dashboard.DashboardItemRenderer
import app.home.IndexCard
import app.home.ItemContent
import app.home.communityClickHandler
import app.home.communityItems
import app.home.foodShopItems
import app.home.indexCardItems
import app.home.refreshSections
import app.peltetix.ui.DaziContent
import app.peltetix.ui.ListItemIcon
import app.peltetix.ui.SampleContent
import app.remote.FoodShopRepository
import app.remote.RemoteRepository
import app.review.ui.ReviewActionDispatcher
import app.ui.theme.Accent
import app.ui.theme.ErrorRed
import com.cdcn.data.model.Community
import com.cdcn.data.model.Dazi
import com.cdcn.data.model.FoodShop
import com.cdcn.data.model.User
import common.EmptyHint
import h0.erasedCast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Screens that the route table's route classes call by these names: the 发现 feed and the 搭子 list with its parts. */
object Fail {
    /** The entry cards of 发现: 数据索引 opens over the feed, the others select their tab. */
    private val entryCards = listOf(
        IndexCard("📊", "数据索引", "成都消费大盘 · 贡献账本", "data"),
        IndexCard("🍜", "美食索引", "认证成都人推荐的馆子", "food"),
        IndexCard("🏠", "安家索引", "高分小区与业主评价", "housing"),
    )

    /**
     * 发现: the hero, 美食 TOP (the best-rated shops), 认证成都人 (verified users), 安家预览 (the
     * best-scored communities) and the entry cards; the sections load when the screen opens. A shop
     * tap hands its id to [onShopClick], a community's to [onCommunityClick], a card's route to
     * [onEntryClick].
     */
    @Composable
    fun ExploreScreen(
        viewModel: FoodShopRepository,
        onEntryClick: (String) -> Unit,
        onShopClick: (String) -> Unit,
        onCommunityClick: (String) -> Unit,
    ) {
        val scope = rememberCoroutineScope()
        val shops = remember { mutableStateOf<List<FoodShop>>(emptyList()) }
        val users = remember { mutableStateOf<List<User>>(emptyList()) }
        val communities = remember { mutableStateOf<List<Community>>(emptyList()) }
        val isLoading = remember { mutableStateOf(true) }
        // Keyed on Unit, so the sections load once per entry into composition, not on each
        // recomposition; isLoading starts true, so the bar shows from the first frame.
        LaunchedEffect(Unit) { refreshSections(scope, viewModel, shops, users, communities, isLoading) }

        LazyColumn(Modifier.fillMaxSize()) {
            item { ItemContent(0) }
            // The bar is an item of its own, shown only while isLoading is true.
            if (isLoading.value) item { LinearProgressIndicator(Modifier.fillMaxWidth()) }
            item { ItemContent(1) }
            foodShopItems(shops.value) { onShopClick(it.id) }
            item { ItemContent(2) }
            item { ItemContent(3) }
            // The user rows are the dashboard renderer's variant 2
            val verified = users.value
            // One row per verified user; the renderer takes the whole list and draws the row at
            // index.
            items(verified.size) { index -> DashboardItemRenderer(2, verified)(this, index, currentComposer, 0) }
            item { ItemContent(4) }
            // communityClickHandler builds the handler for the tapped community, and the trailing
            // () runs it at once.
            communityItems(communities.value) { communityClickHandler(onCommunityClick, it)() }
            indexCardItems(entryCards, onEntryClick)
            item { ItemContent(5) }
        }
    }

    /**
     * The 搭子 tab: a search field, then placeholder cards while loading, the error with 重试, a hint
     * when nothing is found, or the active dazis newest first. A card opens [onNavigateTo] with the
     * dazi's id; the button at the bottom, and the empty list's, run [onPublish] (the publish form).
     */
    @Composable
    fun DaziListScreen(viewModel: RemoteRepository, onPublish: () -> Unit, onNavigateTo: (String) -> Unit) {
        // Starts true so the placeholder cards show before the first load answers.
        val loading = remember { mutableStateOf(true) }
        val refreshing = remember { mutableStateOf(false) }
        val error = remember { mutableStateOf<String?>(null) }
        val query = remember { mutableStateOf("") }
        // Typed List<Any?>; only its Dazi entries are drawn, and the rest are skipped.
        val list = remember { mutableStateOf<List<Any?>>(emptyList()) }
        val scope = rememberCoroutineScope()

        // The first load shows the default list; every change of the query then searches, or loads
        // the default list again when the query is blank.
        LaunchedEffect(Unit, block = RefreshFieldsLambda(loading, refreshing, error, query, list, viewModel, null, scope).erasedCast())
        // The key is the query text, so this effect restarts on every edit of the field.
        LaunchedEffect(query.value, block = ValidatedRefreshLambda(query, loading, refreshing, error, list, viewModel, null, scope).erasedCast())

        Box(Modifier.fillMaxSize()) {
            LazyColumn(Modifier.fillMaxSize()) {
                item { DaziContent(query.value, { query.value = it }, "搜索搭子…")(this, currentComposer, 0) }
                if (refreshing.value) {
                    item { LinearProgressIndicator(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) }
                }
                val message = error.value
                // The order sets priority: loading hides an error, and an error hides an empty or
                // filled list.
                when {
                    // Four placeholder rows stand in for the cards.
                    loading.value -> items(4) { ListItemIcon.ItemIcon(this, it, currentComposer, 0) }
                    message != null -> item {
                        Column(Modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                            Text(message, color = ErrorRed, fontSize = 14.sp, textAlign = TextAlign.Center)
                            // 重试 gets the query and every state the loads write.
                            TextButton(onClick = ReviewActionDispatcher(query, scope, viewModel, loading, refreshing, error, list, 6)) {
                                SampleContent.RetryButton(this, currentComposer, 0)
                            }
                        }
                    }
                    list.value.isEmpty() -> item {
                        Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                            // 暂无搭子 shows for a blank query, and 未找到相关搭子 when a search found
                            // nothing.
                            EmptyHint(if (query.value.isBlank()) "暂无搭子" else "未找到相关搭子")
                            TextButton(onClick = onPublish) { DaziListLabels.publishFirstLabel(this, currentComposer, 0) }
                        }
                    }
                    else -> items(list.value.filterIsInstance<Dazi>(), key = { it.id }) { dazi ->
                        DaziCard(dazi) { onNavigateTo(dazi.id) }
                    }
                }
            }
            // Drawn after the list inside the Box, so it stays above the rows at the bottom end.
            FloatingActionButton(
                onClick = onPublish,
                modifier = Modifier.align(Alignment.BottomEnd).padding(16.dp),
                containerColor = Accent,
                contentColor = Color.White,
            ) { DaziListLabels.publishIcon(currentComposer, 0) }
        }
    }

    /** A dazi in the list: the compact ActivityItemRenderer in a card that opens it. */
    @Composable
    fun DaziCard(dazi: Dazi, onClick: () -> Unit) {
        // The Card's own onClick makes the whole card the tap target.
        Card(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp),
            shape = RoundedCornerShape(12.dp),
        ) { ActivityItemRenderer(1, dazi)(this) }
    }

    /** Launches [loadResults] on [scope]: a search for [query] when [search], else the default list. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun refreshFields(
        scope: CoroutineScope, repo: RemoteRepository, loading: MutableState<*>, refreshing: MutableState<*>,
        error: MutableState<*>, query: MutableState<*>, list: MutableState<*>, search: Boolean,
    ) {
        // The casts check only that each is a MutableState; the held types are erased, so a wrong
        // one fails later, where the value is read.
        scope.launch {
            loadResults(
                search, repo, loading as MutableState<Boolean>, refreshing as MutableState<Boolean>,
                error as MutableState<String?>, query as MutableState<String>, list as MutableState<List<Any?>>,
            )
        }
    }
}
