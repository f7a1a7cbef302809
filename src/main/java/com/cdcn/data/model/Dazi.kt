package com.cdcn.data.model

import com.google.gson.annotations.SerializedName

/** A dazi (companion meet-up) with its host embedded as user. */
data class Dazi(
    val id: String = "",
    val category: String? = null,
    val title: String = "",
    val desc: String? = null,
    val place: String? = null,
    val date: String? = null,
    val budget: Double? = null,
    @SerializedName("max_people") val maxParticipants: Int = 0,
    @SerializedName("current_people") val currentCount: Int = 0,
    @SerializedName("verified_only") val verifiedOnly: Boolean = false,
    val tags: List<String>? = null,
    val user: User? = null,
)

/** What createDazi sends for a new dazi. */
data class DaziCreateInput(
    val category: String,
    val title: String,
    val desc: String,
    val place: String,
    val date: String,
    val time: String,
    val budget: Int,
    val maxParticipants: Int,
    val district: String = "",
    val gender: String = "不限",
    val tags: List<String> = emptyList(),
    val verifiedOnly: Boolean = false,
)
