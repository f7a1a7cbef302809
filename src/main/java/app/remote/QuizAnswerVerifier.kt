package app.remote

import com.cdcn.data.model.QuizChoiceAnswer
import com.cdcn.data.model.QuizVerifyRpc

/**
 * 服务端验证答题正确性。
 * 返回 404 → 告知用户检查迁移。
 */
class QuizAnswerVerifier(
    private val answers: Map<String, Int>,
    private val repository: RemoteRepository,
) {
    suspend fun verify(): Result<Any?> = try {
        // Each map value is wrapped as a choice, for example {"q1" to 2} becomes {"q1" to
        // QuizChoiceAnswer(choiceId = 2)}.
        val body = QuizVerifyRpc(
            answers = answers.mapValues { QuizChoiceAnswer(choiceId = it.value) },
        )
        val response = repository.api.verifyQuiz(body)
        // A success with a null body falls through to the status-code branch, so it fails as 验证失败
        // with that code.
        if (response.raw.isSuccessful && response.body != null) {
            Result.success(response.body)
        } else when (response.raw.code) {
            404 -> Result.failure(Exception("认证服务未部署，请联系管理员检查数据库迁移"))
            else -> Result.failure(Exception("验证失败（${response.raw.code}）"))
        }
    } catch (e: Exception) {
        Result.failure(e)
    }
}
