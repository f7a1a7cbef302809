/*
 * Draws a list screen: an optional search field sits above a pull-to-refresh area, and one when
 * picks that area's content. The caller owns all state (items, flags, query, error) and passes
 * callbacks; the composable keeps no state. Searching and refreshing therefore change nothing
 * unless the caller updates the parameters it passes back in.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.ColorPalette

/**
 * 可搜索、可下拉刷新的列表：加载中显示转圈，失败显示错误和重试，没有数据显示 [emptyText]，
 * 否则逐项用 [itemContent] 画出 [items]。搜索框只在 [showSearchBar] 时出现。
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun <T> SearchableRefreshList(
    items: List<T>,
    onRefresh: () -> Unit,
    isRefreshing: Boolean,
    isLoading: Boolean,
    errorMessage: String?,
    onRetry: () -> Unit,
    emptyText: String,
    showSearchBar: Boolean = false,
    searchQuery: String = "",
    onSearchQueryChange: (String) -> Unit = {},
    searchPlaceholder: String = "",
    itemContent: @Composable (T) -> Unit
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // The field shows searchQuery and reports typing through onSearchQueryChange, so the text
        // only changes when the caller writes the new value back.
        if (showSearchBar) {
            OutlinedTextField(
                value = searchQuery,
                onValueChange = onSearchQueryChange,
                placeholder = { Text(searchPlaceholder) },
                leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
                singleLine = true,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)
            )
        }
        // isRefreshing drives only the pull indicator and is separate from isLoading, so a refresh
        // can run over the shown list while isLoading stays false.
        PullToRefreshBox(
            isRefreshing = isRefreshing,
            onRefresh = onRefresh,
            modifier = Modifier.fillMaxSize()
        ) {
            // The branch order sets precedence. For example, with isLoading false, errorMessage
            // set to some text and three items, only the error and the retry button show. With
            // isLoading true, the spinner hides both the error and the items.
            when {
                isLoading -> CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))

                errorMessage != null -> Column(
                    modifier = Modifier.align(Alignment.Center).padding(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    Text(text = errorMessage, color = MaterialTheme.colorScheme.error)
                    // Retry only calls onRetry; clearing errorMessage or setting isLoading is left
                    // to the caller.
                    Button(onClick = onRetry) {
                        Text("重试")
                    }
                }

                // The empty text shows only when nothing is loading and there is no error.
                items.isEmpty() -> Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Text(text = emptyText, color = ColorPalette.textSecondary)
                }

                else -> LazyColumn(modifier = Modifier.fillMaxSize()) {
                    // No key is given, so rows are tracked by their position in items.
                    items(items) { item -> itemContent(item) }
                }
            }
        }
    }
}
