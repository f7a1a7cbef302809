package app.companion.post

import com.cdcn.data.model.Dazi
import androidx.compose.runtime.MutableState
import app.remote.RemoteRepository

/**
 * Loads a [Dazi] by [daziId] and publishes it to [resultState]:
 *   1. set [loadingState] = true
 *   2. call [RemoteRepository.fetchDazi]([daziId])
 *   3. on success: assign the returned [Dazi] to [resultState]
 *   4. in every case: set [loadingState] = false
 */
internal class DaziFetchTask(
    private val repository: RemoteRepository,
    private val daziId: String,
    private val loadingState: MutableState<Boolean>,
    private val resultState: MutableState<Dazi?>,
) {
    suspend fun run(): Unit {
        loadingState.value = true
        val result = repository.fetchDazi(daziId)
        // On failure resultState keeps its previous value and the error is dropped.
        if (result.isSuccess) {
            // getOrThrow cannot throw here, because isSuccess was checked first.
            resultState.value = result.getOrThrow()
        }
        loadingState.value = false
    }
}
