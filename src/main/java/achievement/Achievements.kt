package achievement

/** Every badge of the achievements page, all locked; user_achievements rows unlock them by id. */
val ALL_ACHIEVEMENTS: List<AchievementItem> = listOf(
    AchievementItem("verified", "认证成都人", "完成成都人认证", "🐼", false),
    AchievementItem("first_dazi", "组局达人", "发起第一个搭子", "🎉", false),
    AchievementItem("first_review", "美食评论家", "发布第一条评价", "✍️", false),
    AchievementItem("first_trade", "首单交易", "完成第一笔交易", "🤝", false),
    AchievementItem("streak_7", "签到一周", "连续签到 7 天", "📅", false),
    AchievementItem("coins_1000", "千币富翁", "拥有 1000 成都币", "💰", false),
)
