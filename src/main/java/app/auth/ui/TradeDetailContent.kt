/*
 * Provides three-argument content lambdas that read isLoading and tradeState. Kind 0 shows a small
 * progress indicator while loading, and otherwise a register or login caption chosen by
 * readBoolean on tradeState. Other kinds take padding as the first argument. On the same loading
 * flag they build either a padded box holding a progress indicator, or a column listing a Trade's
 * title, price, optional description and district, followed by a row with the seller and a
 * verification badge. Each layout node goes through the same sequence of q calls: applier check,
 * q.c0, create or reuse, setters, then a4.s_2.v.
 */
package app.auth.ui

import app.auth.readBoolean as isRegisterMode
import com.cdcn.data.model.Trade
import f0.a7_2
import f0.b7_2
import f0.c3_2
import f0.f
import f0.z6_2
import h0.f1_2
import h0.m_2
import h0.q_2
import h0.*
import kotlin.jvm.internal.Lambda
import p1.s0_2
import r.u_2
import r.z0_2
import theme.AppColors
import z0.s_2

class TradeDetailContent(
    val isLoading: f1_2,
    val tradeState: f1_2,
    val kind: Int,
) : Lambda<Any>(3), Function3<Any?, Any?, Any?, Any> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // modifier is the base t0.l_2.b value that every layout modifier below starts from.
        val modifier = t0.l_2.b
        when (kind) {
            0 -> {
                val n = p2 as m_2
                val changed = (p3 as Number).toInt()
                // Kind 0 checks the mask 0x51 against 0x10. For example, changed 0x10 reaches the
                // q.G() check, while 0x11 renders straight away.
                if ((changed and 0x51) == 0x10) {
                    val q = n as q_2
                    if (q.G()) {
                        q.U()
                        return Unit
                    }
                }
                // isLoading.value must be a Boolean. Each branch is bracketed by its own q.Z key
                // and a q.t(false).
                val loading = isLoading.value as Boolean
                val q = n as q_2
                if (loading) {
                    q.Z(-1173338224)
                    c3_2.a(
                        androidx.compose.foundation.layout.c_2.l(modifier, 20f),
                        s_2.c,
                        2f,
                        0L,
                        0,
                        q,
                        438,
                        24,
                    )
                    q.t(false)
                } else {
                    q.Z(-1173337984)
                    // readBoolean on tradeState selects "注册" (register) when true and "登录" (log
                    // in) otherwise, at size 16.
                    val isRegister = isRegisterMode(tradeState)
                    z6_2.b(
                        if (isRegister) "注册" else "登录", null, 0L, s0_2.k0(16), null, a2.l_2.j, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, q, 199680, 0, 131030,
                    )
                    q.t(false)
                }
                return Unit
            }
            else -> {
                val padding = p1 as r.s0_2
                val n = p2 as m_2
                val changed = (p3 as Number).toInt()
                // dirty adds padding's status only when changed has none of the bits 0xe: 4 when
                // q.g(padding) is true, else 2. With changed 0 and q.g true, dirty is 4, and 4 and
                // 0x5B gives 0, so it renders. With changed 0x12, dirty stays 0x12, which matches
                // 0x12 after masking, so the q.G() check runs.
                val dirty = if ((changed and 0xe) == 0) changed or (if ((n as q_2).g(padding)) 4 else 2) else changed
                if ((dirty and 0x5B) == 0x12) {
                    val q = n as q_2
                    if (q.G()) {
                        q.U()
                        return Unit
                    }
                }
                val q = n as q_2
                q.Z(1458249641)
                val loading = isLoading.value as Boolean
                // applier is read once and checked before each layout node. Anything other than an
                // h0.d_2 calls j4.f.V() and then throws NullPointerException.
                val applier = q.a
                if (loading) {
                    // Centered progress indicator inside a box filling the screen
                    val boxModifier = androidx.compose.foundation.layout.a_2.j(
                        androidx.compose.foundation.layout.c_2.c(modifier, 1.0f),
                        padding,
                    )
                    val alignment = t0.a_2.i
                    q.Z(733328855)
                    val measurePolicy = r.p_2.c(alignment, false, q)
                    q.Z(-1323940314)
                    val hash = q.P
                    val localMap = q.p()
                    val constructor = o1.l_2.b
                    val skippable = androidx.compose.ui.layout.a_2.i(boxModifier)
                    if (applier !is h0.d_2) {
                        j4.f.V()
                        throw NullPointerException()
                    }
                    q.c0()
                    // When q.O is true the node is created with constructor, otherwise q.o0() is
                    // called. The measure policy and local map setters run in both cases.
                    if (q.O) {
                        q.o(constructor)
                    } else {
                        q.o0()
                    }
                    v7.b_2.j0(q, measurePolicy, o1.l_2.e)
                    v7.b_2.j0(q, localMap, o1.l_2.d)
                    val setHash = o1.l_2.f
                    // The hash setter runs whenever q.O is true, and otherwise only when q.P()
                    // differs from hash.
                    if (q.O || q.P() != hash) {
                        a4.s_2.s(hash, q, hash, setHash)
                    }
                    a4.s_2.v(q, skippable, q, 0, 2058660585)
                    c3_2.a(null, AppColors.primary, 0.0f, 0L, 0, q, 48, 29)
                    a4.s_2.w(q, false, true, false, false)
                    q.t(false)
                } else {
                    // Here q.t(false) follows q.Z(1458249641) before the trade is read.
                    // tradeState.value must be a Trade or null, and null adds nothing more.
                    q.t(false)
                    val trade = tradeState.value as Trade?
                    if (trade != null) {
                        // Column with the trade details
                        val columnModifier = androidx.compose.foundation.layout.a_2.k(
                            androidx.compose.foundation.layout.a_2.j(modifier, padding),
                            16f,
                        )
                        q.Z(-483455358)
                        val columnPolicy = u_2.a(r.k_2.c, t0.a_2.o, q)
                        q.Z(-1323940314)
                        val hash = q.P
                        val localMap = q.p()
                        val constructor = o1.l_2.b
                        val skippable = androidx.compose.ui.layout.a_2.i(columnModifier)
                        // validApplier is computed once and reused for the row's check below,
                        // since applier is not reassigned within this call.
                        val validApplier = applier is h0.d_2
                        if (!validApplier) {
                            j4.f.V()
                            throw NullPointerException()
                        }
                        q.c0()
                        if (q.O) {
                            q.o(constructor)
                        } else {
                            q.o0()
                        }
                        val setMeasurePolicy = o1.l_2.e
                        v7.b_2.j0(q, columnPolicy, setMeasurePolicy)
                        val setLocalMap = o1.l_2.d
                        v7.b_2.j0(q, localMap, setLocalMap)
                        val setHash = o1.l_2.f
                        if (q.O || q.P() != hash) {
                            a4.s_2.s(hash, q, hash, setHash)
                        }
                        a4.s_2.v(q, skippable, q, 0, 2058660585)
                        val title = trade.title
                        // The title uses the f style of the a7_2 value that q.m returns for
                        // b7_2.a, together with semiBold.
                        val titleStyle = (q.m(b7_2.a) as a7_2).f
                        val semiBold = a2.l_2.k
                        z6_2.b(
                            title, null, 0L, 0L, null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            titleStyle, q, 196608, 0, 65502,
                        )
                        // The price text is whatever a4.s_2.d returns for the yen sign and
                        // trade.price. It is shown in AppColors.primary at size 28 with semiBold.
                        z6_2.b(
                            a4.s_2.d("\u00a5", trade.price), null, AppColors.primary, s0_2.k0(28), null, semiBold,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, q, 200064, 0, 131026,
                        )
                        val desc = trade.desc
                        // The q.Z and q.t(false) around each optional field run whether or not the
                        // value is null, so only the inner text call depends on it. desc is given
                        // a_2.m(modifier, 0.0f, 8f, 1).
                        q.Z(-620866015)
                        if (desc != null) {
                            z6_2.b(
                                desc, androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, 8f, 1), 0L, 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, q, 48, 0, 131068,
                            )
                        }
                        q.t(false)
                        val district = trade.district
                        q.Z(-620865939)
                        if (district != null) {
                            // The district follows a fixed prefix and is drawn in AppColors.muted.
                            z6_2.b(
                                "\uD83D\uDCCD " + district, null, AppColors.muted, 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, null, q, 384, 0, 131066,
                            )
                        }
                        q.t(false)
                        // Row with seller name and verification badge
                        val verticalAlignment = t0.a_2.n
                        q.Z(693286680)
                        val rowPolicy = z0_2.a(r.k_2.a, verticalAlignment, q)
                        q.Z(-1323940314)
                        val rowHash = q.P
                        val rowLocalMap = q.p()
                        val rowSkippable = androidx.compose.ui.layout.a_2.i(modifier)
                        if (!validApplier) {
                            j4.f.V()
                            throw NullPointerException()
                        }
                        q.c0()
                        if (q.O) {
                            q.o(constructor)
                        } else {
                            q.o0()
                        }
                        v7.b_2.j0(q, rowPolicy, setMeasurePolicy)
                        v7.b_2.j0(q, rowLocalMap, setLocalMap)
                        if (q.O || q.P() != rowHash) {
                            a4.s_2.s(rowHash, q, rowHash, setHash)
                        }
                        a4.s_2.v(q, rowSkippable, q, 0, 2058660585)
                        // The nickname falls back to "匿名" (anonymous) when either seller or its
                        // nickname is null.
                        val nickname = trade.seller?.nickname ?: "匿名"
                        z6_2.b(
                            "卖家：" + nickname, null, 0L, s0_2.k0(13), null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, q, 3072, 0, 131062,
                        )
                        val seller = trade.seller
                        // The badge flag is false when there is no seller, otherwise
                        // seller.verified.
                        i.f.u(seller != null && seller.verified, true, q, 48, 0)
                        // Two a4.s_2.w calls follow, matching the two a4.s_2.v calls that began
                        // the column and the row.
                        a4.s_2.w(q, false, true, false, false)
                        a4.s_2.w(q, false, true, false, false)
                    }
                }
                return Unit
            }
        }
    }
}
