/*
 * Tests RouteGenerator.generateRoute by reading the GenRoute it writes into a shared state. It
 * checks that the theme picks the stops, the district filters them, and a later call overwrites
 * the earlier result.
 */
package app.chat2

import androidx.compose.runtime.mutableStateOf
import com.cdcn.data.model.GenRoute
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class RouteGeneratorTest {
    private val loader = RouteGenerator()
    private val state = mutableStateOf<GenRoute?>(null)

    /**
     * The budget is fixed at 标准 ¥400; the !! fails the test if no route was written.
     */
    private fun generate(theme: String, district: String): GenRoute {
        loader.generateRoute(theme, "标准 ¥400", district, state)
        return state.value!!
    }

    @Test fun themeDecidesTheStopsAndTheDistrictNarrowsThem() {
        val food = generate("美食优先", "武侯区")
        val night = generate("夜生活", "武侯区")
        assertNotEquals(food.stops, night.stops)
        assertTrue(night.stops.size >= 3)
        assertTrue(night.stops.all { it.district == "武侯区" })
        val cityWide = generate("夜生活", "all")
        assertEquals("all", cityWide.district)
        assertTrue(cityWide.stops.map { it.district }.distinct().size > 1)
        // The same theme gives the same stop times whether or not it is filtered by district.
        assertEquals(night.stops.map { it.time }, cityWide.stops.map { it.time })
    }

    @Test fun aSecondCallReplacesTheRoute() {
        generate("美食优先", "all")
        val second = generate("文化打卡", "青羊区")
        assertEquals(GenRoute(second.stops, "文化打卡", "标准 ¥400", "青羊区"), state.value)
        // No two stops share a time.
        assertEquals(second.stops.size, second.stops.distinctBy { it.time }.size)
    }
}
