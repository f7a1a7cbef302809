/*
 * Keeps a shopDetailScreen call's arguments so the screen can be run again on a later composer.
 */
package t

import androidx.compose.runtime.Composer
import app.remote.FoodShopRepository
import app.startup.ShopDetailScreens
import layer.PublishedApi.updateChangedFlags
import upload.StorageUploader

/** Recomposes the shop detail screen with the captured arguments and flags. */
class ShopDetailRestart(
    private val repo: FoodShopRepository,
    private val shopId: String,
    private val onBack: Function0<*>,
    private val uploader: StorageUploader?,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * changedFlags goes unused; the stored changed value gets its lowest bit set before
     * updateChangedFlags, and defaults passes as stored.
     */
    override fun invoke(composer: Composer, changedFlags: Int) =
        ShopDetailScreens.shopDetailScreen(
            repo, shopId, onBack, uploader, composer, updateChangedFlags(changed or 1), defaults,
        )
}
