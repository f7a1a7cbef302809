/*
 * Badge display data; withUnlocked returns a copy that differs only in the unlocked flag.
 */
package achievement

/**
 * 成就页单个徽章的显示数据。
 */
data class AchievementItem(
    val id: String,
    val title: String,
    val desc: String,
    val icon: String,
    val unlocked: Boolean
) {
    fun withUnlocked(unlocked: Boolean): AchievementItem = AchievementItem(id, title, desc, icon, unlocked)
}
