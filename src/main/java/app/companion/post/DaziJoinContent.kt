/*
 * Shows the join button for a loaded dazi. DaziJoinBar checks the dazi and loading states and
 * wraps DaziJoinContent in a raised surface. The content's button passes clicks to a
 * ReviewActionDispatcher. That dispatcher is built from the same joining and joined states that
 * decide the button's enabled state, colour and label.
 */
package app.companion.post

import com.cdcn.data.model.Dazi
import app.remote.RemoteRepository
import app.ui.components.appButtonColors
import app.ui.theme.ColorPalette
import app.util.ComposeHelpers
import app.peltetix.ui.DaziContent
import app.review.ui.ReviewActionDispatcher
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Renders nothing until the dazi has loaded, and nothing while it is loading.
 */
@Composable
fun DaziJoinBar(
    dazi: MutableState<Dazi?>,
    loading: MutableState<Boolean>,
    joining: MutableState<Boolean>,
    joined: MutableState<Boolean>,
    onJoin: () -> Unit,
    scope: CoroutineScope,
    repository: RemoteRepository,
    daziId: String
) {
    // The value is copied to a local because a MutableState property can't be smart-cast after the
    // null check.
    val value = dazi.value
    // The bar appears only once the dazi is loaded and no load is running
    if (value != null && !loading.value) {
        Surface(color = MaterialTheme.colorScheme.surface, shadowElevation = 4.dp) {
            DaziJoinContent(
                dazi = value,
                joining = joining,
                joined = joined,
                onJoin = onJoin,
                scope = scope,
                repository = repository,
                daziId = daziId
            )
        }
    }
}

/**
 * The button is disabled while a join runs, once joined is true, or when the dazi is full. For
 * example, maxParticipants 5 with currentCount 5 fails the strict greater-than check. Once joined,
 * the button switches to the disabled colour.
 */
@Composable
private fun DaziJoinContent(
    dazi: Dazi,
    joining: MutableState<Boolean>,
    joined: MutableState<Boolean>,
    onJoin: () -> Unit,
    scope: CoroutineScope,
    repository: RemoteRepository,
    daziId: String
) {
    Button(
        onClick = ReviewActionDispatcher(joining, joined, dazi, repository, daziId, onJoin, scope),
        modifier = Modifier.fillMaxWidth().padding(16.dp).height(50.dp),
        enabled = !joining.value && !joined.value && dazi.maxParticipants > dazi.currentCount,
        shape = RoundedCornerShape(12.dp),
        colors = appButtonColors(if (joined.value) ColorPalette.disabled else ColorPalette.primary)
    ) {
        // The label composable returned by DaziContent is invoked directly with this button's row
        // scope and the current composer.
        DaziContent(dazi, joining, joined, 2)(this, currentComposer, 0)
    }
}
