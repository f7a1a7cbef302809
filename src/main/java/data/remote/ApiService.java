/*
 * Retrofit declarations of the app's backend calls: table endpoints under rest/v1, server
 * functions under rest/v1/rpc, and sign-up and sign-in under auth/v1. Each method takes a trailing
 * Kotlin Continuation and returns Object, so Retrofit treats it as a suspend call. Filter strings
 * such as idFilter are passed straight through as query values, and map bodies are sent as JSON
 * objects. Two static fields share one client and a session-expiry flow, both obtained from
 * TokenStore, and checkUpdate hands this service to UpdateCheck.
 */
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

import app.auth.TokenStore;
import app.update.UpdateInfo;

import kotlinx.coroutines.flow.Flow;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The Object return of every method is either the result or Kotlin's suspension marker. The static
 * api and sessionExpired fields are initialized when the interface is first used, which is when
 * TokenStore.createApi runs.
 */
public interface ApiService {

    /** The app's one client of the backend, built by TokenStore. */
    ApiService api = TokenStore.INSTANCE.createApi();

    /** A message each time the backend refuses the session (HTTP 401). */
    Flow<String> sessionExpired = TokenStore.INSTANCE.getSessionExpired();

    // ---- App update ----
    @GET("rest/v1/app_versions") Object getAppVersions(@Query("select") String select, @Query("order") String order, @Query("limit") int limit, Continuation<? super Response<List<UpdateInfo>>> cont);
    /**
     * The newest published version when it is newer than the installed one, else null (also
     * when the check fails).
     */
    default Object checkUpdate(Continuation<? super UpdateInfo> cont) {
        // Passes this instance in, so the version lookup goes through whichever implementation
        // received the call.
        return UpdateCheck.INSTANCE.newerVersion(this, cont);
    }

    // ---- Auth ----
    @POST("auth/v1/signup") Object signUp(@Body SignUpRequest body, Continuation<? super Response<AuthResponse>> cont);
    /**
     * grant_type=password is fixed in the path, so sign-in reuses the SignUpRequest body as the
     * credential payload.
     */
    @POST("auth/v1/token?grant_type=password") Object signIn(@Body SignUpRequest body, Continuation<? super Response<AuthResponse>> cont);

    // ---- Users ----
    @GET("rest/v1/users") Object getUsers(@Query("verified") String verified, @Query("select") String select, @Query("limit") int limit, Continuation<? super Response<List<User>>> cont);
    /**
     * Prefer: return=minimal asks the server not to echo the inserted row. That is why the body is
     * Unit, and success must be judged from the response status.
     */
    @POST("rest/v1/users") @Headers("Prefer: return=minimal") Object createUser(@Body Map<String,Object> body, Continuation<? super Response<Unit>> cont);
    @PATCH("rest/v1/users") @Headers("Prefer: return=minimal") Object updateUser(@Query("id") String idFilter, @Body Map<String,Object> body, Continuation<? super Response<Unit>> cont);
    /**
     * A GET on an rpc path with no arguments. It returns one User object rather than the list that
     * table endpoints give.
     */
    @GET("rest/v1/rpc/get_my_profile") Object getMyProfile(Continuation<? super Response<User>> cont);

    // ---- Dazis ----
    @GET("rest/v1/dazis") Object getDazis(@Query("select") String select, @Query("status") String status, @Query("order") String order, @Query("limit") int limit, Continuation<? super Response<List<Dazi>>> cont);
    /**
     * return=representation makes the server send back the inserted rows as an array. That is why
     * the result is a List<Dazi> even for a single insert.
     */
    @POST("rest/v1/dazis") @Headers("Prefer: return=representation") Object createDazi(@Body Map<String,Object> body, Continuation<? super Response<List<Dazi>>> cont);
    /**
     * A lookup by id is still typed as a list, because the table endpoint answers with an array.
     * An empty list means no row matched.
     */
    @GET("rest/v1/dazis") Object getDaziById(@Query("id") String idFilter, @Query("select") String select, Continuation<? super Response<List<Dazi>>> cont);
    /**
     * titleFilter is sent verbatim as the title value, so any match operator must already be part
     * of the string.
     */
    @GET("rest/v1/dazis") Object searchDazis(@Query("select") String select, @Query("status") String status, @Query("title") String titleFilter, @Query("order") String order, @Query("limit") int limit, Continuation<? super Response<List<Dazi>>> cont);
    /**
     * Rows are decoded into plain string maps rather than Dazi models. Callers read each row by
     * the column names they put in select.
     */
    @GET("rest/v1/dazis") Object getDazisByHost(@Query("host_id") String hostIdFilter, @Query("select") String select, @Query("limit") int limit, Continuation<? super Response<List<Map<String,String>>>> cont);
    /**
     * RPC calls set Content-Type explicitly. The body map's keys are the server function's
     * argument names, and the reply comes back as an untyped map.
     */
    @POST("rest/v1/rpc/join_dazi") @Headers("Content-Type: application/json") Object joinDazi(@Body Map<String,String> body, Continuation<? super Response<Map<String,Object>>> cont);

