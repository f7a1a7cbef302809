package app.verification

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.ui.text.font.FontWeight

/**
 * Index 0 passes no font weight, while 1 and any higher index pass FontWeight.SemiBold. The RowScope receiver
 * is not used.
 */
class ButtonContent(private val index: Int) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        when (index) {
            0 -> Text("提交认证材料")
            1 -> Text("完成", fontWeight = FontWeight.SemiBold)
            else -> Text("再试一次", fontWeight = FontWeight.SemiBold)
        }
    }

    companion object {
        val SUBMIT = ButtonContent(0)
        val DONE = ButtonContent(1)
        val RETRY = ButtonContent(2)
    }
}
