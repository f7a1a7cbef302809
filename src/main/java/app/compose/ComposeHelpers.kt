package app.compose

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
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.companion.post.DaziFetchLauncher
import app.companion.post.DaziJoinBar
import app.companion.post.TradeDetailLabels
import app.peltetix.ui.DaziContent
import app.remote.RemoteRepository
import com.cdcn.data.model.Dazi

/** Screens that the route table opens by their route class. */
object ComposeHelpers {
    /**
     * The dazi [itemId]: a spinner while it loads, 搭子不存在 when there is no such dazi, else its
     * details with the join bar at the bottom. A join that the dazi's rule turns away runs [onEdit].
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun DetailScreen(viewModel: RemoteRepository, itemId: String, onEdit: () -> Unit, onBack: () -> Unit) {
        val dazi = remember { mutableStateOf<Dazi?>(null) }
        val loading = remember { mutableStateOf(true) }
        val joining = remember { mutableStateOf(false) }
        val joined = remember { mutableStateOf(false) }
        val scope = rememberCoroutineScope()

        LaunchedEffect(itemId) { DaziFetchLauncher(scope, viewModel, itemId, loading, dazi).run() }

        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text("搭子详情") },
                    navigationIcon = { IconButton(onClick = onBack) { TradeDetailLabels.lightKey(currentComposer, 0) } },
                    actions = {
                        // A dazi that only verified Chengdu people may join says so beside the title
                        if (dazi.value?.verifiedOnly == true) {
                            Surface(Modifier.padding(end = 12.dp), shape = RoundedCornerShape(4.dp), color = app.ui.theme.ChipBackground) {
                                TradeDetailLabels.darkKey(currentComposer, 0)
                            }
                        }
                    },
                )
            },
            bottomBar = { DaziJoinBar(dazi, loading, joining, joined, onEdit, scope, viewModel, itemId) },
        ) { padding -> DaziContent(loading, dazi, onBack, 3)(padding, currentComposer, 0) }
    }
}
