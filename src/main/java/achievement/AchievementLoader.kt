/*
 * Merges the current user's achievement rows into ALL_ACHIEVEMENTS, using the repository's api and
 * userProvider; load always returns success and falls back to the plain list.
 */
package achievement

class AchievementLoader(
    private val repository: AchievementRepository
) {
    suspend fun load(): Result<List<AchievementItem>> {
        // 没有当前用户或请求失败时返回默认成就列表
        val userId = repository.userProvider() ?: return Result.success(ALL_ACHIEVEMENTS)
        val items = try {
            val userRows = repository.api.getUserAchievements("eq.$userId").body()
            // A null body means no rows, so every badge comes out locked; if an id repeats, the
            // last row wins.
            val unlockedIds = userRows?.associate { it.achievementId to it.unlocked } ?: emptyMap()
            ALL_ACHIEVEMENTS.map { item -> item.withUnlocked(unlockedIds[item.id] == true) }
        } catch (e: Exception) {
            ALL_ACHIEVEMENTS
        }
        return Result.success(items)
    }
}
