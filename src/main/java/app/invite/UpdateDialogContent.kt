/*
 * Renders the update prompt as a composable lambda whose mode selects the body. Mode 0 lays out a
 * padded column with the app logo, a version title, the release text, an error banner when the
 * error holder has a message, and a full-width download button; mode 1 renders only a compact
 * download button. Both modes cast the Any? fields back to their concrete types on every render
 * and pass the scope, context, info and both state holders to DownloadClickAction. The button's
 * enabled state and its label both come from the downloading holder.
 */
package app.invite

import a4.s_2
import android.content.Context
import app.update.UpdateInfo
import f0.l0_2
import f0.n0_2
import f0.n5_2
import f0.o_2
import f0.z6_2
import app.compose.f1_2
import h0.m2_2
import h0.m_2
import h0.q_2
import h0.*
import f0.*
import kotlinx.coroutines.x0_2
import logo.AppLogo
import p1.s0_2
import r.u_2
import theme.AppColors
import ui.UpdateScreens

// Merged composable bodies; mode picks which one runs.
class UpdateDialogContent(
    val info: Any?,
    val colors: Any?,
    val primaryState: Any?,
    val secondaryState: Any?,
    val scope: Any?,
    val context: Any?,
    val mode: Int,
) : (m_2, Int) -> Unit {

    /**
     * Builds a mode 1 instance. The argument order differs from the primary constructor, and
     * primaryState must be the downloading holder and secondaryState the error holder, the reverse
     * of what mode 0 expects.
     */
    constructor(
        colors: o_2,
        scope: x0_2,
        context: Context,
        info: UpdateInfo,
        primaryState: f1_2<*>,
        secondaryState: f1_2<*>,
    ) : this(info, colors, primaryState, secondaryState, scope, context, 1)

    /**
     * A mode other than 0 or 1 matches no branch, so nothing is emitted. With changed = 2 or 6
     * (both mask with 0xb to 2), a branch returns early after U() when G() is true.
     */
    fun render(composer: m_2, changed: Int) {
        val modifier = t0.l_2.b
        when (mode) {
            0 -> {
                // Nothing changed: skip this group
                if ((changed and 0xb) == 2) {
                    val impl = composer as q_2
                    if (impl.G()) {
                        impl.U()
                        return
                    }
                }
                val fillModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                val padding = 24f
                val columnModifier = androidx.compose.foundation.layout.a_2.k(fillModifier, padding)
                val alignment = t0.a_2.p
                val arrangement = r.k_2.e
                // Mode 0 reads primaryState as the error holder and secondaryState as downloading;
                // a value of the wrong type fails with ClassCastException at these casts.
                val updateInfo = info as UpdateInfo
                val buttonColors = colors as o_2
                val errorMessage = primaryState as f1_2<*>
                val downloading = secondaryState as f1_2<*>
                val coroutineScope = scope as x0_2
                val appContext = context as Context
                val impl = composer as q_2
                impl.Z(-483455358)
                val measurePolicy = u_2.a(arrangement, alignment, impl)
                impl.Z(-1323940314)
                val keyHash = impl.P
                val localMap = impl.p()
                val nodeFactory = o1.l_2.b
                val content = androidx.compose.ui.layout.a_2.i(columnModifier)
                if (impl.a !is h0.d_2) {
                    j4.f.V()
                    throw NullPointerException()
                }
                impl.c0()
                if (impl.O) {
                    impl.o(nodeFactory)
                } else {
                    impl.o0()
                }
                v7.b_2.j0(impl, measurePolicy, o1.l_2.e)
                v7.b_2.j0(impl, localMap, o1.l_2.d)
                val setKeyHash = o1.l_2.f
                if (impl.O || impl.P() != keyHash) {
                    s_2.s(keyHash, impl, keyHash, setKeyHash)
                }
                m.h_2.p(0, content, m2_2(impl), impl, 2058660585)
                AppLogo.draw(72, null, impl, 6, 2)
                androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.c_2.g(modifier, 16f), impl)
                // For example, versionName "2.1.0" gives the title "发现新版本 v2.1.0".
                val title = "发现新版本 v${updateInfo.versionName}"
                val fontWeight = a2.l_2.k
                val titleSize = s0_2.k0(20)
                z6_2.b(title, null, (impl.m(n0_2.a) as l0_2).o, titleSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, impl, 199680, 0, 131026)
                val smallSpacing = 8f
                androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.c_2.g(modifier, smallSpacing), impl)
                z6_2.b(updateInfo.info, null, AppColors.secondaryText, s0_2.k0(14), null, null, null, 0L, null, g2.i_2(3), 0L, 0, false,
                        0, 0, null, null, impl, 3072, 0, 130546)
                // Read once per render; a null value skips both the banner and the 12f gap above
                // it.
                val message = errorMessage.value as String?
                impl.Z(2112391197)
                // Error banner, shown only when a message is set
                if (message != null) {
                    androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.c_2.g(modifier, 12f), impl)
                    val background = z0.s_2.b(AppColors.error, 0.08f)
                    n5_2.a(null, w.f.a(smallSpacing), background, 0L, 0.0f, 0.0f, null, v7.b_2.N(impl, 1323701598, ErrorTextContent(message, 0)),
                            impl, 12582912, 121)
                }
                impl.t(false)
                androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.c_2.g(modifier, padding), impl)
                // enabled is the inverse of downloading, so a second tap can't start another
                // download while the flag reads true.
                val enabled = !UpdateScreens.readBoolean(downloading)
                val buttonModifier = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.e(modifier,
                        1.0f), 48f)
                val shape = w.f.a(12f)
                val elevation = f0.p_2.b(2f, impl, 30)
                // Variant 0 of DownloadClickAction receives the holders in the order downloading,
                // errorMessage, the same order that mode 1's call uses.
                j4.f.b(DownloadClickAction(coroutineScope, appContext, updateInfo, downloading, errorMessage, 0), buttonModifier, enabled, shape, buttonColors, elevation, null, null, null,
                        v7.b_2.N(impl, -664041387, StateLabelContent(downloading, 0)), impl, 805306416, 448)
                s_2.w(impl, false, true, false, false)
            }
            1 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as q_2
                    if (impl.G()) {
                        impl.U()
                        return
                    }
                }
                val coroutineScope = scope as x0_2
                val appContext = context as Context
                val updateInfo = info as UpdateInfo
                // Here the roles flip to match the secondary constructor. This button passes no
                // modifier or elevation and uses 10f where mode 0 uses 12f.
                val downloading = primaryState as f1_2<*>
                val errorMessage = secondaryState as f1_2<*>
                j4.f.b(DownloadClickAction(coroutineScope, appContext, updateInfo, downloading, errorMessage, 1), null, !UpdateScreens.readBoolean(downloading), w.f.a(10f), colors as o_2, null, null,
                        null, null, v7.b_2.N(composer, 1140169229, StateLabelContent(downloading, 1)), composer, 805306368, 482)
            }
        }
    }

    override fun invoke(composer: m_2, changed: Int) {
        render(composer, changed)
    }
}
