/*
 * Lets a composable call be replayed as a function of composer and flags. invoke unboxes flags and
 * hands off to content, which selects one of six card or screen composables by kind. It passes the
 * stored target and arg, cast to that composable's parameter types. The flags value is never read;
 * each call instead passes changed with its lowest bit set through h0.s_2.m.
 */
package app.ui.lambda

import app.auth.ui.AuthScreen
import com.cdcn.data.model.Community
import com.cdcn.data.model.Dazi
import com.cdcn.data.model.FoodShop
import com.cdcn.data.model.OwnerReview
import com.cdcn.data.model.Trade
import i.ComposeHelpers
import app.util.Fail
import app.util.Icons
import app.trade.TradeCard
import kotlin.jvm.internal.Lambda

class ContentWrapper : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    val kind: Int
    val target: Any?
    val changed: Int
    val arg: Any?

    constructor(target: Any?, arg: Any?, changed: Int, kind: Int) : super(2) {
        this.kind = kind
        this.target = target
        this.arg = arg
        this.changed = changed
    }

    // Re-invokes the composable selected by kind with the captured arguments.
    fun content(composer: h0.m_2, flags: Int) {
        val kind = this.kind
        val changed = this.changed
        val arg = this.arg
        val target = this.target
        // Kinds 9 to 13 each have a case; any other kind reaches TradeCard, so target must then be
        // a Trade or the cast throws.
        when (kind) {
            9 -> AuthScreen(target as h5.h_2, arg as () -> Unit, composer, h0.s_2.m(changed or 1))
            10 -> ComposeHelpers.FoodShopCard(target as FoodShop, arg as () -> Unit, composer, h0.s_2.m(changed or 1))
            11 -> Icons.OwnerReviewCard(target as OwnerReview, arg as () -> Unit, composer, h0.s_2.m(changed or 1))
            12 -> ComposeHelpers.CommunityCard(target as Community, arg as () -> Unit, composer, h0.s_2.m(changed or 1))
            13 -> Fail.DaziCard(target as Dazi, arg as () -> Unit, composer, h0.s_2.m(changed or 1))
            else -> TradeCard(target as Trade, arg as () -> Unit, composer, h0.s_2.m(changed or 1))
        }
    }

    override fun invoke(composer: Any?, flags: Any?): Any? {
        content(composer as h0.m_2, (flags as Number).toInt())
        return Unit
    }
}