    // ---- Trades ----
    @GET("rest/v1/trades") Object searchTrades(@Query("select") String select, @Query("status") String status, @Query("title") String titleFilter, @Query("order") String order, @Query("limit") int limit, Continuation<? super Response<List<Trade>>> cont);
    /**
     * Like createDazi, this returns the created trade rows because of return=representation.
     */
    @POST("rest/v1/trades") @Headers("Prefer: return=representation") Object createTrade(@Body Map<String,Object> body, Continuation<? super Response<List<Trade>>> cont);
    /**
     * The id filter decides which trade rows the PATCH changes. With return=minimal nothing is
     * echoed back.
     */
    @PATCH("rest/v1/trades") @Headers("Prefer: return=minimal") Object updateTrade(@Query("id") String idFilter, @Body Map<String,Object> body, Continuation<? super Response<Unit>> cont);
    @GET("rest/v1/trades") Object getTradeById(@Query("id") String idFilter, @Query("select") String select, Continuation<? super Response<List<Trade>>> cont);
    /**
     * Hits the same endpoint as searchTrades but without a title filter, so it lists trades by
     * status and order alone.
     */
    @GET("rest/v1/trades") Object getTradesOrdered(@Query("select") String select, @Query("status") String status, @Query("order") String order, @Query("limit") int limit, Continuation<? super Response<List<Trade>>> cont);

    // ---- Trade Orders ----
    @POST("rest/v1/trade_orders") @Headers("Prefer: return=representation") Object createTradeOrder(@Body Map<String,Object> body, Continuation<? super Response<List<TradeOrder>>> cont);
    /**
     * Either filter can be passed as null, since Retrofit omits it. The query then filters on
     * trade or buyer only.
     */
    @GET("rest/v1/trade_orders") Object getTradeOrders(@Query("trade_id") String tradeIdFilter, @Query("buyer_id") String buyerIdFilter, @Query("order") String order, @Query("limit") int limit, Continuation<? super Response<List<TradeOrder>>> cont);
    @GET("rest/v1/trade_orders") Object getTradeOrderById(@Query("id") String idFilter, @Query("select") String select, Continuation<? super Response<List<TradeOrder>>> cont);
    @PATCH("rest/v1/trade_orders") @Headers("Prefer: return=minimal") Object updateTradeOrder(@Query("id") String idFilter, @Body Map<String,Object> body, Continuation<? super Response<Unit>> cont);
    /**
     * Returns string maps like getDazisByHost, so the select list fixes which keys each row has.
     */
    @GET("rest/v1/trade_orders") Object getTradeOrdersByBuyer(@Query("buyer_id") String buyerIdFilter, @Query("select") String select, @Query("limit") int limit, Continuation<? super Response<List<Map<String,String>>>> cont);

    // ---- Coin Logs ----
    @GET("rest/v1/coin_logs") Object getCoinLogs(@Query("user_id") String userIdFilter, @Query("desc") String desc, @Query("select") String select, @Query("limit") int limit, Continuation<? super Response<List<CoinLog>>> cont);
    /**
     * Has no user filter. It returns whatever coin-log rows the server exposes for this request,
     * limited by order and limit.
     */
    @GET("rest/v1/coin_logs") Object getCoinLogsOrdered(@Query("order") String order, @Query("limit") int limit, Continuation<? super Response<List<CoinLog>>> cont);
    @POST("rest/v1/coin_logs") @Headers("Prefer: return=minimal") Object createCoinLog(@Body Map<String,Object> body, Continuation<? super Response<Unit>> cont);

    // ---- Sign-In Records ----
    @GET("rest/v1/sign_in_records") Object getSignInRecords(@Query("user_id") String userIdFilter, @Query("signed_at") String monthFilter, @Query("limit") int limit, Continuation<? super Response<List<SignInRecord>>> cont);
    /**
     * Reads one user's sign-in records with caller-chosen ordering instead of the month filter
     * used by getSignInRecords.
     */
    @GET("rest/v1/sign_in_records") Object getSignInRecordsOrdered(@Query("user_id") String userIdFilter, @Query("order") String order, @Query("limit") int limit, Continuation<? super Response<List<SignInRecord>>> cont);
    /**
     * Inserts a sign-in record without echoing it back. Only the status shows whether it was
     * stored.
     */
    @POST("rest/v1/sign_in_records") @Headers("Prefer: return=minimal") Object createSignInRecord(@Body Map<String,Object> body, Continuation<? super Response<Unit>> cont);

