package com.cdcn.data.model

import com.google.gson.annotations.SerializedName

/** A second-hand listing with its seller embedded. */
data class Trade(
    val id: String = "",
    val title: String = "",
    val desc: String? = null,
    val price: Int = 0,
    val district: String? = null,
    val status: String = "",
    @SerializedName("seller_id") val sellerId: String = "",
    val seller: User? = null,
)

data class TradeOrder(
    val id: String = "",
    @SerializedName("trade_id") val tradeId: String = "",
    @SerializedName("buyer_id") val buyerId: String = "",
    val amount: Int = 0,
    val status: String? = null,
)
