/*
 * Holds shared Compose content lambdas for the profile screen: the RowScope ones fill button
 * content slots, and the LazyItemScope ones are passed to LazyColumn as item content.
 */
package dralador

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import common.EmptyHint
import theme.AppColors

/** 按钮文字与列表项的共享 Compose 内容。 */
object ButtonSlots {
    /**
     * Because each lambda is stored as a val, it is created once and reused at every call site,
     * rather than a new lambda being built on each composition.
     */
    val CERTIFICATION_BUTTON: @Composable RowScope.() -> Unit = {
        Text("成都人轻认证 · +50 币", fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
    }

    val MESSAGE_CENTER_BUTTON: @Composable RowScope.() -> Unit = {
        Text("消息中心 →", color = AppColors.LinkText, fontSize = 13.sp)
    }

    /**
     * Gives the 8dp gap between the achievement grid and the ledger title.
     */
    val SPACER_ITEM: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(8.dp))
    }

    val EMPTY_LEDGER_ITEM: @Composable LazyItemScope.() -> Unit = {
        EmptyHint("暂无币流水")
    }

    val LOGOUT_BUTTON: @Composable RowScope.() -> Unit = {
        Text("退出登录", color = AppColors.LogoutText, fontWeight = FontWeight.SemiBold)
    }
}
