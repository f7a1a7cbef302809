package app.review.ui

import android.content.Context
import android.net.Uri
import app.remote.FoodShopRepository
import app.review.ui.ShopDataLoader as ReviewReloadAction
import app.ui.render.ComposeUtils
import java.io.InputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import upload.StorageUploader

/**
 * Submits a review for one shop from the state held in the form. Submission flow: an optional
 * image upload, then the review itself, then a form reset and a reload in the background.
 */
class ReviewSubmitAction(
    private val repository: FoodShopRepository,
    private val shopId: String,
    private val isSubmitting: h0.f1_2,
    private val imageUri: h0.f1_2,
    private val context: Context,
    private val uploader: StorageUploader,
    private val contentText: h0.f1_2,
    private val rating: h0.f1_2,
    private val formShown: h0.f1_2,
    private val scope: CoroutineScope,
    private val loading: h0.f1_2,
    private val shop: h0.f1_2,
    private val reviews: h0.f1_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // The submitting flag is raised first and cleared at the end on both success and failure
        // paths; the upload and the submit report failures as results, not exceptions.
        isSubmitting.value = true
        var imageUrl: String? = null
        val uri = imageUri.value as Uri?
        if (uri != null) {
            val stream: InputStream? = runCatching { context.contentResolver.openInputStream(uri) }.getOrNull()
            // An unreadable uri yields null bytes. In that case the review is sent with no
            // image and no message is shown. use closes the stream.
            val bytes: ByteArray? = stream?.use { runCatching { it.readBytes() }.getOrNull() }
            if (bytes != null) {
                // The image is always labelled as JPEG, whatever format the source file is.
                val upload = uploader.uploadImage(bytes, "image/jpeg")
                val uploadError = upload.exceptionOrNull()
                if (uploadError == null) {
                    imageUrl = upload.getOrNull()
                } else {
                    // A failed image upload is reported, the review is still submitted without an image.
                    val message = uploadError.message ?: "\u56fe\u7247\u4e0a\u4f20\u5931\u8d25"
                    ComposeUtils.isShowing = true
                    ComposeUtils.onShowMessage?.invoke(message, true)
                }
            }
        }
        val result = repository.submitReview(
            shopId,
            contentText.value as String,
            imageUrl,
            (rating.value as Number).toInt()
        )
        val error = result.exceptionOrNull()
        if (error == null) {
            ComposeUtils.showToast("\u8bc4\u4ef7\u63d0\u4ea4\u6210\u529f\uff0c\u7b49\u5f85\u5ba1\u6838\u540e\u663e\u793a")
            // Longer reviews earn more points.
            if ((contentText.value as String).length >= 100) {
                ComposeUtils.showToast("+50 \u6210\u90fd\u5e01")
            } else {
                ComposeUtils.showToast("+20 \u6210\u90fd\u5e01")
            }
            // The form is reset only after a successful submit. On failure the user's input is
            // kept so it can be retried.
            formShown.value = false
            contentText.value = ""
            rating.value = 5
            imageUri.value = null
            // The reload runs on the outer scope, so it can run on without this action waiting for
            // it.
            scope.launch(
                block = ReviewReloadAction(repository, shopId, loading, shop, reviews)
            )
        } else {
            val message = error.message ?: "\u63d0\u4ea4\u5931\u8d25"
            ComposeUtils.isShowing = true
            ComposeUtils.onShowMessage?.invoke(message, true)
        }
        isSubmitting.value = false
    }
}
