/*
 * Joins a dazi by id through the repository and holds loading true while the call runs.
 */
package app.companion.post

import androidx.compose.runtime.MutableState
import app.remote.RemoteRepository
import app.remote.joinDazi
import app.util.ComposeHelpers

suspend fun ComposeHelpers.joinDaziAction(
    repository: RemoteRepository,
    daziId: String,
    loading: MutableState<Boolean>,
    joined: MutableState<Boolean>
) {
    loading.value = true
    repository.joinDazi(daziId)
        .onSuccess {
            // Setting joined disables the join button in DaziJoinContent.
            joined.value = true
            showToast("加入成功！")
            setProgress(40)
        }
        .onFailure { e ->
            showError(e.message ?: "加入失败")
        }
    loading.value = false
}
