/*
 * Each test signs demo in and points ComposeUtils.onShowMessage at a list, so the messages can be
 * compared in order. submit builds a FoodShopRepository and calls ReviewSubmitAction for fs_3 with
 * the form states below. One test makes the image upload fail and the other makes the review write
 * fail. The form states are then checked to see whether the form was reset.
 */
package app.review.ui

import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import app.cache.CacheReader
import app.coin.CoinRepository
import app.remote.FoodShopRepository
import app.ui.render.ComposeUtils
import backend.BackendServer
import com.cdcn.CDCNApp
import data.remote.ApiService
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import remote.AuthRepository
import upload.StorageUploader

/** Sending the review form: the image upload, the review, the form's reset and the messages. */
@RunWith(RobolectricTestRunner::class)
class ReviewSubmitActionTest {
    private val server = BackendServer().start()
    private val session = CDCNApp.instance.sessionManager
    /**
     * Each entry pairs a message's text with whether it was shown as an error.
     */
    private val messages = mutableListOf<Pair<String, Boolean>>()
    /**
     * A three-byte temporary file that the form's image URI points at.
     */
    private val image = File.createTempFile("dish", ".jpg").apply { writeBytes(byteArrayOf(7, 7, 7)) }

    // The form's states as the shop detail holds them
    private val submitting = mutableStateOf<Any?>(false)
    private val imageUri = mutableStateOf<Any?>(Uri.fromFile(image))
    private val text = mutableStateOf<Any?>("钟水饺的红油是甜的，很特别")
    private val rating = mutableStateOf<Any?>(4)
    private val formShown = mutableStateOf<Any?>(true)
    private val loading = mutableStateOf<Any?>(false)
    private val shop = mutableStateOf<Any?>(null)
    private val reviews = mutableStateOf<Any?>(emptyList<Any>())

    @Before fun signIn() = runBlocking {
        AuthRepository(ApiService.api, session).signIn("demo@cdcn.local", "cdcn123456").getOrThrow()
        // The message hook is a shared static, so it is set before every test and cleared in stop,
        // which keeps later tests from writing into this list.
        ComposeUtils.onShowMessage = { message, isError -> messages += message to isError }
    }

    @After fun stop() { ComposeUtils.onShowMessage = null; server.close() }

    private fun submit() = runBlocking {
        val repository = FoodShopRepository(ApiService.api, CacheReader(CDCNApp.instance), CoinRepository(ApiService.api) { session.getUserId() }) { session.getUserId() }
        // The runBlocking scope is passed in as the action's scope. runBlocking waits for
        // coroutines launched in it, so the work has finished by the time the assertions run.
        ReviewSubmitAction(repository, "fs_3", submitting, imageUri, CDCNApp.instance, StorageUploader(), text, rating,
            formShown, this, loading, shop, reviews).invoke(this)
    }

    /**
     * Demo's reviews are narrowed to fs_3, the shop this form submits to.
     */
    private fun myReviews() = runBlocking { ApiService.api.getReviewsByUser("eq.u_demo", "*", 50).body()!! }.filter { it["shop_id"] == "fs_3" }

    @Test fun aFailedUploadIsToldAndTheReviewGoesWithoutImage() {
        server.unavailable += "images"
        submit()
        // The failed upload is reported first and the review is still sent. Its 13-character text
        // is below 100 characters, so it earns +20.
        assertEquals(listOf("上传失败（503）" to true, "评价提交成功，等待审核后显示" to false, "+20 成都币" to false), messages)
        assertNull(myReviews().single()["image_url"])
        // The form closed and reset, the shop reloaded
        assertEquals(listOf(false, null, "", 5, false, "钟水饺"),
            listOf(submitting.value, imageUri.value, text.value, rating.value, formShown.value, (shop.value as com.cdcn.data.model.FoodShop).name))
    }

    @Test fun aFailedSubmitKeepsTheInput() {
        server.unavailable += "reviews"
        submit()
        // When the review write fails, only the error is shown. Every input keeps its value and
        // the form stays open.
        assertEquals(listOf("加载失败：503" to true), messages)
        assertEquals(listOf(false, Uri.fromFile(image), "钟水饺的红油是甜的，很特别", 4, true),
            listOf(submitting.value, imageUri.value, text.value, rating.value, formShown.value))
    }
}
