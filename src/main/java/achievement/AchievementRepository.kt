/*
 * Runs AchievementLoader on the IO dispatcher; the loader reads this repository's public api and
 * userProvider, so creating a new loader on each call is enough.
 */
package achievement

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import data.remote.ApiService

/**
 * 成就页数据：按当前用户 id 拉取已解锁成就，
 * 与 ALL_ACHIEVEMENTS 合并得到 AchievementItem 列表。
 */
class AchievementRepository(val api: ApiService, val userProvider: suspend () -> String?) {

    suspend fun loadAchievements(): Result<List<AchievementItem>> = withContext(Dispatchers.IO) {
        AchievementLoader(this@AchievementRepository).load()
    }
}
