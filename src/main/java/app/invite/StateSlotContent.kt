/*
 * Renders the content of a composable slot chosen by an integer variant, reading one shared
 * MutableState whose expected value type depends on that variant. invoke receives the slot
 * receiver, the Composer and the changed flags as untyped arguments. It picks either the row-style
 * renderer or the lazy-item renderer and calls it through a typed three-argument view of a stored
 * composable lambda. The row renderer draws button labels, spinners or an icon-plus-text pair, and
 * the item renderer draws a dashboard header, a grid of stat cards or section headers with list
 * counts. A state value of the wrong type for the variant fails with a ClassCastException when it
 * is read.
 */
package app.invite

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.auth.readBoolean
import app.components.SectionHeader
import app.components.StatCard
import app.components.readLoading
import app.theme.BrandColor
import app.theme.HighlightColor
import app.theme.SubtleTextColor
import com.cdcn.data.model.DataDashboard
import h0.erasedCast
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

/**
 * Each instance is fixed to one variant for its life, and this class never assigns state.value, so
 * the output follows whatever value the owner stores.
 */
class StateSlotContent(
    val state: MutableState<Any?>,
    val variant: Int
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {

    /**
     * Wrapping the member functions as composable lambdas lets invoke pass the Composer and the
     * flags explicitly, without calling them from a composable context.
     */
    private val buttonContent: @Composable (RowScope) -> Unit = { drawButtonContent(it) }

    private val itemContent: @Composable (LazyItemScope) -> Unit = { drawItemContent(it) }

    // A composable lambda compiles to (receiver, composer, changed flags); it is invoked in that form here.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // p1 is the scope, p2 the Composer and p3 the changed bitmask, boxed as a number.
        val changed = (p3 as Number).toInt()
        val composer = p2 as Composer
        // Variants 0, 1, 2, 5, 7, 9 and 10 need a RowScope receiver. Every other value, including
        // unlisted ones such as 11 or -1, goes to the lazy-item path, so p1 must then be a
        // LazyItemScope.
        when (variant) {
            0, 1, 2, 5, 7, 9, 10 ->
                buttonContent.erasedCast<(RowScope, Composer, Int) -> Unit>()(p1 as RowScope, composer, changed)
            3, 4, 6, 8 ->
                itemContent.erasedCast<(LazyItemScope, Composer, Int) -> Unit>()(p1 as LazyItemScope, composer, changed)
            else ->
                itemContent.erasedCast<(LazyItemScope, Composer, Int) -> Unit>()(p1 as LazyItemScope, composer, changed)
        }
    }

    @Composable
    fun drawButtonContent(scope: RowScope) {
        // Each branch reads state in its own way: through a helper for 0, 1 and 2, as a Boolean
        // for 5, 7 and 9, and as a String for the else branch, which invoke reaches only with
        // variant 10.
        when (variant) {
            // Variants 0 and 1 differ only in spinner size (20 dp against 18 dp) and in the
            // explicit 16 sp label size.
            0 -> {
                if (readLoading(state)) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(20.dp),
                        color = Color.White,
                        strokeWidth = 2.dp
                    )
                } else {
                    Text(
                        text = "立即更新",
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                }
            }
            1 -> {
                if (readLoading(state)) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(18.dp),
                        color = Color.White,
                        strokeWidth = 2.dp
                    )
                } else {
                    Text(text = "立即更新", fontWeight = FontWeight.SemiBold)
                }
            }
            2 -> {
                val label = if (readBoolean(state)) "已有账号？去登录" else "没有账号？去注册"
                Text(text = label, color = MaterialTheme.colorScheme.primary)
            }
            5 -> {
                val label = if (state.value as Boolean) "取消" else "写评价"
                Text(text = label, color = BrandColor, fontSize = 13.sp)
            }
            7 -> {
                val label = if (state.value as Boolean) "取消" else "写业主评"
                Text(text = label, color = BrandColor, fontSize = 13.sp)
            }
            9 -> {
                // When the value is true, only the spinner shows. Otherwise the icon, an 8 dp gap
                // and the text become three children laid out left to right by the enclosing row.
                if (state.value as Boolean) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(20.dp),
                        color = MaterialTheme.colorScheme.onPrimary,
                        strokeWidth = 2.dp
                    )
                } else {
                    Icon(
                        imageVector = Icons.Default.Add,
                        contentDescription = null,
                        modifier = Modifier.size(18.dp)
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(text = "发布到搭子大厅", fontWeight = FontWeight.Bold)
                }
            }
            else -> {
                // isBlank treats empty and whitespace-only text alike, so a value of three spaces
                // still shows the first label.
                val label = if ((state.value as String).isBlank()) "填入模板" else "换模板"
                Text(text = label, color = HighlightColor, fontSize = 12.sp)
            }
        }
    }

    @Composable
    fun drawItemContent(scope: LazyItemScope) {
        // Variants 3 and 4 expect a DataDashboard in state, while 6, 8 and every remaining value
        // expect a List whose size is the only thing shown.
        when (variant) {
            3 -> {
                val data = state.value as DataDashboard
                Column(modifier = Modifier.padding(16.dp)) {
                    Text(
                        text = "成都消费大盘",
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.headlineMedium
                    )
                    Text(
                        text = "真实匿名账本 · ${data.entryCount} 条贡献",
                        color = SubtleTextColor,
                        fontSize = 13.sp
                    )
                }
            }
            4 -> {
                val data = state.value as DataDashboard
                Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(12.dp)
                    ) {
                        // %.0f rounds to a whole number, so 85.6 becomes "86". Housing uses %.2f,
                        // so 0.456 becomes "0.46".
                        val hot = String.format("%.0f", data.hotpotAvg)
                        // weight(1f) on both cards splits the row width equally once the 12 dp gap
                        // is taken out.
                        StatCard("火锅均价", "¥$hot", Modifier.weight(1f))
                        val rent = String.format("%.2f", data.housingAvg)
                        StatCard("租房均价", "${rent}万/月", Modifier.weight(1f))
                    }
                    Spacer(modifier = Modifier.height(12.dp))
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(12.dp)
                    ) {
                        val salary = String.format("%.0f", data.salaryMedian)
                        StatCard("工资中位", "¥$salary", Modifier.weight(1f))
                        val childcare = String.format("%.0f", data.childcareAvg)
                        StatCard("养娃月均", "¥$childcare", Modifier.weight(1f))
                    }
                    Spacer(modifier = Modifier.height(12.dp))
                    val marriage = String.format("%.0f", data.marriageMedian)
                    // This fifth card sits outside the rows, so it fills the full width alone.
                    StatCard("彩礼中位", "¥$marriage", Modifier.fillMaxWidth())
                }
            }
            6 -> {
                val list = state.value as List<*>
                SectionHeader("食客评价", "${list.size}条真实评价")
            }
            8 -> {
                val list = state.value as List<*>
                SectionHeader("业主评价", "${list.size}条真实业主评价")
            }
            else -> {
                // invoke reaches this branch for any variant outside the row list and outside 3,
                // 4, 6 and 8, for example 11.
                val list = state.value as List<*>
                SectionHeader("成都币流水", "最近 ${list.size} 条")
            }
        }
    }
}
