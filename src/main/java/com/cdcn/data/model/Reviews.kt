package com.cdcn.data.model

import com.google.gson.annotations.SerializedName

/** A food shop review with its author embedded as user. */
data class Review(
    val id: String = "",
    @SerializedName("user_id") val userId: String = "",
    val user: Reviewer? = null,
    val rating: Int = 0,
    val content: String = "",
    val likes: Int = 0,
)

/** A housing estate review by an owner, with its author embedded as user. */
data class OwnerReview(
    val id: String = "",
    val title: String = "",
    val content: String = "",
    val years: Int = 0,
    val helpful: Int = 0,
    val user: Reviewer? = null,
)
