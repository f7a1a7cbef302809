package data.remote;

import com.cdcn.data.model.AuthResponse;
import com.cdcn.data.model.ChatMessage;
import com.cdcn.data.model.CoinLog;
import com.cdcn.data.model.Community;
import com.cdcn.data.model.Conversation;
import com.cdcn.data.model.ConversationParticipant;
import com.cdcn.data.model.Dazi;
import com.cdcn.data.model.FoodShop;
import com.cdcn.data.model.OwnerReview;
import com.cdcn.data.model.QuizQuestion;
import com.cdcn.data.model.QuizResult;
import com.cdcn.data.model.QuizVerifyRpc;
import com.cdcn.data.model.ReferralInfo;
import com.cdcn.data.model.Review;
import com.cdcn.data.model.RpcResult;
import com.cdcn.data.model.SignInRecord;
import com.cdcn.data.model.SignUpRequest;
import com.cdcn.data.model.Trade;
import com.cdcn.data.model.TradeOrder;
import com.cdcn.data.model.User;
import com.cdcn.data.model.UserAchievement;

import fa.u0_2;

import ha.a_2;
import ha.f;
import ha.k_2;
import ha.n_2;
import ha.o_2;
import ha.t_2;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import t8.m_2;

/**
 * Each call takes a trailing Continuation, so Kotlin callers use it as a suspend function. Table
 * reads answer with a JSON array, which is why single-row lookups still return lists.
 */
public interface ApiService {

    // ---- Auth ----
    @o_2("auth/v1/signup") Object signUp(@a_2 SignUpRequest body, Continuation<? super u0_2<AuthResponse>> cont);
    /**
     * Sign-in sends the same request type as sign-up. The password grant type is fixed in the
     * path.
     */
    @o_2("auth/v1/token?grant_type=password") Object signIn(@a_2 SignUpRequest body, Continuation<? super u0_2<AuthResponse>> cont);

    // ---- Users ----
    @f("rest/v1/users") Object getUsers(@t_2("verified") String verified, @t_2("select") String select, @t_2("limit") int limit, Continuation<? super u0_2<List<User>>> cont);
    /**
     * return=minimal asks the server not to echo the inserted row, so fields the server generates
     * stay unknown to the caller.
     */
    @o_2("rest/v1/users") @k_2("Prefer: return=minimal") Object createUser(@a_2 Map<String,Object> body, Continuation<? super u0_2<m_2>> cont);
    /**
     * Filter values are sent as the whole query value, so they must carry the server's operator
     * prefix, for example eq. followed by the id. This filter alone limits which rows the update
     * touches.
     */
    @n_2("rest/v1/users") @k_2("Prefer: return=minimal") Object updateUser(@t_2("id") String idFilter, @a_2 Map<String,Object> body, Continuation<? super u0_2<m_2>> cont);
    @f("rest/v1/rpc/get_my_profile") Object getMyProfile(Continuation<? super u0_2<User>> cont);

    // ---- Dazis ----
    @f("rest/v1/dazis") Object getDazis(@t_2("select") String select, @t_2("status") String status, @t_2("order") String order, @t_2("limit") int limit, Continuation<? super u0_2<List<Dazi>>> cont);
    /**
     * return=representation sends the inserted rows back as an array, so a single insert still
     * yields a one-element list.
     */
    @o_2("rest/v1/dazis") @k_2("Prefer: return=representation") Object createDazi(@a_2 Map<String,Object> body, Continuation<? super u0_2<List<Dazi>>> cont);
    /**
     * An id with no match gives an empty list, not an error.
     */
    @f("rest/v1/dazis") Object getDaziById(@t_2("id") String idFilter, @t_2("select") String select, Continuation<? super u0_2<List<Dazi>>> cont);
    /**
     * The title value is a filter expression as well, so a partial match needs its match operator
     * written into it.
     */
    @f("rest/v1/dazis") Object searchDazis(@t_2("select") String select, @t_2("status") String status, @t_2("title") String titleFilter, @t_2("order") String order, @t_2("limit") int limit, Continuation<? super u0_2<List<Dazi>>> cont);
    /**
     * Rows decode as string maps that hold only the columns named in select.
     */
    @f("rest/v1/dazis") Object getDazisByHost(@t_2("host_id") String hostIdFilter, @t_2("select") String select, @t_2("limit") int limit, Continuation<? super u0_2<List<Map<String,String>>>> cont);
    /**
     * RPC bodies are JSON objects whose keys must match the server function's argument names.
     */
    @o_2("rest/v1/rpc/join_dazi") @k_2("Content-Type: application/json") Object joinDazi(@a_2 Map<String,String> body, Continuation<? super u0_2<Map<String,Object>>> cont);

