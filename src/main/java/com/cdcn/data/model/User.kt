package com.cdcn.data.model

import com.google.gson.annotations.SerializedName

/** A row of users, also embedded as a dazi's host, a trade's seller and a message's sender. */
data class User(
    val id: String = "",
    val nickname: String? = null,
    @SerializedName("chengdu_coin") val chengduCoin: Int = 0,
    val verified: Boolean = false,
    @SerializedName("verify_method") val verifyMethod: String? = null,
    val level: Int? = null,
    val title: String? = null,
    @SerializedName("dazi_count") val daziCount: Int = 0,
    @SerializedName("review_count") val reviewCount: Int = 0,
    @SerializedName("referral_code") val referralCode: String? = null,
)

/** The author embedded in a review. */
data class Reviewer(
    val nickname: String? = null,
    val verified: Boolean = false,
)
