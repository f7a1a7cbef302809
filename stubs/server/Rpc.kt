// Stand-in for the Supabase backend: the rest/v1/rpc functions the app calls, each computed from the tables.
package backend

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.time.Instant
import java.util.UUID

/** The quiz serves this many questions and passes when all of them are answered right. */
const val QUIZ_SIZE = 3
const val QUIZ_COINS = 50
const val REFERRAL_COINS = 30
const val LEDGER_COINS = 100

/** [quiz]: {id, question, options, answer}, the answer (an index into options) never leaving the server. */
class Rpc(private val db: Tables, private val quiz: List<JsonObject>) {

    /**
     * Arguments are picked out of the body only by the names each branch reads, so extra or
     * missing parameters never cause an error here. PostgREST instead looks the function up by the
     * names of the arguments sent, and answers PGRST202 when no function in the schema has that
     * set of parameters.
     */
    fun call(name: String, uid: String, a: JsonObject): JsonElement = when (name) {
        "get_my_profile" -> profile(uid)
        "join_dazi" -> joinDazi(a.str("p_user_id") ?: uid, a.str("p_dazi_id"))
        "get_quiz_questions" -> json(quiz.shuffled().take(QUIZ_SIZE).map { q -> obj("id" to q["id"], "question" to q["question"], "options" to q["options"]) })
        "quiz_verify" -> quizVerify(user(uid), a["answers"]?.asJsonObject ?: JsonObject())
        "submit_kyc_application" -> submitKyc(uid, a)
        "get_data_dashboard" -> dashboard()
        "get_my_referral" -> user(uid).let { me ->
            val invited = db.rows("users").filter { it.str("referred_by") == uid }
            obj("code" to me.str("referral_code"), "invite_count" to invited.size,
                "verified_count" to invited.count { it.bool("verified") }, "rewarded" to me.bool("referral_rewarded"))
        }
        "apply_referral" -> applyReferral(user(uid), a.str("p_code")?.trim()?.uppercase())
        "claim_referral_reward" -> claimReferral(user(uid))
        "adjust_coins" -> user(a.str("p_user_id") ?: uid).let { to ->
            credit(to, a.int("p_amount"), a.str("p_type").orEmpty(), a.str("p_desc").orEmpty())
            obj("ok" to true, "balance" to to.int("chengdu_coin"))
        }
        "redeem_mall_item" -> redeem(user(uid), db.byId("mall_items", a.str("p_item_id")))
        "register_device_push_token" -> registerPushToken(uid, a.str("p_token"), a.str("p_platform"))
        "increment_review_likes" -> json(increment("reviews", "likes", a))
        "increment_owner_review_helpful" -> obj("ok" to true, "helpful" to increment("owner_reviews", "helpful", a))
        else -> throw pgError(404, "PGRST202", "Could not find the function public.$name in the schema cache")
    }

    private fun result(ok: Boolean, msg: String) = obj("ok" to ok, "msg" to msg)

    private fun user(uid: String) = db.byId("users", uid) ?: throw pgError(400, "P0001", "用户资料不存在")

    /** A coin ledger row and the new balance, as every reward and purchase leaves them. */
    private fun credit(user: JsonObject, amount: Int, type: String, desc: String) {
        db.insert("coin_logs", obj("user_id" to user.str("id"), "amount" to amount, "type" to type, "desc" to desc))
        user.addProperty("chengdu_coin", user.int("chengdu_coin") + amount)
    }

    /** A verified user's first data_ledger_entries row of a month (by created_at) earns LEDGER_COINS. */
    fun ledgerReward(uid: String, entry: JsonObject) {
        val me = db.byId("users", uid)?.takeIf { it.bool("verified") } ?: return
        val month = entry.str("created_at")?.take(7)
        if (db.rows("data_ledger_entries").count { it.str("user_id") == uid && it.str("created_at")?.take(7) == month } == 1) {
            credit(me, LEDGER_COINS, "ledger", "账本贡献月奖")
        }
    }

    /** The user's row with its dazi and review counts counted from the tables. */
    private fun profile(uid: String) = user(uid).deepCopy().apply {
        addProperty("dazi_count", db.rows("dazis").count { it.str("host_id") == uid })
        addProperty("review_count", db.rows("reviews").count { it.str("user_id") == uid } + db.rows("owner_reviews").count { it.str("user_id") == uid })
    }

    private fun joinDazi(uid: String, daziId: String?): JsonElement {
        val dazi = db.byId("dazis", daziId) ?: return result(false, "搭子不存在")
        val joined = dazi["joined_user_ids"]?.takeIf { it.isJsonArray }?.asJsonArray ?: com.google.gson.JsonArray()
        return when {
            dazi.str("status") != "active" -> result(false, "搭子已结束")
            dazi.str("host_id") == uid -> result(false, "不能加入自己发起的搭子")
            joined.any { text(it) == uid } -> result(false, "你已加入该搭子")
            dazi.int("current_people") >= dazi.int("max_people") -> result(false, "人数已满")
            dazi.bool("verified_only") && db.byId("users", uid)?.bool("verified") != true -> result(false, "此搭子需要成都人认证")
            else -> {
                joined.add(uid)
                dazi.add("joined_user_ids", joined)
                dazi.addProperty("current_people", dazi.int("current_people") + 1)
                obj("ok" to true, "msg" to "加入成功", "current_people" to dazi.int("current_people"))
            }
        }
    }

