/*
 * Builds the route generator screen: a filter form of theme, budget and district chip groups with
 * a generate button, plus views of a generated route's header and stops. The three selections live
 * in caller-owned MutableState<String> objects. Chip taps write into them, and the button passes
 * their current values together with routeState to viewModel.generateRoute. routeFilterPadding
 * builds its padded LazyColumn content through RenderTask. RouteFilterContent adapts
 * routeFilterItem to a (LazyItemScope, Composer, Int) lambda by casting its star-projected states
 * back to String.
 */
package app.route.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.render.RenderTask
import app.mall.ColorPalette
import com.cdcn.data.model.GenRoute
import com.cdcn.data.model.RouteStop
import h0.call
import theme.ButtonColor
import app.chat2.RouteGenerator as RouteViewModel

/**
 * Emits the form straight into the lazy item. Each chip group shows its state's current value as
 * selected and writes the tapped option back, so the next recomposition highlights the new choice.
 */
@Composable
fun LazyItemScope.routeFilterItem(
    selectedTheme: MutableState<String>,
    budget: MutableState<String>,
    district: MutableState<String>,
    viewModel: RouteViewModel,
    routeState: MutableState<*>,
) {
    Text("偏好", fontWeight = FontWeight.SemiBold)
    CityGuideScreens.SelectableChipGroup(
        options = CityGuideScreens.themes,
        selected = selectedTheme.value,
        onSelect = { selectedTheme.value = it },
    )

    Spacer(Modifier.height(12.dp))

    Text("预算", fontWeight = FontWeight.SemiBold)
    CityGuideScreens.SelectableChipGroup(
        options = CityGuideScreens.priceTiers,
        selected = budget.value,
        onSelect = { budget.value = it },
    )

    Spacer(Modifier.height(12.dp))

    Text("区域", fontWeight = FontWeight.SemiBold)
    // "all" 显示为"全城"
    val districtOptions = CityGuideScreens.districts.map { if (it == "all") "全城" else it }
    // The stored "all" must map to its label here too, or no chip would match and none would be
    // highlighted.
    val areaChips = if (district.value == "all") "全城" else district.value
    // The reverse mapping keeps district.value in stored form: tapping 全城 stores "all", and
    // tapping any other name stores it unchanged.
    CityGuideScreens.SelectableChipGroup(
        options = districtOptions,
        selected = areaChips,
        onSelect = { name ->
            district.value = if (name == "全城") "all" else name
        },
    )

    Spacer(Modifier.height(16.dp))

    // The states are read at click time, so the request uses the latest selections; routeState is
    // passed through as is.
    Button(
        onClick = { viewModel.generateRoute(selectedTheme.value, budget.value, district.value, routeState) },
        modifier = Modifier.fillMaxWidth(),
        colors = ButtonDefaults.buttonColors(containerColor = ButtonColor),
        content = generateButtonContent,
    )

    Spacer(Modifier.height(16.dp))
}

/**
 * Wraps the filter, then the generated route's header and stops ([RenderTask] kind 5), in a
 * LazyColumn so the form can scroll on small screens.
 */
@Composable
fun routeFilterPadding(
    padding: PaddingValues,
    selectedTheme: MutableState<String>,
    budget: MutableState<String>,
    district: MutableState<String>,
    viewModel: RouteViewModel,
    routeState: MutableState<*>,
) {
    LazyColumn(modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp)) {
        RenderTask(selectedTheme, budget, district, viewModel, routeState, 5)(s.a0_2(this))
    }
}

/** The filter form as the route list's first item: [routeFilterItem] with its states (the only kind is 0). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class RouteFilterContent(
    private val selectedTheme: MutableState<*>,
    private val budget: MutableState<*>,
    private val district: MutableState<*>,
    private val viewModel: RouteViewModel,
    private val routeState: MutableState<*>,
    kind: Int,
) : (LazyItemScope, Composer, Int) -> Unit {
    /**
     * The unchecked casts require the three states to hold String values, as routeFilterPadding's
     * parameters do. Changed is not read, and kind is not stored.
     */
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composer.call {
        scope.routeFilterItem(
            selectedTheme as MutableState<String>, budget as MutableState<String>, district as MutableState<String>,
            viewModel, routeState,
        )
    }
}

/** The generated route's header: its theme, area and budget tier, and its stops in order. */
@Composable
fun RouteHeader(route: GenRoute) {
    // Uses the same "all" to 全城 mapping as the district chips.
    Text("${route.theme} · ${if (route.district == "all") "全城" else route.district}", fontWeight = FontWeight.SemiBold)
    // For example, budget X with stops A and B gives "X · 2 站：A → B".
    Text("${route.budget} · ${route.stops.size} 站：" + route.stops.joinToString(" → ") { it.place }, color = ColorPalette.secondaryText)
    Spacer(Modifier.height(8.dp))
}

/** A stop's card content, as the timeline's cards: the time, then the place and what to do there, and its district. */
@Composable
fun RouteStopContent(stop: RouteStop) {
    Column(Modifier.padding(12.dp)) {
        Text(stop.time, fontWeight = FontWeight.Bold)
        Text("${stop.place} · ${stop.activity}")
        Text(stop.district, color = ColorPalette.secondaryText, fontSize = 12.sp)
    }
}
