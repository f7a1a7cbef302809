package app.ui.lambda

import app.auth.ui.AuthScreen
import com.cdcn.data.model.Community
import com.cdcn.data.model.Dazi
import com.cdcn.data.model.FoodShop
import com.cdcn.data.model.OwnerReview
import com.cdcn.data.model.Trade
import f0.b6_2
import f0.z6_2
import i.ComposeHelpers
import app.util.Fail
import app.util.Icons
import app.trade.TradeCard
import java.util.Arrays
import kotlin.jvm.internal.Lambda

/**
 * One lambda class serves several composables; kind selects which one content calls, and target
 * and arg are cast to that composable's parameter types.
 */
class ContentWrapper : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    val kind: Int
    val target: Any?
    val changed: Int
    val arg: Any?

    constructor(changed: Int, target: s.m_2?, arg: Any?) : super(2) {
        this.kind = 1
        this.target = target
        this.changed = changed
        this.arg = arg
    }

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
        when (kind) {
            // The changed flags are passed through h0.s_2.m with bit 1 set before each call. Kind
            // 6 sets the bit after m instead of before.
            0 -> androidx.compose.foundation.a_2.a(target as t0.o_2, arg as Function1<*, *>, composer, h0.s_2.m(changed or 1))
            1 -> {
                // When the mask 0xb leaves only 2 and the composer reports G, the branch calls U
                // and returns without calling a.
                if ((flags and 0xb) == 2) {
                    val composerImpl = composer as h0.q_2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return
                    }
                }

                (target as s.o_2).a(changed, arg, composer, 64)
            }
            2 -> b6_2.d(target as Function2<*, *, *>, arg as Function2<*, *, *>, composer, h0.s_2.m(changed or 1))
            3 -> z6_2.a(target as v1.d0_2, arg as Function2<*, *, *>, composer, h0.s_2.m(changed or 1))
            4 -> {
                val providedValues = target as Array<h0.v1_2>
                // The call receives a copy of the provided-values array, so changes made by the
                // callee do not reach the captured array.
                k7.a_2.f(Arrays.copyOf(providedValues, providedValues.size), arg as Function2<*, *, *>, composer, h0.s_2.m(changed or 1))
            }
            5 -> k7.a_2.e(target as h0.v1_2, arg as Function2<*, *, *>, composer, h0.s_2.m(changed or 1))
            6 -> (target as p0.d_2).b(arg, composer, h0.s_2.m(changed) or 1)
            7 -> p1.a1_2.a(target as p1.x_2, arg as Function2<*, *, *>, composer, h0.s_2.m(changed or 1))
            8 -> j1.s_2.g(target as List<*>, arg as Collection<*>, composer, h0.s_2.m(changed or 1))
            9 -> AuthScreen(target as h5.h_2, arg as () -> Unit, composer, h0.s_2.m(changed or 1))
            10 -> ComposeHelpers.FoodShopCard(target as FoodShop, arg as () -> Unit, composer, h0.s_2.m(changed or 1))
            11 -> Icons.OwnerReviewCard(target as OwnerReview, arg as () -> Unit, composer, h0.s_2.m(changed or 1))
            12 -> ComposeHelpers.CommunityCard(target as Community, arg as () -> Unit, composer, h0.s_2.m(changed or 1))
            13 -> Fail.DaziCard(target as Dazi, arg as () -> Unit, composer, h0.s_2.m(changed or 1))
            else -> TradeCard(target as Trade, arg as () -> Unit, composer, h0.s_2.m(changed or 1))
        }
    }

    override fun invoke(composer: Any?, flags: Any?): Any? {
        // The flags argument must be a Number; anything else throws before content runs.
        content(composer as h0.m_2, (flags as Number).toInt())
        return Unit
    }
}