    // ---- Trades ----
    @f("rest/v1/trades") Object searchTrades(@t_2("select") String select, @t_2("status") String status, @t_2("title") String titleFilter, @t_2("order") String order, @t_2("limit") int limit, Continuation<? super u0_2<List<Trade>>> cont);
    @o_2("rest/v1/trades") @k_2("Prefer: return=representation") Object createTrade(@a_2 Map<String,Object> body, Continuation<? super u0_2<List<Trade>>> cont);
    /**
     * As with the user update, the id filter alone limits which trade rows change.
     */
    @n_2("rest/v1/trades") @k_2("Prefer: return=minimal") Object updateTrade(@t_2("id") String idFilter, @a_2 Map<String,Object> body, Continuation<? super u0_2<m_2>> cont);
    @f("rest/v1/trades") Object getTradeById(@t_2("id") String idFilter, @t_2("select") String select, Continuation<? super u0_2<List<Trade>>> cont);
    @f("rest/v1/trades") Object getTradesOrdered(@t_2("select") String select, @t_2("status") String status, @t_2("order") String order, @t_2("limit") int limit, Continuation<? super u0_2<List<Trade>>> cont);

    // ---- Trade Orders ----
    @o_2("rest/v1/trade_orders") @k_2("Prefer: return=representation") Object createTradeOrder(@a_2 Map<String,Object> body, Continuation<? super u0_2<List<TradeOrder>>> cont);
    /**
     * Both filters apply together. The order value decides which rows the limit keeps.
     */
    @f("rest/v1/trade_orders") Object getTradeOrders(@t_2("trade_id") String tradeIdFilter, @t_2("buyer_id") String buyerIdFilter, @t_2("order") String order, @t_2("limit") int limit, Continuation<? super u0_2<List<TradeOrder>>> cont);
    @f("rest/v1/trade_orders") Object getTradeOrderById(@t_2("id") String idFilter, @t_2("select") String select, Continuation<? super u0_2<List<TradeOrder>>> cont);
    @n_2("rest/v1/trade_orders") @k_2("Prefer: return=minimal") Object updateTradeOrder(@t_2("id") String idFilter, @a_2 Map<String,Object> body, Continuation<? super u0_2<m_2>> cont);
    @f("rest/v1/trade_orders") Object getTradeOrdersByBuyer(@t_2("buyer_id") String buyerIdFilter, @t_2("select") String select, @t_2("limit") int limit, Continuation<? super u0_2<List<Map<String,String>>>> cont);

    // ---- Coin Logs ----
    @f("rest/v1/coin_logs") Object getCoinLogs(@t_2("user_id") String userIdFilter, @t_2("desc") String desc, @t_2("select") String select, @t_2("limit") int limit, Continuation<? super u0_2<List<CoinLog>>> cont);
    /**
     * No user filter is sent, so this reads across all users as far as the server allows, capped
     * by limit.
     */
    @f("rest/v1/coin_logs") Object getCoinLogsOrdered(@t_2("order") String order, @t_2("limit") int limit, Continuation<? super u0_2<List<CoinLog>>> cont);
    @o_2("rest/v1/coin_logs") @k_2("Prefer: return=minimal") Object createCoinLog(@a_2 Map<String,Object> body, Continuation<? super u0_2<m_2>> cont);

    // ---- Sign-In Records ----
    @f("rest/v1/sign_in_records") Object getSignInRecords(@t_2("user_id") String userIdFilter, @t_2("signed_at") String monthFilter, @t_2("limit") int limit, Continuation<? super u0_2<List<SignInRecord>>> cont);
    /**
     * The order value decides which records the limit keeps.
     */
    @f("rest/v1/sign_in_records") Object getSignInRecordsOrdered(@t_2("user_id") String userIdFilter, @t_2("order") String order, @t_2("limit") int limit, Continuation<? super u0_2<List<SignInRecord>>> cont);
    @o_2("rest/v1/sign_in_records") @k_2("Prefer: return=minimal") Object createSignInRecord(@a_2 Map<String,Object> body, Continuation<? super u0_2<m_2>> cont);

