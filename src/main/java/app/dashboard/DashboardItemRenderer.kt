/*
 * Draws one dashboard row at index, with variant choosing both the element type and the layout: 0
 * is industries, 1 is district heat, 2 is users, 3 is route stops and any other value is coin log
 * entries. Variants 0 to 2 build their own container through the same sequence of composer calls
 * and then add text cells. Variant 3 and the rest hand the element to ItemCardContent or
 * CoinLogRows. The change bits are checked first, so an unchanged row may return without drawing
 * anything.
 */
package app.dashboard

import achievement.ComposeHelpers
import app.coins.CoinLogRows
import app.common.InlineHelpers
import app.common.ItemCardContent
import app.theme.AppColors
import app.ui.Widgets
import com.cdcn.data.model.CoinLog
import com.cdcn.data.model.DataDashboard
import com.cdcn.data.model.RouteStop
import com.cdcn.data.model.User
import h0.*
import kotlin.jvm.internal.Lambda

/**
 * Each instance is fixed to one variant and one list. invoke runs once per row, with index
 * pointing into items.
 */
class DashboardItemRenderer(val variant: Int, val items: List<*>) : Lambda<Unit>(4), (s.b_2, Int, h0.m_2, Int) -> Unit {
    override fun invoke(scope: s.b_2, index: Int, composer: h0.m_2, changed: Int) {
        val rowScope = r.b1_2.a
        val verticalAlignment = t0.a_2.m
        val zero: Int = 0
        val modifier = t0.l_2.b

        // Change flags for the scope and index arguments; skip when nothing changed
        var dirty = changed
        if ((changed and 0xe) == 0) {
            dirty = changed or (if ((composer as h0.q_2).g(scope)) 4 else 2)
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if ((composer as h0.q_2).e(index)) 32 else 16)
        }
        // 0x2db keeps the scope, index and third bit groups, and an early return needs them to
        // equal 146 (2 + 16 + 128). Example: changed = 128 with q.g and q.e both false gives dirty
        // 146, so q.U() runs if q.G() is true. If q.e(index) were true, 32 would replace 16 and
        // the row would be drawn.
        if ((dirty and 0x2db) == 146) {
            val q = composer as h0.q_2
            if (q.G()) {
                q.U()
                return
            }
        }

