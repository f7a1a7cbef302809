/*
 * Validates the post form and, if it passes, launches createDaziAction in scope. The category
 * comes from the catalog's canonical lookup, or from validateName on the custom text when custom
 * mode is on. After that, title, location and date are checked. Each failed check shows an error
 * and returns without launching anything.
 */
package app.companion.post

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import app.remote.RemoteRepository
import app.category.CategoryCatalog
import app.category.ValidateResult
import app.util.ComposeHelpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun ComposeHelpers.submitDaziAction(
    scope: CoroutineScope,
    submitting: MutableState<Boolean>,
    category: MutableState<String>,
    categoryCustom: MutableState<String>,
    useCustomCategory: MutableState<Boolean>,
    title: MutableState<String>,
    location: MutableState<String>,
    date: MutableState<String>,
    repository: RemoteRepository,
    description: MutableState<String>,
    time: MutableState<String>,
    paymentNote: MutableState<String>,
    maxParticipants: MutableFloatState,
    pricePerPerson: MutableFloatState,
    imageUrl: MutableState<String>,
    anonymous: MutableState<Boolean>,
    onCreated: (String) -> Unit
) {
    // Drops taps while a create is running, because createDaziAction uses this same flag as its
    // loading state.
    if (submitting.value) return
    val categoryResult: ValidateResult = if (!useCustomCategory.value) {
        val direct = CategoryCatalog.getCanonicalCategory(category.value)
        // An empty canonical name is treated as no selection.
        if (direct.isNotEmpty()) {
            ValidateResult(true, value = direct)
        } else {
            ValidateResult(false, msg = "请选择搭子类型")
        }
    } else {
        // A blank custom field falls back to the selected category. For example, custom "  " with
        // category "hiking" validates "hiking".
        val customInput = if (categoryCustom.value.isNotBlank()) categoryCustom.value else category.value
        CategoryCatalog.validateName(customInput)
    }
    if (!categoryResult.ok) {
        // Uses a generic message when the validator's message is blank.
        showError(categoryResult.msg.ifBlank { "请填写有效的搭子类型" })
        return
    }

    // Title length is counted after trimming, so "  abcdefg " becomes 7 characters and fails.
    // Location and date only need to be non-blank.
    if (
        title.value.trim().length < 8 ||
        location.value.isBlank() ||
        date.value.isBlank()
    ) {
        showError("标题至少 8 字，地点和日期必填")
        return
    }

    scope.launch {
        createDaziAction(
            categoryResult = categoryResult,
            repository = repository,
            loading = submitting,
            title = title,
            description = description,
            time = time,
            location = location,
            date = date,
            paymentNote = paymentNote,
            maxParticipants = maxParticipants,
            pricePerPerson = pricePerPerson,
            imageUrl = imageUrl,
            anonymous = anonymous,
            onCreated = onCreated
        )
    }
}
