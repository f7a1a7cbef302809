package app.verification

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import f0.z6_2

/**
 * Index 0 passes no font weight, while 1 and any higher index pass a2.l_2.j. The RowScope receiver
 * is not used.
 */
class ButtonContent(private val index: Int) : @Composable RowScope.() -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        when (index) {
            0 -> z6_2.b("提交认证材料")
            1 -> z6_2.b("完成", fontWeight = a2.l_2.j)
            else -> z6_2.b("再试一次", fontWeight = a2.l_2.j)
        }
    }

    companion object {
        val BUTTON_0 = ButtonContent(0)
        val BUTTON_1 = ButtonContent(1)
        val BUTTON_2 = ButtonContent(2)
    }
}