        // If the variant does not match the list's elements, the cast below throws
        // ClassCastException.
        when (variant) {
            0 -> {
                val ind = items[index] as DataDashboard.Industry
                val rowModifier = androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 16, 6)
                val q = composer as h0.q_2
                q.Z(693286680)
                val measurePolicy = r.z0_2.a(r.k_2.a, verticalAlignment, q)
                q.Z(-1323940314)
                val keyHash = q.P
                val localMap = q.p()
                val nodeFactory = o1.l_2.b
                val materializer = androidx.compose.ui.layout.a_2.i(rowModifier)
                // Any q.a other than an h0.d_2 ends the row here: j4.f.V() runs and then a
                // NullPointerException is thrown.
                if (q.a !is h0.d_2) {
                    j4.f.V()
                    throw NullPointerException()
                }
                q.c0()
                // When q.O is set, the node factory goes to q.o; otherwise q.o0 is called. The
                // same flag later forces updateKeyHash.
                if (q.O) {
                    q.o(nodeFactory)
                } else {
                    q.o0()
                }
                v7.b_2.j0(q, measurePolicy, o1.l_2.e)
                v7.b_2.j0(q, localMap, o1.l_2.d)
                val setKeyHash = o1.l_2.f
                // keyHash was read from q.P before the node calls. The update runs when q.O is set
                // or when q.P() no longer returns that value.
                if (q.O || q.P() != keyHash) {
                    ComposeHelpers.updateKeyHash(keyHash, q, keyHash, setKeyHash)
                }
                ComposeHelpers.startContent(q, materializer, q, zero, 2058660585)
                f0.z6_2.b(ind.name, r.a1_2.a(rowScope, modifier, 1.0f), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, q, 0, 0, 131068)
                // %.0f rounds half up to no decimals in the default locale, so a median of 12345.5
                // shows as ¥12346.
                val median = String.format("%.0f", ind.median)
                f0.z6_2.b("¥" + median, null, AppColors.accent, 0L, null, a2.l_2.j, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, q, 196992, 0, 131034)
                val samples = InlineHelpers.joinCount(" · ", ind.samples, "人")
                val fontSize = p1.s0_2.k0(12)
                f0.z6_2.b(samples, null, AppColors.secondaryText, fontSize, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, q, 3456, 0, 131058)
                ComposeHelpers.endGroups(q, false, true, false, false)
            }
            1 -> {
                val d = items[index] as DataDashboard.DistrictHeat
                val rowModifier = androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 16, 4)
                val q = composer as h0.q_2
                q.Z(693286680)
                val measurePolicy = r.z0_2.a(r.k_2.a, verticalAlignment, q)
                q.Z(-1323940314)
                val keyHash = q.P
                val localMap = q.p()
                val nodeFactory = o1.l_2.b
                val materializer = androidx.compose.ui.layout.a_2.i(rowModifier)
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
                ComposeHelpers.startContent(q, materializer, q, zero, 2058660585)
                f0.z6_2.b(d.name, r.a1_2.a(rowScope, modifier, 1.0f), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, q, 0, 0, 131068)
                val avgAmount = String.format("%.0f", d.avgAmount)
                // Example: avgAmount 88.4 and samples 15 give "¥88 · 15条".
                val summary = "¥" + avgAmount + " · " + d.samples + "条"
                val fontSize = p1.s0_2.k0(12)
                f0.z6_2.b(summary, null, AppColors.secondaryText, fontSize, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, q, 3456, 0, 131058)
                ComposeHelpers.endGroups(q, false, true, false, false)
            }
            2 -> {
                val s = items[index] as User
                val rowModifier = androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 16, 6)
                val userAlignment = t0.a_2.n
                val q = composer as h0.q_2
                q.Z(693286680)
                val measurePolicy = r.z0_2.a(r.k_2.a, userAlignment, q)
                q.Z(-1323940314)
                val keyHash = q.P
                val localMap = q.p()
                val nodeFactory = o1.l_2.b
                val materializer = androidx.compose.ui.layout.a_2.i(rowModifier)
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
                ComposeHelpers.startContent(q, materializer, q, zero, 2058660585)
                // A null nickname shows the fixed fallback text instead.
                f0.z6_2.b(s.nickname ?: "成都人", null, 0L, 0L, null, a2.l_2.i_3, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, q, 196608, 0, 131038)
                androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.c_2.o(modifier, 8), q)
                Widgets.verifiedBadge(s.verified, true, q, 48, 0)
                val title = s.title
                // This q.Z runs whether or not title is null. As a result, this branch always
                // makes one more q.Z call and one more q.t(false) call than variants 0 and 1, and
                // both must be kept when editing.
                q.Z(-1879084626)
                if (title != null) {
                    val titleText = " · " + title
                    val fontSize = p1.s0_2.k0(12)
                    f0.z6_2.b(titleText, null, AppColors.titleText, fontSize, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, q, 3456, 0, 131058)
                }
                ComposeHelpers.endGroups(q, false, false, true, false)
                q.t(false)
            }
            3 -> {
                val rs = items[index] as RouteStop
                // Route stops skip the shared row code. The stop goes into ItemCardContent with
                // 12, wrapped by v7.b_2.N with 1895780232, and composer is passed without the
                // dirty bits.
                k7.a_2.d(androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f),
                    0.0f, 6, 1), w.f.a(12), null, null, null, v7.b_2.N(composer, 1895780232, ItemCardContent(12, rs)),
                    composer, 196614, 28)
            }
            else -> {
                val l = items[index] as CoinLog
                // dirty and 0xe is at most 14, which shifts right by 3 to 0 or 1. Masking that
                // with 0xe clears bit 0, so coinLogItem always receives 0 here.
                CoinLogRows.coinLogItem(l, composer, ((dirty and 0xe) shr 3) and 0xe)
            }
        }
    }
}