    // ---- User Achievements ----
    @GET("rest/v1/user_achievements") Object getUserAchievements(@Query("user_id") String userIdFilter, Continuation<? super Response<List<UserAchievement>>> cont);

    // ---- Escrows ----
    @POST("rest/v1/escrows") @Headers("Prefer: return=minimal") Object createEscrow(@Body Map<String,Object> body, Continuation<? super Response<Unit>> cont);
    /**
     * Filters on order_id rather than id, so it updates the escrow rows tied to that order.
     */
    @PATCH("rest/v1/escrows") @Headers("Prefer: return=minimal") Object updateEscrow(@Query("order_id") String orderIdFilter, @Body Map<String,Object> body, Continuation<? super Response<Unit>> cont);

    // ---- KYC Records ----
    @POST("rest/v1/kyc_records") @Headers("Prefer: return=minimal") Object createKycRecord(@Body Map<String,Object> body, Continuation<? super Response<Unit>> cont);

    // ---- Data Ledger ----
    @POST("rest/v1/data_ledger_entries") @Headers("Prefer: return=minimal") Object createDataLedgerEntry(@Body Map<String,Object> body, Continuation<? super Response<Unit>> cont);

    // ---- Reviews ----
    @GET("rest/v1/reviews") Object getReviewsByShop(@Query("shop_id") String shopIdFilter, @Query("status") String status, @Query("select") String select, @Query("order") String order, @Query("limit") int limit, Continuation<? super Response<List<Review>>> cont);
    /**
     * Returns string maps instead of Review models, keyed by the columns named in select.
     */
    @GET("rest/v1/reviews") Object getReviewsByUser(@Query("user_id") String userIdFilter, @Query("select") String select, @Query("limit") int limit, Continuation<? super Response<List<Map<String,String>>>> cont);
    /**
     * The created review rows come back as a list because of return=representation.
     */
    @POST("rest/v1/reviews") @Headers("Prefer: return=representation") Object createReview(@Body Map<String,Object> body, Continuation<? super Response<List<Review>>> cont);
    /**
     * The increment runs inside a server function in one call, and no updated count is returned.
     */
    @POST("rest/v1/rpc/increment_review_likes") @Headers("Content-Type: application/json") Object incrementReviewLikes(@Body Map<String,String> body, Continuation<? super Response<Unit>> cont);

    // ---- Owner Reviews ----
    @GET("rest/v1/owner_reviews") Object getOwnerReviews(@Query("community_id") String communityIdFilter, @Query("select") String select, @Query("order") String order, @Query("limit") int limit, Continuation<? super Response<List<OwnerReview>>> cont);
    /**
     * Returns the created owner-review rows, as with the other return=representation inserts.
     */
    @POST("rest/v1/owner_reviews") @Headers("Prefer: return=representation") Object createOwnerReview(@Body Map<String,Object> body, Continuation<? super Response<List<OwnerReview>>> cont);
    /**
     * Unlike incrementReviewLikes, this RPC's reply body is kept as a map.
     */
    @POST("rest/v1/rpc/increment_owner_review_helpful") @Headers("Content-Type: application/json") Object incrementOwnerReviewHelpful(@Body Map<String,String> body, Continuation<? super Response<Map<String,Object>>> cont);

    // ---- Quiz RPCs ----
    @POST("rest/v1/rpc/get_quiz_questions") @Headers("Content-Type: application/json") Object getQuizQuestions(@Body Map<String,String> body, Continuation<? super Response<List<QuizQuestion>>> cont);
    /**
     * The only RPC here with a typed request body, QuizVerifyRpc, instead of a map. Its reply
     * decodes into QuizResult.
     */
    @POST("rest/v1/rpc/quiz_verify") @Headers("Content-Type: application/json") Object verifyQuiz(@Body QuizVerifyRpc body, Continuation<? super Response<QuizResult>> cont);

    // ---- KYC RPC ----
    @POST("rest/v1/rpc/submit_kyc_application") @Headers("Content-Type: application/json") Object submitKycApplication(@Body Map<String,Object> body, Continuation<? super Response<Map<String,Object>>> cont);

    // ---- Data Dashboard ----
    @POST("rest/v1/rpc/get_data_dashboard") @Headers("Content-Type: application/json") Object getDataDashboard(@Body Map<String,String> body, Continuation<? super Response<Map<String,Object>>> cont);

