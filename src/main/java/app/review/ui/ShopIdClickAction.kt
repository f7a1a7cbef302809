/*
 * Turns a shop-id callback into a no-argument click handler bound to one shop.
 */
package app.review.ui

import com.cdcn.data.model.FoodShop

internal class ShopIdClickAction(
    private val onSubmit: (String) -> Unit,
    private val shop: FoodShop
) : () -> Unit {
    override fun invoke() {
        onSubmit(shop.id)
    }
}
