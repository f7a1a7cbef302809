/*
 * Checks that FoodShopRepository.loadSections, with no server started and a null user id, leaves
 * each section's list as it was and ends loading.
 */
package app.home

import androidx.compose.runtime.mutableStateOf
import app.cache.CacheReader
import app.coin.CoinRepository
import app.remote.FoodShopRepository
import com.cdcn.CDCNApp
import com.cdcn.data.model.Community
import com.cdcn.data.model.FoodShop
import com.cdcn.data.model.User
import data.remote.ApiService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoadSectionsTest {
    @Test fun withNoBackendTheSectionsKeepTheirListsAndLoadingEnds() = runBlocking {
        // No BackendServer runs in this test, so the loads cannot reach one.
        val repo = FoodShopRepository(ApiService.api, CacheReader(CDCNApp.instance), CoinRepository(ApiService.api) { null }) { null }
        val shops = mutableStateOf(listOf(FoodShop(id = "fs_1")))
        val users = mutableStateOf(listOf(User(id = "u_demo")))
        val communities = mutableStateOf(listOf(Community(id = "cm_1")))
        val loading = mutableStateOf(true)
        // Each state starts with one marker item and loading true, so a wiped list or a stuck flag
        // shows up in the assert.
        repo.loadSections(shops, users, communities, loading)
        assertEquals(listOf("fs_1", "u_demo", "cm_1", false),
            listOf(shops.value.single().id, users.value.single().id, communities.value.single().id, loading.value))
    }
}
