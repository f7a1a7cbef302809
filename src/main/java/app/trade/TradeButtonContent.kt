package app.trade

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.theme.ColorPalette

/**
 * 交易页按钮内容组件
 */
object TradeButtonContent {
    // 确认收货按钮标签
    val confirmReceiptLabel: @Composable RowScope.() -> Unit = {
        Text("确认收货")
    }

    // 申请退款按钮标签
    val applyRefundLabel: @Composable RowScope.() -> Unit = {
        Text("申请退款", color = ColorPalette.Error)
    }

    // 立即下单按钮标签
    val placeOrderLabel: @Composable RowScope.() -> Unit = {
        Text("立即下单（平台托管）")
    }

    // 发布到交易大厅按钮标签
    val publishToHallLabel: @Composable RowScope.() -> Unit = {
        Text("发布到交易大厅")
    }
}
