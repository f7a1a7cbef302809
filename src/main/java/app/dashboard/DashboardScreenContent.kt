/*
 * Renders the dashboard body inside the given padding, switching on loadingState. While it is
 * true, an indicator is shown in a box. Otherwise the list built by DashboardListContent is shown,
 * and it receives every state plus the scope, repository and user unchanged so that the ledger
 * form can read and write them.
 */
package app.dashboard

import achievement.ComposeHelpers
import app.common.InlineHelpers
import app.coin.CoinRepository
import app.theme.AppColors
import com.cdcn.data.model.User
import h0.*
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Lambda

class DashboardScreenContent(
    val loadingState: h0.f1_2,
    val dashboardState: h0.f1_2,
    val categoryState: h0.f1_2,
    val districtState: h0.f1_2,
    val subcategoryState: h0.f1_2,
    val amountState: h0.f1_2,
    val noteState: h0.f1_2,
    val scope: CoroutineScope,
    val repository: CoinRepository,
    val user: User
) : Lambda<Unit>(3), (r.s0_2, h0.m_2, Int) -> Unit {

    override fun invoke(padding: r.s0_2, composer: h0.m_2, changed: Int) {
        var dirty = changed
        if ((changed and 0xe) == 0) {
            dirty = changed or (if ((composer as h0.q_2).g(padding)) 4 else 2)
        }
        // 0x5b keeps the padding bits and the next group, and a skip needs them to equal 18 (2 +
        // 16). Example: changed = 16 with q.g(padding) false gives 18, so q.U() runs when q.G() is
        // true.
        if ((dirty and 0x5b) == 18 && (composer as h0.q_2).G()) {
            (composer as h0.q_2).U()
        } else {
            val q = composer as h0.q_2
            // Both branches follow this q.Z with exactly one q.t(false): the loading branch makes
            // that call after endGroups, and the list branch makes it before building the list.
            q.Z(-2080955107)
            // The cast requires loadingState to hold a Boolean.
            val isLoading = loadingState.value as Boolean
            val modifier = t0.l_2.b
            if (isLoading) {
                // Full-size box with a centered progress indicator
                val boxModifier = androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), padding)
                val contentAlignment = t0.a_2.i
                q.Z(733328855)
                val measurePolicy = r.p_2.c(contentAlignment, false, q)
                q.Z(-1323940314)
                val keyHash = q.P
                val localMap = q.p()
                val nodeFactory = o1.l_2.b
                val materializer = androidx.compose.ui.layout.a_2.i(boxModifier)
                if (q.a !is h0.d_2) {
                    j4.f.V()
                    throw NullPointerException()
                }
                q.c0()
                if (q.O) {
                    q.o(nodeFactory)
                } else {
                    q.o0()
                }
                v7.b_2.j0(q, measurePolicy, o1.l_2.e)
                v7.b_2.j0(q, localMap, o1.l_2.d)
                val setKeyHash = o1.l_2.f
                if (q.O || q.P() != keyHash) {
                    ComposeHelpers.updateKeyHash(keyHash, q, keyHash, setKeyHash)
                }
                // Unlike the row renderer, this path uses startSkippableContent with an h0.m2_2
                // wrapping q.
                InlineHelpers.startSkippableContent(0, materializer, h0.m2_2(q), q, 2058660585)
                f0.c3_2.a(null, AppColors.accent, 0.0f, 0L, 0, q, 48, 29)
                ComposeHelpers.endGroups(q, false, true, false, false)
                q.t(false)
            } else {
                q.t(false)
                j4.f.f(androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), padding),
                    null, null, false, null, null, null, false,
                    DashboardListContent(dashboardState, categoryState, districtState, subcategoryState, amountState, noteState,
                        scope, repository, user), q, 0, 254)
            }
        }
    }
}
