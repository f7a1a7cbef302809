package app.remote

import com.cdcn.data.model.QuizQuestion

/**
 * Fetches the question bank.
 *
 * Contract:
 * - `success(List<QuizQuestion>)` -- question bank found
 * - `failure(Exception)` -- 404 (reported as a missing deployment) or other HTTP error
 */
class QuestionBankLoader(private val repository: FoodShopRepository) {
    suspend operator fun invoke(): Result<List<QuizQuestion>> {
        return try {
            val response = repository.api.getQuizQuestions(emptyMap())
            // A successful status with a null body also ends here as a failure, via the final
            // branch.
            if (response.isSuccessful && response.body() != null) {
                Result.success(response.body()!!)
            } else if (response.code() == 404) {
                Result.failure(Exception("认证服务未部署，请联系管理员检查数据库迁移"))
            } else {
                Result.failure(Exception("题库加载失败（${response.code()}）"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
