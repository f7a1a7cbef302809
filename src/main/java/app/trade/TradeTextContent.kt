/*
 * Holds composable lambdas for the trade page's icon labels and text captions, so screens can pass
 * them straight into slots that take a no-argument composable.
 */
package app.trade

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.util.Icons

/**
 * 交易页文字显示内容组件
 */
object TradeTextContent {
    // 发布交易按钮标签
    val publishLabel: @Composable () -> Unit = {
        Icon(Icons.publishIcon(), contentDescription = "发布")
    }

    // 返回按钮标签
    val backLabel: @Composable () -> Unit = {
        Icon(Icons.backIcon(), contentDescription = "返回")
    }

    // 返回按钮标签
    val backButtonLabel: @Composable () -> Unit = {
        Icon(Icons.backIcon(), contentDescription = "返回")
    }

    /**
     * Caption shown for the title field.
     */
    val titleText: @Composable () -> Unit = {
        Text("标题")
    }

    val descriptionText: @Composable () -> Unit = {
        Text("描述")
    }
}