    // ---- User Achievements ----
    @f("rest/v1/user_achievements") Object getUserAchievements(@t_2("user_id") String userIdFilter, Continuation<? super u0_2<List<UserAchievement>>> cont);

    // ---- Escrows ----
    @o_2("rest/v1/escrows") @k_2("Prefer: return=minimal") Object createEscrow(@a_2 Map<String,Object> body, Continuation<? super u0_2<m_2>> cont);
    /**
     * Escrows are matched by order_id rather than by their own id, so every escrow row for that
     * order is updated.
     */
    @n_2("rest/v1/escrows") @k_2("Prefer: return=minimal") Object updateEscrow(@t_2("order_id") String orderIdFilter, @a_2 Map<String,Object> body, Continuation<? super u0_2<m_2>> cont);

    // ---- KYC Records ----
    @o_2("rest/v1/kyc_records") @k_2("Prefer: return=minimal") Object createKycRecord(@a_2 Map<String,Object> body, Continuation<? super u0_2<m_2>> cont);

    // ---- Data Ledger ----
    @o_2("rest/v1/data_ledger_entries") @k_2("Prefer: return=minimal") Object createDataLedgerEntry(@a_2 Map<String,Object> body, Continuation<? super u0_2<m_2>> cont);

    // ---- Reviews ----
    @f("rest/v1/reviews") Object getReviewsByShop(@t_2("shop_id") String shopIdFilter, @t_2("status") String status, @t_2("select") String select, @t_2("order") String order, @t_2("limit") int limit, Continuation<? super u0_2<List<Review>>> cont);
    @f("rest/v1/reviews") Object getReviewsByUser(@t_2("user_id") String userIdFilter, @t_2("select") String select, @t_2("limit") int limit, Continuation<? super u0_2<List<Map<String,String>>>> cont);
    @o_2("rest/v1/reviews") @k_2("Prefer: return=representation") Object createReview(@a_2 Map<String,Object> body, Continuation<? super u0_2<List<Review>>> cont);
    @o_2("rest/v1/rpc/increment_review_likes") @k_2("Content-Type: application/json") Object incrementReviewLikes(@a_2 Map<String,String> body, Continuation<? super u0_2<m_2>> cont);

    // ---- Owner Reviews ----
    @f("rest/v1/owner_reviews") Object getOwnerReviews(@t_2("community_id") String communityIdFilter, @t_2("select") String select, @t_2("order") String order, @t_2("limit") int limit, Continuation<? super u0_2<List<OwnerReview>>> cont);
    @o_2("rest/v1/owner_reviews") @k_2("Prefer: return=representation") Object createOwnerReview(@a_2 Map<String,Object> body, Continuation<? super u0_2<List<OwnerReview>>> cont);
    @o_2("rest/v1/rpc/increment_owner_review_helpful") @k_2("Content-Type: application/json") Object incrementOwnerReviewHelpful(@a_2 Map<String,String> body, Continuation<? super u0_2<Map<String,Object>>> cont);

    // ---- Quiz RPCs ----
    @o_2("rest/v1/rpc/get_quiz_questions") @k_2("Content-Type: application/json") Object getQuizQuestions(@a_2 Map<String,String> body, Continuation<? super u0_2<List<QuizQuestion>>> cont);
    /**
     * Unlike the other RPCs, this one takes a typed body. Its serialized field names become the
     * function's argument names.
     */
    @o_2("rest/v1/rpc/quiz_verify") @k_2("Content-Type: application/json") Object verifyQuiz(@a_2 QuizVerifyRpc body, Continuation<? super u0_2<QuizResult>> cont);

    // ---- KYC RPC ----
    @o_2("rest/v1/rpc/submit_kyc_application") @k_2("Content-Type: application/json") Object submitKycApplication(@a_2 Map<String,Object> body, Continuation<? super u0_2<Map<String,Object>>> cont);

