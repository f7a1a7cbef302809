/*
 * Builds FoodShopRepository from a chosen ApiService and an optional CacheReader. The CacheReader
 * holds the offline shop list under the "food_shops" key, which the tests also write directly.
 * failingApi swaps in a client whose calls throw a chosen IOException before any request leaves.
 * This shows which failures fall back to the copy and which surface as errors. The review and like
 * tests check coin credits through the profile and the coin log.
 */
package app.remote

import app.cache.CacheReader
import app.coin.CoinRepository
import backend.BackendServer
import com.cdcn.CDCNApp
import data.remote.ApiService
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import remote.AuthRepository
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The shop list's load and offline copy, and the review calls' rules, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class FoodShopRepositoryTest {
    private val server = BackendServer().start()
    /**
     * This is the same store the repository reads, so the test's save calls seed the offline copy.
     */
    private val cache = CacheReader(CDCNApp.instance)
    private val session = CDCNApp.instance.sessionManager

    @After fun stop() = server.close()

    /**
     * A null store gives a repository with no offline copy at all.
     */
    private fun repository(api: ApiService = ApiService.api, store: CacheReader? = cache) =
        FoodShopRepository(api, store, CoinRepository(api) { session.getUserId() }) { session.getUserId() }

    /** An ApiService whose every call fails on the way out with [failure]. */
    private fun failingApi(failure: IOException): ApiService = Retrofit.Builder()
        .baseUrl("http://cdcn.test/")
        .client(OkHttpClient.Builder().addInterceptor { throw failure }.build())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ApiService::class.java)

    private fun signIn() = runBlocking { AuthRepository(ApiService.api, session).signIn("demo@cdcn.local", "cdcn123456").getOrThrow() }

    private fun coins() = runBlocking { ApiService.api.getMyProfile().body()!!.chengduCoin }

    @Test fun theOfflineCopyFailsWhenMissingOrEmptyWithTheGivenMessageFirst() = runBlocking {
        // Without a store, a 404 fails with the status's own text. A cached "[]" counts as no
        // copy. A given message is used before the status text, so a 500 with "无法连接服务器" shows that
        // message, and a 500 with null shows the 500 text. A non-empty copy is returned as the
        // result.
        assertEquals("请求的资源不存在", repository(store = null).loadFoodShops(null, 404).exceptionOrNull()?.message)
        cache.save("food_shops", "[]")
        assertEquals("无法连接服务器", repository().loadFoodShops("无法连接服务器", 500).exceptionOrNull()?.message)
        assertEquals("服务器内部错误，请稍后重试", repository().loadFoodShops(null, 500).exceptionOrNull()?.message)
        cache.save("food_shops", """[{"id":"fs_9","name":"老码头"}]""")
        assertEquals(listOf("老码头"), repository().loadFoodShops(null, 500).getOrThrow().map { it.name })
    }

    @Test fun aLoadedListIsCopiedAndAnErrorStatusOrUnknownHostShowsTheCopy() = runBlocking {
        signIn()
        // The endpoint now answers 503, and since nothing has been copied yet the load fails with
        // the 503 text.
        server.unavailable += "food_shops"
        // Nothing copied yet: the error status's message
        assertEquals("加载失败：503", ShopLoadCoroutine(repository()).invoke().exceptionOrNull()?.message)
        server.unavailable.clear()
        // A successful load of six shops is written to the copy, so the two later failures, a 503
        // and an unknown host, return the same list.
        val shops = ShopLoadCoroutine(repository()).invoke().getOrThrow()
        assertEquals(6, shops.size)
        server.unavailable += "food_shops"
        assertEquals(shops, ShopLoadCoroutine(repository()).invoke().getOrThrow())
        assertEquals(shops, ShopLoadCoroutine(repository(failingApi(UnknownHostException()))).invoke().getOrThrow())
    }

    @Test fun aTimeoutFailsWithItsTextThoughACopyExists() = runBlocking {
        cache.save("food_shops", """[{"id":"fs_9","name":"老码头"}]""")
        // A timeout is reported as an error even though a copy exists.
        val result = ShopLoadCoroutine(repository(failingApi(SocketTimeoutException()))).invoke()
        assertEquals("加载超时，请重试", result.exceptionOrNull()?.message)
    }

    /**
     * A 99-character review earns 20 coins and a 100-character one earns 50, so the balance rises
     * by 70. Both rows stay pending, and the first, sent with a null image, has no image_url.
     */
    @Test fun aReviewIsPendingAndEarnsTwentyCoinsBelowAHundredCharactersAndFiftyFrom() = runBlocking {
        signIn()
        val start = coins()
        val short = repository().createReview("fs_6", "好".repeat(99), 4, null).getOrThrow()!!
        assertEquals(start + 20, coins())
        repository().createReview("fs_6", "好".repeat(100), 5, "").getOrThrow()
        assertEquals(start + 70, coins())
        val rows = ApiService.api.getReviewsByUser("eq.u_demo", "*", 50).body()!!.filter { it["shop_id"] == "fs_6" }
        assertEquals(listOf("pending", "pending"), rows.map { it["status"] })
        assertNull(rows.first { it["id"] == short.id }["image_url"])
    }

    @Test fun aLikeCountsOnceAndAnUnknownReviewFailsWithItsMessage() = runBlocking {
        signIn()
        // A like on an id that does not exist fails with the like-failed message.
        assertEquals("点赞失败", repository().likeReview("rv_none", "u_seller").exceptionOrNull()?.message)
        val start = coins()
        // fs_3 has exactly one review; single() fails otherwise.
        val review = repository().fetchShopReviews("fs_3").getOrThrow().single() as com.cdcn.data.model.Review
        repository().likeReview(review.id, review.userId).getOrThrow()
        assertEquals(6, repository().fetchShopReviews("fs_3").getOrThrow().single().let { (it as com.cdcn.data.model.Review).likes })
        assertEquals(start, coins())
        // The review's likes go from 5 to 6, and the liker's balance is unchanged. The author
        // u_seller gets one "评价被点赞" log of 2 coins.
        assertEquals(2, ApiService.api.getCoinLogs("eq.u_seller", "eq.评价被点赞", "*", 5).body()!!.single().amount)
    }
}
