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
import app.companion.post.ThemeKeysC
import app.companion.post.ValidatedRefreshLambda
import app.companion.post.loadResults
import app.peltetix.ui.DaziContent
import app.peltetix.ui.ListItemIcon
import app.peltetix.ui.SampleContent
import app.remote.RemoteRepository
import app.review.ui.ReviewActionDispatcher
import app.ui.theme.Accent
import app.ui.theme.ErrorRed
import com.cdcn.data.model.Dazi
import common.EmptyHint
import h0.erasedCast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The dazi list (the 搭子 tab) and its parts. */
object Fail {
    /**
     * The 搭子 tab: a search field, then placeholder cards while loading, the error with 重试, a hint
     * when nothing is found, or the active dazis newest first. A card opens [onNavigateTo] with the
     * dazi's id; the button at the bottom, and the empty list's, run [onBack] (the publish form).
     */
    @Composable
    fun RetryScreen(viewModel: RemoteRepository, onBack: () -> Unit, onNavigateTo: (String) -> Unit) {
        val loading = remember { mutableStateOf(true) }
        val refreshing = remember { mutableStateOf(false) }
        val error = remember { mutableStateOf<String?>(null) }
        val query = remember { mutableStateOf("") }
        val list = remember { mutableStateOf<List<Any?>>(emptyList()) }
        val scope = rememberCoroutineScope()

        // The first load shows the default list; every change of the query then searches, or loads
        // the default list again when the query is blank.
        LaunchedEffect(Unit, block = RefreshFieldsLambda(loading, refreshing, error, query, list, viewModel, null, scope).erasedCast())
        LaunchedEffect(query.value, block = ValidatedRefreshLambda(query, loading, refreshing, error, list, viewModel, null, scope).erasedCast())

        Box(Modifier.fillMaxSize()) {
            LazyColumn(Modifier.fillMaxSize()) {
                item { DaziContent(query.value, { query.value = it }, "搜索搭子…")(this, currentComposer, 0) }
                if (refreshing.value) {
                    item { LinearProgressIndicator(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) }
                }
                val message = error.value
                when {
                    loading.value -> items(4) { ListItemIcon.ItemIcon(this, it, currentComposer, 0) }
                    message != null -> item {
                        Column(Modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                            Text(message, color = ErrorRed, fontSize = 14.sp, textAlign = TextAlign.Center)
                            TextButton(onClick = ReviewActionDispatcher(query, scope, viewModel, loading, refreshing, error, list, 6)) {
                                SampleContent.RetryButton(this, currentComposer, 0)
                            }
                        }
                    }
                    list.value.isEmpty() -> item {
                        Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                            EmptyHint(if (query.value.isBlank()) "暂无搭子" else "未找到相关搭子")
                            TextButton(onClick = onBack) { ThemeKeysC.titleKey(this, currentComposer, 0) }
                        }
                    }
                    else -> items(list.value.filterIsInstance<Dazi>(), key = { it.id }) { dazi ->
                        DaziCard(dazi) { onNavigateTo(dazi.id) }
                    }
                }
            }
            FloatingActionButton(
                onClick = onBack,
                modifier = Modifier.align(Alignment.BottomEnd).padding(16.dp),
                containerColor = Accent,
                contentColor = Color.White,
            ) { ThemeKeysC.bodyKey(currentComposer, 0) }
        }
    }

    /** A dazi in the list: the compact ActivityItemRenderer in a card that opens it. */
    @Composable
    fun DaziCard(dazi: Dazi, onClick: () -> Unit) {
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
        scope.launch {
            loadResults(
                search, repo, loading as MutableState<Boolean>, refreshing as MutableState<Boolean>,
                error as MutableState<String?>, query as MutableState<String>, list as MutableState<List<Any?>>,
            )
        }
    }
}