    // ---- Data Dashboard ----
    @o_2("rest/v1/rpc/get_data_dashboard") @k_2("Content-Type: application/json") Object getDataDashboard(@a_2 Map<String,String> body, Continuation<? super u0_2<Map<String,Object>>> cont);

    // ---- Referral RPCs ----
    @o_2("rest/v1/rpc/get_my_referral") @k_2("Content-Type: application/json") Object getMyReferral(@a_2 Map<String,String> body, Continuation<? super u0_2<ReferralInfo>> cont);
    @o_2("rest/v1/rpc/apply_referral") @k_2("Content-Type: application/json") Object applyReferral(@a_2 Map<String,String> body, Continuation<? super u0_2<RpcResult>> cont);
    @o_2("rest/v1/rpc/claim_referral_reward") @k_2("Content-Type: application/json") Object claimReferralReward(@a_2 Map<String,String> body, Continuation<? super u0_2<RpcResult>> cont);

    // ---- Redeem Mall Item ----
    @o_2("rest/v1/rpc/redeem_mall_item") @k_2("Content-Type: application/json") Object redeemMallItem(@a_2 Map<String,String> body, Continuation<? super u0_2<RpcResult>> cont);

    // ---- Conversations ----
    @n_2("rest/v1/conversations") @k_2("Prefer: return=minimal") Object updateConversation(@t_2("id") String idFilter, @a_2 Map<String,Object> body, Continuation<? super u0_2<m_2>> cont);
    /**
     * No limit is sent, so the row count is bounded only by the filter and the server's own cap.
     */
    @f("rest/v1/conversations") Object getConversations(@t_2("id") String idFilter, @t_2("order") String order, Continuation<? super u0_2<List<Conversation>>> cont);
    @f("rest/v1/conversation_participants") Object getConversationParticipants(@t_2("user_id") String userIdFilter, @t_2("select") String select, Continuation<? super u0_2<List<ConversationParticipant>>> cont);

    // ---- Communities ----
    @f("rest/v1/communities") Object getCommunities(@t_2("select") String select, @t_2("status") String status, @t_2("order") String order, @t_2("limit") int limit, Continuation<? super u0_2<List<Community>>> cont);
    @f("rest/v1/communities") Object searchCommunities(@t_2("select") String select, @t_2("status") String status, @t_2("name") String nameFilter, @t_2("order") String order, @t_2("limit") int limit, Continuation<? super u0_2<List<Community>>> cont);
    @f("rest/v1/communities") Object getCommunityById(@t_2("id") String idFilter, @t_2("select") String select, Continuation<? super u0_2<List<Community>>> cont);

    // ---- Food Shops ----
    @f("rest/v1/food_shops") Object getFoodShops(@t_2("select") String select, @t_2("status") String status, @t_2("order") String order, @t_2("limit") int limit, Continuation<? super u0_2<List<FoodShop>>> cont);
    @f("rest/v1/food_shops") Object searchFoodShops(@t_2("select") String select, @t_2("status") String status, @t_2("name") String nameFilter, @t_2("order") String order, @t_2("limit") int limit, Continuation<? super u0_2<List<FoodShop>>> cont);
    @f("rest/v1/food_shops") Object getFoodShopById(@t_2("id") String idFilter, @t_2("select") String select, Continuation<? super u0_2<List<FoodShop>>> cont);

    // ---- Messages ----
    @f("rest/v1/messages") Object getMessages(@t_2("conversation_id") String conversationIdFilter, @t_2("select") String select, @t_2("order") String order, @t_2("limit") int limit, Continuation<? super u0_2<List<ChatMessage>>> cont);
    /**
     * The stored rows come back, so fields the server sets are available right after posting.
     */
    @o_2("rest/v1/messages") @k_2("Prefer: return=representation") Object createMessage(@a_2 Map<String,Object> body, Continuation<? super u0_2<List<ChatMessage>>> cont);

    // ---- Device Push Token ----
    @o_2("rest/v1/rpc/register_device_push_token") @k_2("Content-Type: application/json") Object registerDevicePushToken(@a_2 Map<String,String> body, Continuation<? super u0_2<Map<String,Object>>> cont);
}
