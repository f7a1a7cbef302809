package app.onboarding

import achievement.AchievementRepository
import androidx.compose.runtime.MutableState
import com.cdcn.data.model.OnboardingTask

class LoadTaskListAction(
    private val source: AchievementRepository,
    private val listState: MutableState<List<OnboardingTask>>
) {
    suspend operator fun invoke() {
        source.loadAchievements().onSuccess { listState.value = it }
    }
}
