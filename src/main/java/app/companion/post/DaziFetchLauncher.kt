/*
 * Passes the repository, the id and both Compose states to a new DaziFetchTask running in a
 * coroutine on the given scope.
 */
package app.companion.post

import androidx.compose.runtime.MutableState
import app.remote.RemoteRepository
import com.cdcn.data.model.Dazi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Suspend block that launches a [DaziFetchTask] on [scope] without waiting for it.
 */
internal class DaziFetchLauncher(
    private val scope: CoroutineScope,
    private val repository: RemoteRepository,
    private val daziId: String,
    private val loadingState: MutableState<Boolean>,
    private val resultState: MutableState<Dazi?>,
) {
    suspend fun run() {
        // launch returns immediately, so the loading and result updates happen after run returns,
        // and cancelling the scope cancels the fetch.
        scope.launch {
            DaziFetchTask(
                repository = repository,
                daziId = daziId,
                loadingState = loadingState,
                resultState = resultState,
            ).run()
        }
    }
}
