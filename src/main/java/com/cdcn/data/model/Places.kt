package com.cdcn.data.model

import com.google.gson.annotations.SerializedName

data class FoodShop(
    val id: String = "",
    val name: String = "",
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("cuisine_type") val cuisineType: String? = null,
    val district: String? = null,
    @SerializedName("rating") val ratingAvg: Double? = null,
    @SerializedName("price_avg") val priceAvg: Double? = null,
    val address: String? = null,
    val description: String? = null,
    val tags: List<String>? = null,
)

/** A housing estate. */
data class Community(
    val id: String = "",
    val name: String = "",
    val district: String? = null,
    @SerializedName("property_score") val propertyScore: Double? = null,
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("avg_price") val avgPrice: Double? = null,
    val area: String? = null,
    @SerializedName("built_year") val builtYear: Int? = null,
    @SerializedName("metro_distance") val metroDistance: String? = null,
    val description: String? = null,
)
