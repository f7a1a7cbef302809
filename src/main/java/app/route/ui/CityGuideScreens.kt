/*
 * Defines the option lists and composables for a filter screen and a 24-hour timeline.
 * TimelineSection renders a fixed list of time and place pairs as cards in a scrolling column,
 * followed by a button that calls the caller's callback. FilterScreen holds the theme, price and
 * district choices, a RouteGenerator and the generated route in remembered state. It passes all of
 * these, with the Scaffold padding, to routeFilterPadding, which renders the body.
 * SelectableChipGroup lays out any option list as chips in at most two rows.
 */
package app.route.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat2.RouteGenerator
import app.mall.ColorPalette
import com.cdcn.data.model.GenRoute

// 数据筛选 + 时间轴展示分区
object CityGuideScreens {
    /**
     * Read by FilterScreen: the first theme and the second price tier become the defaults.
     */
    val themes = listOf("美食优先", "悠闲成都", "文化打卡", "夜生活", "带娃轻松", "文艺散步")
    val priceTiers = listOf("穷游 ¥200", "标准 ¥400", "品质 ¥800", "豪华 ¥1500")
    /**
     * The literal "all" comes first and matches the district default in FilterScreen.
     */
    val districts = listOf("all", "锦江区", "青羊区", "武侯区", "金牛区", "成华区", "高新区", "天府新区")

    @Composable
    fun TimelineSection(onTimelineClick: () -> Unit = {}) {
        // The column scrolls vertically because the header, six cards and button can be taller
        // than the screen; rememberScrollState keeps the offset across recompositions.
        Column(
            Modifier
                .fillMaxSize(1f)
                .verticalScroll(rememberScrollState())
                .padding(16.dp)
        ) {
            Text("耍事索引", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.headlineMedium)
            Text("周末去哪儿 · 24h 成都时间轴", color = ColorPalette.secondaryText, fontSize = 14.sp)

            Spacer(Modifier.height(16.dp))

            // The list is rebuilt on every composition; each pair is a time label and an event
            // line.
            val entries = listOf(
                "06:00" to "洞子口张老二凉粉 · 早餐",
                "09:00" to "人民公园鹤鸣茶社 · 盖碗茶",
                "12:00" to "马记火锅 · 九宫格",
                "15:00" to "宽窄巷子 · 闲逛",
                "19:00" to "玉林西路 · 小酒馆",
                "22:00" to "九眼桥 · 鬼饮食"
            )

            // The destructuring splits each pair, giving one card per entry in list order.
            entries.forEach { (time, event) ->
                Card(Modifier.fillMaxWidth(1f).padding(vertical = 6.dp)) {
                    Column(Modifier.padding(12.dp)) {
                        Text(time, fontWeight = FontWeight.Bold)
                        Text(event)
                    }
                }
            }

            Spacer(Modifier.height(16.dp))
            Button(
                onClick = onTimelineClick,
                modifier = Modifier.fillMaxWidth(1f),
                colors = ButtonDefaults.buttonColors(containerColor = ColorPalette.accent)
            ) {
                Text("收藏全部时间轴")
            }
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun FilterScreen(onBack: () -> Unit) {
        // remember creates the generator once while this screen stays in composition; it is
        // recreated if the screen leaves and returns.
        val repository = remember { RouteGenerator() }
        val theme = remember { mutableStateOf(themes.first()) }
        // Index 1 selects "标准 ¥400" as the default price tier.
        val price = remember { mutableStateOf(priceTiers[1]) }
        val district = remember { mutableStateOf("all") }
        // The generated route; null until the first generate
        val route = remember { mutableStateOf<GenRoute?>(null) }

        // The content lambda receives the inner padding p, which lets the body stay clear of the
        // top bar.
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text("数据筛选") },
                    navigationIcon = {
                        IconButton(onClick = onBack, content = backButton)
                    }
                )
            }
        ) { p ->
            routeFilterPadding(p, theme, price, district, repository, route)
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun SelectableChipGroup(options: List<String>, selected: String, onSelect: (String) -> Unit) {
        // 简单二行布局
        Row(
            Modifier.fillMaxWidth().padding(vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The first row takes at most four options, so the four price tiers fit in one row.
            options.take(4).forEach { opt ->
                FilterChip(
                    selected = selected == opt,
                    onClick = { onSelect(opt) },
                    label = { Text(opt) }
                )
            }
        }
        // A second row appears only when there are more than four options; six themes split 4 + 2,
        // and eight districts split 4 + 4.
        if (options.size > 4) {
            Row(
                Modifier.fillMaxWidth().padding(vertical = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // drop(4) places every remaining option in this row, so a long list makes the
                // second row wider rather than adding a third row.
                options.drop(4).forEach { opt ->
                    FilterChip(
                        selected = selected == opt,
                        onClick = { onSelect(opt) },
                        label = { Text(opt) }
                    )
                }
            }
        }
    }
}
