package com.cdcn.data.model

import com.google.gson.annotations.SerializedName

data class QuizQuestion(
    val id: String = "",
    val question: String = "",
    val options: List<String> = emptyList(),
)

data class QuizChoiceAnswer(
    @SerializedName("choice_id") val choiceId: Int,
)

/** Body of rpc/quiz_verify: question id to the chosen option. */
data class QuizVerifyRpc(
    val answers: Map<String, QuizChoiceAnswer>,
)

data class QuizResult(
    val passed: Boolean = false,
    @SerializedName("coins_earned") val coinsEarned: Int = 0,
    @SerializedName("already_verified") val alreadyVerified: Boolean = false,
    val message: String? = null,
)
