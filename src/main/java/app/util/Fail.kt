package app.util

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.dashboard.DashboardItemRenderer
import app.home.IndexCard
import app.home.ItemContent
import app.home.communityClickHandler
import app.home.communityItems
import app.home.foodShopItems
import app.home.indexCardItems
import app.home.refreshSections
import app.remote.FoodShopRepository
import com.cdcn.data.model.Community
import com.cdcn.data.model.FoodShop
import com.cdcn.data.model.User

/** Screens that the route table's route classes call by these names. */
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
    fun ErrorScreen(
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
        LaunchedEffect(Unit) { refreshSections(scope, viewModel, shops, users, communities, isLoading) }

        LazyColumn(Modifier.fillMaxSize()) {
            item { ItemContent(0) }
            if (isLoading.value) item { LinearProgressIndicator(Modifier.fillMaxWidth()) }
            item { ItemContent(1) }
            foodShopItems(shops.value) { onShopClick(it.id) }
            item { ItemContent(2) }
            item { ItemContent(3) }
            // The user rows are the dashboard renderer's variant 2
            val verified = users.value
            items(verified.size) { index -> DashboardItemRenderer(2, verified)(this, index, currentComposer, 0) }
            item { ItemContent(4) }
            communityItems(communities.value) { communityClickHandler(onCommunityClick, it)() }
            indexCardItems(entryCards, onEntryClick)
            item { ItemContent(5) }
        }
    }
}
