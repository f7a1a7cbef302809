/*
 * Holds a fixed list of groups and their category names, and derives a flat name list, template
 * lookup and name checks from it. templateFor tries a per-category template, then the template of
 * the category's group, then a general default. validateName and getCanonicalCategory both run
 * normalizeName first, so their checks see the cleaned name rather than the raw input.
 */
package app.category

object CategoryCatalog {

    /** 分组及其下的搭子分类 */
    @JvmField
    val categories: List<Group> = listOf(
        Group("吃喝", listOf("火锅搭子", "茶馆搭子", "美食搭子", "夜宵搭子", "咖啡搭子")),
        Group("户外", listOf("运动搭子", "骑行搭子", "爬山搭子", "徒步搭子", "露营搭子", "钓鱼搭子", "滑雪搭子", "跑步搭子")),
        Group("球类", listOf("羽毛球搭子", "篮球搭子", "足球搭子", "网球搭子", "乒乓球搭子")),
        Group("文娱", listOf("音乐搭子", "电影搭子", "K歌搭子", "看展搭子", "逛街搭子", "桌游搭子", "剧本杀搭子", "麻将搭子")),
        Group("生活", listOf("旅游搭子", "学习搭子", "宠物搭子", "健身搭子", "摄影搭子", "遛娃搭子")),
    )

    /**
     * flatMap keeps group order, and distinct keeps only the first copy of a name listed twice.
     */
    val allItems: List<String> = categories.flatMap { it.items }.distinct()

    /** 外链/联系方式关键词（忽略大小写） */
    val externalLinkRule: Regex = Regex(
        "(微信|vx|qq|http|www\\.|\\.com|加群|扫码)",
        RegexOption.IGNORE_CASE,
    )

    /** 搭子名：仅中文/字母/数字，且以「搭子」结尾 */
    val nameRule: Regex = Regex("^[\\u4e00-\\u9fa5a-zA-Z0-9]+搭子$")

    /**
     * Keyed by exact category name and consulted before the group templates.
     */
    private val templates: Map<String, String> = mapOf(
        "火锅搭子" to "【集合】___火锅店门口，___点准时开涮\n【费用】AA制，人均约___元，酒水各付各的\n【口味】特辣欢迎 / 微辣也行，不拼酒\n【要求】不鸽子，报名后 cdcn 自动拉群",
        "钓鱼搭子" to "【集合】___（钓点），___点碰头\n【安排】钓___，预计___点收杆\n【装备】自备竿线饵，新手可提前说\n【费用】门票/饵料 AA，人均约___元",
        "剧本杀搭子" to "【集合】___剧本杀店，___点开场\n【剧本】《___》，___人局\n【费用】人均约___元（含场地）\n【要求】守时到场，拒绝跳车",
    )

    /**
     * Keyed by Group.label and reached only through groupOf.
     */
    private val groupTemplates: Map<String, String> = mapOf(
        "吃喝" to "【集合】___（店名），___点准时\n【费用】AA制，人均约___元\n【要求】不拼酒，报名后 cdcn 拉群",
        "户外" to "【集合】___，___点出发\n【装备】自备水/防晒/运动鞋\n【费用】交通/门票 AA\n【安全】量力而行，不勉强",
        "球类" to "【集合】___球场，___点热身\n【费用】场地费 AA，人均约___元\n【装备】自带球拍/球鞋",
        "文娱" to "【集合】___（场馆），___点碰头\n【费用】门票 AA，人均约___元\n【要求】守时到场",
        "生活" to "【集合】___，___点集合\n【费用】AA或免费，现场说明\n【适合】新手友好（删去不适用项）",
    )

    /**
     * The lookup is exact, with no normalization. A listed category without its own entry gets its
     * group's template, and an unlisted name falls through to the default text.
     */
    @JvmStatic
    fun templateFor(category: String): String =
        templates[category]
            ?: groupOf(category)?.let { groupTemplates[it.label] }
            ?: "【集合】地铁___站___口，提前10分钟到\n【安排】先___，再___，预计___结束\n【费用】AA制，人均约___元，现场结算\n【要求】不鸽子、不推销；报名后 cdcn 自动拉群"

    /**
     * Returns the first group whose items contain the name, or null when no group does.
     */
    private fun groupOf(category: String): Group? =
        categories.firstOrNull { category in it.items }

    /** 规范化搭子名：去空白，缺「搭子」时补上，截断至 12 字 */
    fun normalizeName(raw: String): String {
        // Interior whitespace is removed too, so "a b" becomes "ab".
        val trimmed = raw.trim().replace(Regex("\\s+"), "")
        if (trimmed.isEmpty()) return ""
        // Any occurrence of 搭子 counts, so "搭子钓鱼" is left without a trailing suffix and fails
        // nameRule.
        // A name that gets the suffix is cut to 10 characters first, so the 12-character result
        // still ends in 搭子.
        val withSuffix = if (trimmed.contains("搭子")) trimmed else "${trimmed.take(10)}搭子"
        // A 15-character name without the suffix becomes 10 characters plus 搭子, which is 12. A
        // longer name that already contains 搭子 can lose it here and then fail nameRule.
        return withSuffix.take(12)
    }

    fun validateName(raw: String): ValidateResult {
        val name = normalizeName(raw)
        // Blank input normalizes to "" and is rejected here.
        if (name.length < 3) {
            return ValidateResult(false, "至少 3 个字，如「钓鱼搭子」")
        }
        if (name.length > 12) {
            return ValidateResult(false, "分类名最多 12 个字")
        }
        if (!nameRule.matches(name)) {
            return ValidateResult(false, "仅支持中文/字母/数字，且须以「搭子」结尾")
        }
        // This runs after nameRule because letters such as "qq" pass nameRule. The match ignores
        // case.
        if (externalLinkRule.containsMatchIn(name)) {
            return ValidateResult(false, "分类名不能含外链或联系方式")
        }
        // The value carries the normalized name, so callers should store that rather than the raw
        // input.
        return ValidateResult(true, value = name)
    }

    /** The catalog's name of [category] (normalized as normalizeName does), or "" when it lists no such category. */
    fun getCanonicalCategory(category: String): String {
        val name = normalizeName(category)
        return if (name in allItems) name else ""
    }

    /** Whether the catalog lists [category]. */
    fun isSupported(category: String): Boolean = getCanonicalCategory(category).isNotEmpty()
}