    /** Answers {question id: {choice_id}} (or a bare index); coins and the verified mark come once. */
    private fun quizVerify(me: JsonObject, answers: JsonObject): JsonElement {
        val correct = answers.entrySet().count { (id, v) ->
            val choice = if (v.isJsonObject) v.asJsonObject.let { it["choice_id"] ?: it["choiceId"] } else v
            quiz.firstOrNull { it.str("id") == id }?.str("answer") == text(choice)
        }
        fun reply(passed: Boolean, coins: Int, already: Boolean, message: String) =
            obj("passed" to passed, "coins_earned" to coins, "already_verified" to already, "message" to message)
        if (me.bool("verified")) return reply(true, 0, true, "你已是认证成都人")
        if (correct < QUIZ_SIZE) return reply(false, 0, false, "答对 $correct 题，需答对 $QUIZ_SIZE 题")
        me.addProperty("verified", true)
        me.addProperty("verify_method", "quiz")
        me.addProperty("level", maxOf(me.int("level"), 1))
        credit(me, QUIZ_COINS, "verify", "成都人轻认证")
        return reply(true, QUIZ_COINS, false, "答对 $correct 题，认证通过")
    }

    private fun submitKyc(uid: String, a: JsonObject): JsonElement {
        val method = a.str("p_method")?.takeIf { it.isNotBlank() } ?: return result(false, "缺少认证方式")
        val row = obj("id" to "kyc_" + UUID.randomUUID().toString().replace("-", "").take(13), "user_id" to uid,
            "method" to method, "status" to (a.str("p_status") ?: "pending"), "detail" to a.str("p_detail"),
            "verified" to false, "submitted_at" to Instant.now().toString())
        a["p_payload"]?.takeIf { it.isJsonObject }?.asJsonObject?.entrySet()?.forEach { (k, v) -> row.add(k, v) }
        db.insert("kyc_records", row)
        return result(true, "已提交，等待人工审核")
    }

    /** Figures over data_ledger_entries {category, subcategory, amount, district}; housing in 万 a month. */
    private fun dashboard(): JsonElement {
        val rows = db.rows("data_ledger_entries")
        fun amounts(of: List<JsonObject>) = of.mapNotNull { it.str("amount")?.toDoubleOrNull() }
        fun category(c: String) = rows.filter { it.str("category") == c }
        fun avg(v: List<Double>) = if (v.isEmpty()) 0.0 else v.average()
        fun median(v: List<Double>) = v.sorted().let { if (it.isEmpty()) 0.0 else (it[(it.size - 1) / 2] + it[it.size / 2]) / 2 }
        return obj(
            "entry_count" to rows.size,
            "hotpot_avg" to avg(amounts(rows.filter { it.str("subcategory") == "火锅" })),
            "housing_avg" to avg(amounts(category("housing"))) / 10000,
            "salary_median" to median(amounts(category("salary"))),
            "childcare_avg" to avg(amounts(category("childcare"))),
            "marriage_median" to median(amounts(category("marriage"))),
            "industries" to category("salary").groupBy { it.str("subcategory") }
                .map { (name, of) -> obj("name" to name, "median" to median(amounts(of)), "samples" to of.size) }
                .sortedByDescending { it["median"].asDouble },
            "districts" to category("food").groupBy { it.str("district") }
                .map { (name, of) -> obj("name" to name, "avg_amount" to avg(amounts(of)), "samples" to of.size) }
                .sortedByDescending { it["samples"].asInt },
        )
    }

    private fun applyReferral(me: JsonObject, code: String?): JsonElement {
        val inviter = db.rows("users").firstOrNull { it.str("referral_code")?.uppercase() == code }
        return when {
            inviter == null -> result(false, "邀请码不存在")
            inviter === me -> result(false, "不能填写自己的邀请码")
            me.str("referred_by") != null -> result(false, "已填写过邀请码")
            else -> result(true, "邀请码已绑定").also { me.addProperty("referred_by", inviter.str("id")) }
        }
    }

    /** Once per user, when verified: the invitee whose inviter is set, or the inviter with a verified invitee. */
    private fun claimReferral(me: JsonObject): JsonElement = when {
        me.bool("referral_rewarded") -> result(false, "奖励已领取")
        !me.bool("verified") -> result(false, "完成成都人认证后才能领取")
        me.str("referred_by") == null && db.rows("users").none { it.str("referred_by") == me.str("id") && it.bool("verified") } ->
            result(false, "好友完成认证后才能领取")
        else -> {
            me.addProperty("referral_rewarded", true)
            credit(me, REFERRAL_COINS, "referral", "邀请奖励")
            result(true, "邀请奖励 +$REFERRAL_COINS 币已到账")
        }
    }

    private fun redeem(me: JsonObject, item: JsonObject?): JsonElement {
        val cost = item?.int("cost") ?: return result(false, "商品不存在")
        if (me.int("chengdu_coin") < cost) return result(false, "成都币不足")
        credit(me, -cost, "mall", "兑换 ${item.str("title")}")
        return result(true, "兑换成功：${item.str("title")}")
    }

    private fun registerPushToken(uid: String, token: String?, platform: String?): JsonElement {
        if (token.isNullOrBlank()) return result(false, "缺少推送 token")
        val row = db.rows("device_push_tokens").firstOrNull { it.str("token") == token }
            ?: db.insert("device_push_tokens", obj("token" to token)).first()
        row.addProperty("user_id", uid)
        row.addProperty("platform", platform)
        row.addProperty("updated_at", Instant.now().toString())
        return result(true, "推送已注册")
    }

    /** Adds one to the column of the row named by p_review_id (or review_id); the new count. */
    private fun increment(table: String, column: String, a: JsonObject): Int {
        val row = db.byId(table, a.str("p_review_id") ?: a.str("review_id")) ?: throw pgError(400, "P0001", "评价不存在")
        row.addProperty(column, row.int(column) + 1)
        return row.int(column)
    }
}
