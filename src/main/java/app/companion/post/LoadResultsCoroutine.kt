/*
 * Fetches a list from the repository, either by query or the default one, into Compose state. It
 * raises a busy flag and clears any old error first. It then stores either the rows or the failure
 * message, and finally lowers both busy flags.
 */
package app.companion.post

import androidx.compose.runtime.MutableState
import app.remote.RemoteRepository

/**
 * 拉取列表：search 为真且查询非空时按查询拉取，否则拉取默认列表；失败时写入错误信息。
 */
suspend fun loadResults(
	search: Boolean,
	repo: RemoteRepository,
	loading: MutableState<Boolean>,
	refreshing: MutableState<Boolean>,
	errorText: MutableState<String?>,
	query: MutableState<String>,
	results: MutableState<List<Any?>>,
) {
	if (loading.value) {
		loading.value = true
	} else {
		refreshing.value = true
	}
	errorText.value = null

	val result: Result<List<Any?>>
	// A blank query falls back to the default list even when search is true.
	if (search && !query.value.isBlank()) {
		result = repo.searchDazis(query.value)
	} else {
		result = repo.fetchActiveDazis()
	}

	// On success errorText stays null; on failure the previous results are left untouched and only
	// the message is shown.
	val error = result.exceptionOrNull()
	if (error == null) {
		results.value = result.getOrThrow() as List<Any?>
	} else {
		errorText.value = error.message
	}

	// Both flags are cleared whichever branch ran, so the indicator also ends after a failed
	// result.
	loading.value = false
	refreshing.value = false
}
