/*
 * Adds rows to a LazyListScope builder, such as a LazyColumn's, for three kinds of data:
 * communities, index entry cards and food shops. Each list element becomes one item, in list
 * order. The caller owns the lists and the click callbacks. A click hands back the element itself,
 * except for index cards, which pass only their route string.
 */
package app.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.review.ui.ShopItemContent
import app.ui.theme.ColorPalette
import com.cdcn.data.model.Community
import com.cdcn.data.model.FoodShop

internal fun LazyListScope.communityItems(
    communities: List<Community>,
    onClick: (Community) -> Unit,
) {
    // No key is passed, so items are identified by position, and the lambda captures each
    // community so a click reports that exact record.
    items(communities) { community ->
        CommunityCard(community, onClick = { onClick(community) })
    }
}

// Entry cards that lead to another screen through their route.
internal fun LazyListScope.indexCardItems(
    cards: List<IndexCard>,
    onClick: (String) -> Unit,
) {
    items(cards) { card ->
        Card(
            onClick = { onClick(card.route) },
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = ColorPalette.CardBackground),
        ) {
            Row(
                modifier = Modifier.padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(card.emoji)
                // The 12dp start padding separates the title and subtitle from the emoji.
                Column(modifier = Modifier.padding(start = 12.dp)) {
                    Text(card.title)
                    Text(card.subtitle, color = ColorPalette.Secondary)
                }
            }
        }
    }
}

internal fun LazyListScope.foodShopItems(
    shops: List<FoodShop>,
    onClick: (FoodShop) -> Unit,
) {
    // Each shop gets its own clickable card with the same outer spacing as CommunityCard, and
    // ShopItemContent supplies the inner content.
    items(shops) { shop ->
        Card(
            onClick = { onClick(shop) },
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
        ) {
            ShopItemContent(shop, 1)(this, currentComposer, 0)
        }
    }
}