    // ---- Referral RPCs ----
    @POST("rest/v1/rpc/get_my_referral") @Headers("Content-Type: application/json") Object getMyReferral(@Body Map<String,String> body, Continuation<? super Response<ReferralInfo>> cont);
    /**
     * Referral RPCs decode their reply into RpcResult rather than a raw map.
     */
    @POST("rest/v1/rpc/apply_referral") @Headers("Content-Type: application/json") Object applyReferral(@Body Map<String,String> body, Continuation<? super Response<RpcResult>> cont);
    /**
     * Takes the same string-map body shape as applyReferral and returns RpcResult.
     */
    @POST("rest/v1/rpc/claim_referral_reward") @Headers("Content-Type: application/json") Object claimReferralReward(@Body Map<String,String> body, Continuation<? super Response<RpcResult>> cont);

    // ---- Redeem Mall Item ----
    @POST("rest/v1/rpc/redeem_mall_item") @Headers("Content-Type: application/json") Object redeemMallItem(@Body Map<String,String> body, Continuation<? super Response<RpcResult>> cont);
    /**
     * The body is Map<String,Object> rather than Map<String,String>, so numeric amounts can be
     * sent as JSON numbers.
     */
    @POST("rest/v1/rpc/adjust_coins") @Headers("Content-Type: application/json") Object adjustCoins(@Body Map<String,Object> body, Continuation<? super Response<Map<String,Object>>> cont);

    // ---- Conversations ----
    @PATCH("rest/v1/conversations") @Headers("Prefer: return=minimal") Object updateConversation(@Query("id") String idFilter, @Body Map<String,Object> body, Continuation<? super Response<Unit>> cont);
    /**
     * Passes no select or limit, so the server's defaults decide the columns and row count.
     */
    @GET("rest/v1/conversations") Object getConversations(@Query("id") String idFilter, @Query("order") String order, Continuation<? super Response<List<Conversation>>> cont);
    /**
     * Lists participant rows for one user. The select string decides which related columns are
     * included.
     */
    @GET("rest/v1/conversation_participants") Object getConversationParticipants(@Query("user_id") String userIdFilter, @Query("select") String select, Continuation<? super Response<List<ConversationParticipant>>> cont);

    // ---- Communities ----
    @GET("rest/v1/communities") Object getCommunities(@Query("select") String select, @Query("status") String status, @Query("order") String order, @Query("limit") int limit, Continuation<? super Response<List<Community>>> cont);
    /**
     * Same endpoint as getCommunities, plus a name filter passed through verbatim.
     */
    @GET("rest/v1/communities") Object searchCommunities(@Query("select") String select, @Query("status") String status, @Query("name") String nameFilter, @Query("order") String order, @Query("limit") int limit, Continuation<? super Response<List<Community>>> cont);
    /**
     * A single-community lookup that returns a list, which is empty when the id does not match.
     */
    @GET("rest/v1/communities") Object getCommunityById(@Query("id") String idFilter, @Query("select") String select, Continuation<? super Response<List<Community>>> cont);

    // ---- Food Shops ----
    @GET("rest/v1/food_shops") Object getFoodShops(@Query("select") String select, @Query("status") String status, @Query("order") String order, @Query("limit") int limit, Continuation<? super Response<List<FoodShop>>> cont);
    /**
     * Same endpoint as getFoodShops, plus a verbatim name filter.
     */
    @GET("rest/v1/food_shops") Object searchFoodShops(@Query("select") String select, @Query("status") String status, @Query("name") String nameFilter, @Query("order") String order, @Query("limit") int limit, Continuation<? super Response<List<FoodShop>>> cont);
    /**
     * The shop lookup is typed as a list, like the other by-id table reads.
     */
    @GET("rest/v1/food_shops") Object getFoodShopById(@Query("id") String idFilter, @Query("select") String select, Continuation<? super Response<List<FoodShop>>> cont);

    // ---- Messages ----
    @GET("rest/v1/messages") Object getMessages(@Query("conversation_id") String conversationIdFilter, @Query("select") String select, @Query("order") String order, @Query("limit") int limit, Continuation<? super Response<List<ChatMessage>>> cont);
    /**
     * Returns the stored message rows, so the caller gets back any values the server assigned.
     */
    @POST("rest/v1/messages") @Headers("Prefer: return=representation") Object createMessage(@Body Map<String,Object> body, Continuation<? super Response<List<ChatMessage>>> cont);

    // ---- Device Push Token ----
    @POST("rest/v1/rpc/register_device_push_token") @Headers("Content-Type: application/json") Object registerDevicePushToken(@Body Map<String,String> body, Continuation<? super Response<Map<String,Object>>> cont);
}
