/*
 * Provides four composable bodies with one (m_2, Int) signature, chosen by kind. Kind 0 passes the
 * back icon and its label to t1_2.b, and the other kinds pass a form label string to z6_2.b. The
 * companion keeps one shared instance per kind.
 */
package app.community.review

import app.util.Icons
import f0.t1_2
import f0.z6_2
import h0.m_2
import h0.q_2
import h0.*

class TextContentLambda(private val kind: Int) : (m_2, Int) -> Unit {
    override fun invoke(composer: m_2, changed: Int) {
        // Skip when nothing changed and the composer allows skipping.
        if ((changed and 0xb) == 2) {
            // For example, changed 2 or 6 reaches this composer check, while changed 0 or 3 goes
            // straight to drawing.
            val impl = composer as q_2
            if (impl.G()) {
                impl.U()
                return
            }
        }
        when (kind) {
            0 -> t1_2.b(Icons.backIcon(), "返回", null, 0L, composer, 48, 12)
            1 -> z6_2.b("标题", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 6, 0, 131070)
            2 -> z6_2.b("居住年限", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 6, 0, 131070)
            else -> z6_2.b("真实居住体验（≥20字）", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 6, 0, 131070)
        }
    }

    companion object {
        val backButton = TextContentLambda(0)
        val titleText = TextContentLambda(1)
        val residencyText = TextContentLambda(2)
        val experienceText = TextContentLambda(3)
    }
}
