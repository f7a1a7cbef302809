package i

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.review.ui.ShopItemContent
import com.cdcn.data.model.FoodShop
import h0.call
import layer.PublishedApi.updateChangedFlags

/** List cards as the compiled code calls them, with their composer. */
object ComposeHelpers {
    /** A food shop in the list: ShopItemContent's image card (variant 1) on a card that runs [onClick]. */
    @JvmStatic
    fun FoodShopCard(shop: FoodShop, onClick: () -> Unit, composer: Composer, changed: Int) {
        val group = composer.startRestartGroup(-1029573164)
        group.call { FoodShopCardBody(shop, onClick) }
        group.endRestartGroup()?.updateScope { c, _ -> FoodShopCard(shop, onClick, c, updateChangedFlags(changed or 1)) }
    }

    @Composable
    private fun FoodShopCardBody(shop: FoodShop, onClick: () -> Unit) {
        Card(onClick = onClick, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp)) {
            ShopItemContent(shop, 1)(this, currentComposer, 0)
        }
    }
}
