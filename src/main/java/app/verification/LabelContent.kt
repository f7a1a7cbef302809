package app.verification

import androidx.compose.runtime.Composable
import f0.t1_2
import f0.z6_2
import app.util.s_2

/**
 * Each index picks one fixed label. Indices 0 to 3 are capped at one line and the others may wrap.
 * Any index above 10 falls through to the last branch.
 */
class LabelContent(private val index: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (index) {
            0 -> z6_2.b("身份证", maxLines = 1)
            1 -> z6_2.b("手机号", maxLines = 1)
            2 -> z6_2.b("房产", maxLines = 1)
            3 -> z6_2.b("担保", maxLines = 1)
            4 -> z6_2.b("真实姓名")
            5 -> z6_2.b("身份证号")
            6 -> z6_2.b("028 手机号")
            7 -> z6_2.b("房产说明")
            8 -> z6_2.b("担保人用户 ID（逗号分隔，至少3个）")
            9 -> t1_2.b(s_2.w(), "返回")
            10 -> z6_2.b("轻认证 +50")
            else -> z6_2.b("证件 +500")
        }
    }

    /**
     * Shared instances, one per branch, so callers reuse the same object instead of creating a new
     * one each time.
     */
    companion object {
        val LABEL_0 = LabelContent(0)
        val LABEL_1 = LabelContent(1)
        val LABEL_2 = LabelContent(2)
        val LABEL_3 = LabelContent(3)
        val LABEL_4 = LabelContent(4)
        val LABEL_5 = LabelContent(5)
        val LABEL_6 = LabelContent(6)
        val LABEL_7 = LabelContent(7)
        val LABEL_8 = LabelContent(8)
        val LABEL_9 = LabelContent(9)
        val LABEL_10 = LabelContent(10)
        val LABEL_11 = LabelContent(11)
    }
}
