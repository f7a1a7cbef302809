/*
 * Provides four composable bodies behind one three-argument function type, chosen by kind. The
 * generic invoke casts its arguments and routes kinds 0 and 1 to the RowScope overload, which
 * passes a label string to z6_2.b. Kind 2 and any higher kind go to the b_2 overload, which shows
 * the empty-review text or calls a_2.b. The companion holds one shared instance per kind.
 */
package app.community.review

import f0.z6_2
import h0.m_2
import h0.q_2
import h0.*
import androidx.compose.foundation.layout.RowScope as a1_2
import s.b_2
import t0.l_2
import theme.ColorPalette
import ui.ComposeHelpers

class ButtonItemLambda(private val kind: Int) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            // A receiver of the wrong type, or a third argument that is not a Number, makes the
            // cast throw.
            0 -> invoke(p1 as a1_2, p2 as m_2, (p3 as Number).toInt())
            1 -> invoke(p1 as a1_2, p2 as m_2, (p3 as Number).toInt())
            2 -> invoke(p1 as b_2, p2 as m_2, (p3 as Number).toInt())
            else -> invoke(p1 as b_2, p2 as m_2, (p3 as Number).toInt())
        }
    }

    fun invoke(scope: a1_2, composer: m_2, changed: Int) {
        // Skip when nothing changed and the composer allows skipping.
        if ((changed and 0x51) == 16) {
            val impl = composer as q_2
            if (impl.G()) {
                impl.U()
                return
            }
        }
        // Kind 0 passes the verify label with ColorPalette.textColor and flag 390. Any other kind
        // reaching this overload passes the publish label with 0L in that slot and flag 6.
        when (kind) {
            0 -> z6_2.b("去认证 →", null, ColorPalette.textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, null, composer, 390, 0, 131066)
            else -> z6_2.b("发布业主评价", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 6, 0, 131070)
        }
    }

    fun invoke(scope: b_2, composer: m_2, changed: Int) {
        // The mask test is the same as in the RowScope overload: changed 0x10 reaches the composer
        // check, while 0x11 or 0x50 goes straight to drawing.
        if ((changed and 0x51) == 16) {
            val impl = composer as q_2
            if (impl.G()) {
                impl.U()
                return
            }
        }
        // Kind 2 shows the no-reviews text, and kind 3 (or any other kind) passes c_2.g(l_2.b, 80)
        // to a_2.b.
        when (kind) {
            2 -> ComposeHelpers.emptyText(6, composer, "还没有业主评价")
            else -> androidx.compose.foundation.layout.a_2.b(
                androidx.compose.foundation.layout.c_2.g(l_2.b, 80), composer
            )
        }
    }

    companion object {
        /**
         * The kind numbers here must match the when branches in both overloads.
         */
        val verifyButton = ButtonItemLambda(0)
        val publishButton = ButtonItemLambda(1)
        val emptyReviewItem = ButtonItemLambda(2)
        val spacerItem = ButtonItemLambda(3)
    }
}
