/*
 * Renders one fixed label per index. Indices 0 to 3 are tab captions held to one line, 4 to 8 are
 * form field labels that may wrap, 9 is a back icon, and 10 and above are two more tab captions.
 */
package app.verification

import androidx.compose.runtime.Composable
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import app.util.Icons

class LabelContent(private val index: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (index) {
            // maxLines = 1 keeps each of these four captions on a single line inside its tab.
            0 -> Text("身份证", maxLines = 1)
            1 -> Text("手机号", maxLines = 1)
            2 -> Text("房产", maxLines = 1)
            3 -> Text("担保", maxLines = 1)
            4 -> Text("真实姓名")
            5 -> Text("身份证号")
            6 -> Text("028 手机号")
            7 -> Text("房产说明")
            8 -> Text("担保人用户 ID（逗号分隔，至少3个）")
            // The second argument is the icon's content description, which accessibility services
            // read aloud in place of the image.
            9 -> Icon(Icons.backIcon(), "返回")
            10 -> Text("轻认证 +50")
            else -> Text("证件 +500")
        }
    }

    /**
     * Each index this class handles has a named instance, so callers pass a constant rather than a
     * raw number. Any index above 11 renders the same as DOCUMENTS_TAB.
     */
    companion object {
        val ID_CARD_TAB = LabelContent(0)
        val PHONE_TAB = LabelContent(1)
        val HOUSE_TAB = LabelContent(2)
        val GUARANTEE_TAB = LabelContent(3)
        val REAL_NAME = LabelContent(4)
        val ID_NUMBER = LabelContent(5)
        val PHONE_NUMBER = LabelContent(6)
        val HOUSE_NOTE = LabelContent(7)
        val GUARANTOR_IDS = LabelContent(8)
        val BACK_ICON = LabelContent(9)
        val QUIZ_TAB = LabelContent(10)
        val DOCUMENTS_TAB = LabelContent(11)
    }
}
