/*
 * Enumerates task action buttons and renders each as a Text label inside a row, with CLAIM and
 * VERIFY in the accent color.
 */
package app.onboarding

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import app.theme.ColorPalette

enum class TaskActionButton {
    CHECK_IN, CLAIM, VERIFY, SHARE, INVITE;

    @Composable
    fun RowScope.RenderButton() {
        when (this@TaskActionButton) {
            CHECK_IN -> Text("签到")
            CLAIM -> Text("领取", color = ColorPalette.accent)
            // VERIFY alone also shrinks its label to 12 sp.
            VERIFY -> Text("去认证", color = ColorPalette.accent, fontSize = 12.sp)
            SHARE -> Text("分享")
            INVITE -> Text("领邀请奖")
        }
    }
}
