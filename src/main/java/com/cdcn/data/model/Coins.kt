package com.cdcn.data.model

import com.google.gson.annotations.SerializedName

/** A row of the coin ledger (coin_logs). */
data class CoinLog(
    val id: String = "",
    val amount: Int = 0,
    val type: String? = null,
    val desc: String? = null,
    @SerializedName("created_at") val createdAt: String? = null,
)

/** A daily check-in (sign_in_records); signedAt is an ISO date. */
data class SignInRecord(
    @SerializedName("signed_at") val signedAt: String? = null,
    val streak: Int = 0,
)

/** The answer of the ok/msg style RPCs. */
data class RpcResult(
    val ok: Boolean = false,
    val msg: String? = null,
)

/** An item of the coin mall; id is what rpc/redeem_mall_item takes. */
data class MallItem(
    val id: String,
    val emoji: String,
    val title: String,
    val cost: Int,
)

val MALL_ITEMS: List<MallItem> = listOf(
    MallItem("m_tea", "🍵", "盖碗茶券", 50),
    MallItem("m_hotpot", "🍲", "火锅代金券", 300),
    MallItem("m_panda", "🐼", "熊猫周边礼盒", 800),
)
