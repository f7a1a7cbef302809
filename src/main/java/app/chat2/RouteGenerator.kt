package app.chat2

import androidx.compose.runtime.MutableState
import com.cdcn.data.model.GenRoute
import com.cdcn.data.model.RouteStop

/**
 * The route generator: a theme's template gives the stops' times, kinds of place and activities; the
 * district gives the places (one place of each kind per district), and "all" spreads the stops over
 * the whole city. The budget tier labels the route.
 */
class RouteGenerator {

    /** Sets [state] to the route for [theme], [budget] and [district]; an unknown theme takes the first. */
    @Suppress("UNCHECKED_CAST")
    fun generateRoute(theme: String, budget: String, district: String, state: MutableState<*>) {
        // indexOf gives -1 for an unknown theme, and coerceAtLeast turns that into 0. GenRoute
        // still records the theme as passed.
        val themeIndex = templates.keys.indexOf(theme).coerceAtLeast(0)
        val slots = templates.values.elementAt(themeIndex)
        // The insertion order of both linked maps fixes these indices, so reordering either map
        // changes every generated route.
        val areas = places.keys.toList()
        // Example: 文化打卡 is index 2. With district "all", its four stops take areas 2 to 5: 武侯区,
        // 金牛区, 成华区, 高新区.
        val stops = slots.mapIndexed { i, (time, kind, activity) ->
            // One district keeps every stop in it; the whole city (or an unknown district) takes
            // each stop from the next district along
            val area = if (district in places) district else areas[(themeIndex + i) % areas.size]
            // getValue cannot fail because area is always a key of places. Each kind indexes a
            // district's list of 7 places.
            RouteStop(time, places.getValue(area)[kind], activity, area)
        }
        (state as MutableState<Any?>).value = GenRoute(stops, theme, budget, district)
    }

    /**
     * Every kind in a template must stay below the length of each district's list, or building a
     * stop throws.
     */
    private companion object {
        // Kinds of place: 0 早点, 1 正餐, 2 茶馆, 3 街巷绿道, 4 文化, 5 酒馆, 6 夜宵
        val places = linkedMapOf(
            "锦江区" to listOf("东门市井", "春熙路老火锅", "大慈寺茶园", "太古里", "大慈寺", "兰桂坊", "九眼桥夜宵摊"),
            "青羊区" to listOf("文殊院钟水饺", "宽窄巷子川菜馆", "人民公园鹤鸣茶社", "宽窄巷子", "杜甫草堂", "奎星楼街小酒馆", "文殊坊夜宵"),
            "武侯区" to listOf("玉林早餐铺", "马记火锅", "望江楼公园茶座", "锦里", "武侯祠", "玉林西路小酒馆", "科华北路串串"),
            "金牛区" to listOf("洞子口张老二凉粉", "金牛坝川菜馆", "天回镇老茶铺", "沙湾绿道", "天回镇老街", "茶店子小酒馆", "营门口烧烤"),
            "成华区" to listOf("建设路小吃街", "建设路火锅", "猛追湾茶馆", "猛追湾滨河步道", "大熊猫繁育研究基地", "东郊记忆 livehouse", "建设路夜宵"),
            "高新区" to listOf("大源早餐铺", "金融城火锅", "交子公园茶室", "交子公园", "成都当代美术馆", "芳草街小酒馆", "九方夜宵街"),
            "天府新区" to listOf("华阳老街早餐", "麓湖火锅", "兴隆湖茶舍", "兴隆湖绿道", "天府新区规划馆", "麓湖水岸酒吧", "华阳夜市"),
        )

        // Each theme's stops in time order: time, kind of place, activity
        val templates = linkedMapOf(
            "美食优先" to listOf(Triple("08:00", 0, "早餐"), Triple("12:00", 1, "午饭"), Triple("15:00", 2, "盖碗茶"), Triple("22:00", 6, "鬼饮食")),
            "悠闲成都" to listOf(Triple("10:00", 2, "盖碗茶"), Triple("14:00", 3, "闲逛"), Triple("18:00", 1, "晚饭"), Triple("21:00", 5, "小酌")),
            "文化打卡" to listOf(Triple("09:00", 4, "参观"), Triple("12:00", 1, "午饭"), Triple("14:00", 3, "打卡"), Triple("16:00", 2, "听评书")),
            "夜生活" to listOf(Triple("18:00", 1, "晚饭"), Triple("20:00", 3, "夜游"), Triple("22:00", 5, "小酒馆"), Triple("00:30", 6, "烧烤")),
            "带娃轻松" to listOf(Triple("09:00", 4, "亲子游"), Triple("12:00", 0, "小吃"), Triple("14:00", 3, "遛娃"), Triple("16:00", 2, "歇脚")),
            "文艺散步" to listOf(Triple("10:00", 3, "散步"), Triple("13:00", 4, "看展"), Triple("16:00", 2, "喝茶"), Triple("20:00", 5, "听民谣")),
        )
    }
}
