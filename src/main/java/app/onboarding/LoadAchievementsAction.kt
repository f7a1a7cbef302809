/*
 * Loads achievements into the shared list state. A failed load is ignored, so the state keeps its
 * previous value.
 */
package app.onboarding

import achievement.AchievementItem
import achievement.AchievementRepository
import androidx.compose.runtime.MutableState

class LoadAchievementsAction(
    private val source: AchievementRepository,
    private val listState: MutableState<List<AchievementItem>>
) {
    suspend operator fun invoke() {
        source.loadAchievements().onSuccess { listState.value = it }
    }
}
