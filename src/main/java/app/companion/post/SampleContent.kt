/*
 * Supplies small composables for the post screens. One class implements the Composer lambda type
 * and chooses its content by index. The companion holds one shared instance for each index from 0
 * to 12. Invoking an instance runs Content through composer.call, so the content depends only on
 * the index fixed at construction.
 */
package app.companion.post

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.util.Icons
import app.compose.ColorPalette
import h0.call

/**
 * Content lambdas used by the post screens: icons, badges, labels and placeholder
 * texts, selected by [index].
 */
@Suppress("FunctionName")
internal class SampleContent(private val index: Int) : (Composer, Int) -> Unit {

    /** Runs [Content] as the composable lambda that the Layout singletons wrap. */
    override fun invoke(composer: Composer, changed: Int) = composer.call { Content() }

    /**
     * Content reads only index, so a given instance renders the same element on every composition.
     */
    @Composable
    fun Content() {
        // Indices 0 and 2 render the same back icon with the same description. Any index outside 0
        // to 11, including 12, falls to the verified-only badge, so an unknown index still renders
        // something.
        when (index) {
            0 -> Icon(Icons.backIcon(), "返回")
            // The badge pads 4dp horizontally and 1dp vertically around 10sp accent-colored text,
            // the same styling as the fallback badge.
            1 -> Text(
                text = "仅认证成都人",
                modifier = Modifier.padding(4.dp, 1.dp),
                color = ColorPalette.accent,
                fontSize = 10.sp,
            )
            2 -> Icon(Icons.backIcon(), "返回")
            3 -> Text(
                text = "自己写一个",
                fontSize = 12.sp,
            )
            // Indices 4 to 10 render plain label or placeholder texts in the default Text style.
            4 -> Text(text = "例：钓鱼搭子、飞盘搭子")
            5 -> Text(text = "标题（至少 8 字）")
            6 -> Text(text = "活动介绍")
            7 -> Text(text = "具体地点")
            8 -> Text(text = "日期")
            9 -> Text(text = "本周六 / 2026-08-25")
            10 -> Text(text = "时间")
            11 -> Icon(Icons.publishIcon(), "发起搭子")
            else -> Text(
                text = "仅认证",
                modifier = Modifier.padding(4.dp, 1.dp),
                color = ColorPalette.accent,
                fontSize = 10.sp,
            )
        }
    }

    /**
     * Each constant is created once when the companion initializes and is then shared by every
     * caller, so none of them carries per-screen state.
     */
    companion object {
        @JvmField
        val ReturnButton = SampleContent(index = 0)
        @JvmField
        val VerifiedChengduBadge = SampleContent(index = 1)
        @JvmField
        val ReturnLabel = SampleContent(index = 2)
        @JvmField
        val WriteOwnHint = SampleContent(index = 3)
        @JvmField
        val ExampleHint = SampleContent(index = 4)
        @JvmField
        val TitleHint = SampleContent(index = 5)
        @JvmField
        val DescriptionHint = SampleContent(index = 6)
        @JvmField
        val LocationLabel = SampleContent(index = 7)
        @JvmField
        val DateLabel = SampleContent(index = 8)
        @JvmField
        val DatePlaceholder = SampleContent(index = 9)
        @JvmField
        val TimeLabel = SampleContent(index = 10)
        @JvmField
        val StartButton = SampleContent(index = 11)
        @JvmField
        val VerifiedOnlyBadge = SampleContent(index = 12)
    }
}
