/*
 * Publishes an owner review when invoked. It launches a coroutine in the given scope, builds an
 * OwnerReviewInput from the f1_2 state holders, and sends it through OwnerReviewService. Success
 * or failure is reported with a toast, and success also clears the text fields and passes the
 * remaining form state to Icons.resetForm.
 */
package app.community.review

import app.util.Icons
import com.cdcn.data.model.User
import app.compose.f1_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.ui.render.ComposeUtils
import owner.review.OwnerReviewInput
import owner.review.OwnerReviewService
import remote.AuthRepository
import app.remote.FoodShopRepository

class PublishLauncher(
    private val scope: CoroutineScope,
    private val publisher: OwnerReviewService,
    private val title: String,
    private val loading: f1_2<Boolean>,
    private val ratings: f1_2<Float>,
    private val user: f1_2<User?>,
    private val ageInput: f1_2<String>,
    private val description: f1_2<String>,
    private val tagInput: f1_2<String>,
    private val enabled: f1_2<Boolean>,
    private val navigator: FoodShopRepository,
    private val store: AuthRepository,
    private val photoList: f1_2<Any?>,
    private val tagList: f1_2<Any?>,
    private val extraInfo: f1_2<Any?>
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            loading.value = true
            // All six score keys take the same ratings.value, so a rating of 4.5 sends 4.5 for
            // each key.
            val ratingsMap = mapOf(
                "property" to ratings.value,
                "transit" to ratings.value,
                "life" to ratings.value,
                "neighbors" to ratings.value,
                "environment" to ratings.value,
                "noise" to ratings.value
            )
            // The age text "3" gives 3 years, while "" or "abc" falls back to 1. The description
            // state becomes title and tagInput becomes content.
            val input = OwnerReviewInput(
                communityId = title,
                years = ageInput.value.toIntOrNull() ?: 1,
                title = description.value,
                content = tagInput.value,
                scores = ratingsMap
            )
            publisher.publishOwnerReview(user.value, input)
                .onSuccess { result ->
                    ComposeUtils.showToast("+${result} 成都币")
                    enabled.value = false
                    tagInput.value = ""
                    description.value = ""
                    Icons.resetForm(scope, navigator, title, store, photoList, tagList, extraInfo, user)
                }
                .onFailure { e ->
                    ComposeUtils.showToast(e.message ?: "发布失败", true)
                }
            // This runs after either branch, so loading is cleared on success and on a failed
            // result alike.
            loading.value = false
        }
    }
}
