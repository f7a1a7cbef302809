package com.cdcn.data.model

import com.google.gson.annotations.SerializedName

/** One of the newbie tasks; claimed is set once its reward is paid. */
data class OnboardingTask(
    val id: String,
    val title: String,
    val subtitle: String,
    val reward: Int,
    val done: Boolean,
    val claimed: Boolean,
)

/** Answer of rpc/get_my_referral. */
data class ReferralInfo(
    @SerializedName("invite_count") val inviteCount: Int = 0,
    @SerializedName("verified_count") val verifiedCount: Int = 0,
    val rewarded: Boolean = false,
)

/** A row of user_achievements. */
data class UserAchievement(
    @SerializedName("achievement_id") val achievementId: String = "",
    val unlocked: Boolean = false,
)
