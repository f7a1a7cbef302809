/*
 * Groups several two-argument lambdas in one class, each picked by id and reading its own captured
 * value. invoke sends id 15's two strings to m3.r_2.j as a chat route; every other id goes to
 * renderContent. renderContent draws an update headline for 13, forwards the capture to i.f.b for
 * 14, and otherwise draws a coin balance column. The companion's render builds the navigation
 * graph and uses no instance state.
 */
package app.mall

import achievement.AchievementRepository
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.chat2.RouteGenerator
import app.coin.CoinRepository
import app.invite.InviteRepository
import app.main.PlayRouteContent
import app.main.RouteComposable
import app.main.UserRouteContent
import app.main.ChatDetailRoute
import app.main.TradeRouteContent
import app.main.ChatScreenRoute
import app.main.ProfileRouteContent
import app.trade2.TradeRepository
import upload.StorageUploader
import app.onboarding.TaskRepository
import app.remote.RemoteRepository
import app.verify.VerificationService
import chat.ChatRepository
import com.cdcn.data.model.User
import f0.x4_2
import f0.*
import h0.*
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import owner.review.OwnerReviewService
import remote.AuthRepository
import theme.AppColors
import app.update.UpdateInfo

/** Several small lambdas sharing one class; [id] selects which body runs. */
class ScreenLambda(@JvmField val id: Int, @JvmField val capture: Any?) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * The capture must match the id: UpdateInfo for 13, x4_2 for 14, and User or null for the
     * rest. A mismatch throws ClassCastException at the cast.
     */
    fun renderContent(composer: h0.m_2, changed: Int) {
        val base = t0.l_2.b
        val capture = this.capture
        when (id) {
            13 -> {
                // Each branch starts with the same test. With changed 2, 2 and 0xb is 2, so if
                // impl.G() is true, impl.U() runs and nothing is drawn. With changed 3 the result
                // is 3, so drawing goes ahead.
                if ((changed and 0xb) == 2) {
                    val impl = composer as h0.q_2
                    if (impl.G()) {
                        impl.U()
                        return
                    }
                }
                // The headline is a fixed prefix joined to versionName. It is drawn with weight
                // a2.l_2.k and the q colour read from the composer for f0.n0_2.a.
                val headline = a4.s_2.A("\u53d1\u73b0\u65b0\u7248\u672c v", (capture as UpdateInfo).versionName)
                val weight = a2.l_2.k
                val colorLocal = f0.n0_2.a
                z6_2.b(headline, null, ((composer as h0.q_2).m(colorLocal) as f0.l0_2).q, 0L, null, weight, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131034)
            }
            14 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as h0.q_2
                    if (impl.G()) {
                        impl.U()
                        return
                    }
                }
                i.f.b(capture as x4_2, composer, 6)
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as h0.q_2
                    if (impl.G()) {
                        impl.U()
                        return
                    }
                }
                val padded = androidx.compose.foundation.layout.a_2.l(base, 24f, 12f)
                val alignment = t0.a_2.p
                val user = capture as User?
                val impl = composer as h0.q_2
                impl.Z(-483455358)
                val measurePolicy = r.u_2.a(r.k_2.c, alignment, impl)
                impl.Z(-1323940314)
                // keyHash is read before the node calls so it can be compared with impl.P()
                // further down.
                val keyHash = impl.P
                val localMap = impl.p()
                val constructor = o1.l_2.b
                val skippable = androidx.compose.ui.layout.a_2.i(padded)
                // When impl.a is not an h0.d_2, j4.f.V() runs and the branch ends with a
                // NullPointerException.
                if (impl.a !is h0.d_2) {
                    j4.f.V()
                    throw NullPointerException()
                }
                impl.c0()
                if (impl.O) {
                    impl.o(constructor)
                } else {
                    impl.o0()
                }
                v7.b_2.j0(impl, measurePolicy, o1.l_2.e)
                v7.b_2.j0(impl, localMap, o1.l_2.d)
                val setHash = o1.l_2.f
                // a4.s_2.s receives keyHash only when impl.O is true or impl.P() no longer equals
                // the value read earlier.
                if (impl.O || impl.P() != keyHash) {
                    a4.s_2.s(keyHash, impl, keyHash, setHash)
                }
                a4.s_2.v(impl, skippable, impl, 0, 2058660585)
                val labelSize = p1.s0_2.k0(12)
                // The label uses secondaryText at size 12. The amount below uses primary at size
                // 32 with weight a2.l_2.k, and each call carries its own flag ints as given.
                z6_2.b("\u6210\u90fd\u5e01", null, AppColors.secondaryText, labelSize, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, impl, 3462, 0, 131058)
                // A null user shows 0; a user with chengduCoin 150 shows 150.
                val coins = (if (user != null) user.chengduCoin else 0).toString()
                val amountSize = p1.s0_2.k0(32)
                val weight = a2.l_2.k
                z6_2.b(coins, null, AppColors.primary, amountSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, impl, 200064, 0, 131026)
                a4.s_2.w(impl, false, true, false, false)
            }
        }
    }

    /**
     * The 11 to 14 branch and the else branch do the same thing, so only 15 reads its arguments
     * differently.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val capture = this.capture
        when (id) {
            11, 12, 13, 14 -> {
                renderContent(first as h0.m_2, (second as Number).toInt())
                return Unit
            }
            15 -> {
                // This local id shadows the field: it is the first argument, not the selector.
                val id = first as String
                val title = second as String
                // Slashes in the title become dashes so the route keeps three segments for
                // chat/{id}/{title}; id 7 with title a/b gives chat/7/a-b. A slash inside id is
                // not replaced.
                m3.r_2.j(capture as m3.d0_2, "chat/" + id + "/" + title.replace("/", "-"), null, 6)
                return Unit
            }
            else -> {
                renderContent(first as h0.m_2, (second as Number).toInt())
                return Unit
            }
        }
    }

    companion object {
        /**
         * The main screen's route table inside the scaffold's [padding]: the bottom bar's tab routes
         * (Category) and the screens they open.
         */
        @Composable
        fun render(
            padding: PaddingValues,
            authState: MutableState<User?>,
            loggedIn: MutableState<Boolean>,
            navController: NavHostController,
            authRepository: AuthRepository,
            foodRepository: RemoteRepository,
            inviteRepository: InviteRepository,
            ownerReviewService: OwnerReviewService,
            achievementRepository: AchievementRepository,
            verificationService: VerificationService,
            chatRepository: ChatRepository,
            taskRepository: TaskRepository,
            routeGenerator: RouteGenerator,
            coinRepository: CoinRepository,
            tradeRepository: TradeRepository,
            uploader: StorageUploader,
            scope: CoroutineScope,
        ) {
            // The graph opens on home. Routes are matched as path patterns, with {id} and {title}
            // filled from the path.
            NavHost(navController, startDestination = "home", modifier = Modifier.padding(padding)) {
                // RouteComposable backs six routes, all built from foodRepository and
                // navController and told apart only by the trailing number: home 2, food 3,
                // housing 4, people 5, dazi/{id} 1, people/new 0.
                composable("home") { RouteComposable(foodRepository, navController, 2).render(this, it) }
                // UserRouteContent takes a different dependency set per route: coins and auth
                // state here, the uploader for food/{id}, and the trade repository for trading.
                composable("data") { UserRouteContent(coinRepository, authState, navController, 1).render(this, it) }
                composable("food") { RouteComposable(foodRepository, navController, 3).render(this, it) }
                composable("food/{id}") { UserRouteContent(foodRepository, uploader, navController, 2).render(this, it) }
                composable("housing") { RouteComposable(foodRepository, navController, 4).render(this, it) }
                // ChatDetailRoute also serves verify with index 0, taking the verification service
                // and uploader instead of the auth and review services.
                composable("housing/{id}") {
                    ChatDetailRoute(foodRepository, authRepository, ownerReviewService, navController, 1).render(this, it)
                }
                composable("people") { RouteComposable(foodRepository, navController, 5).render(this, it) }
                composable("dazi/{id}") { RouteComposable(foodRepository, navController, 1).render(this, it) }
                composable("people/new") { RouteComposable(foodRepository, navController, 0).render(this, it) }
                composable("trading") { UserRouteContent(foodRepository, tradeRepository, navController, 0).render(this, it) }
                composable("trade/{id}") { TradeRouteContent(tradeRepository, navController, 0).render(this, it) }
                composable("trading/new") { TradeRouteContent(tradeRepository, navController, 1).render(this, it) }
                composable("play") { PlayRouteContent(navController, 0).render(this, it) }
                composable("play/route") { PlayRouteContent(navController, 1).render(this, it) }
                composable("verify") {
                    ChatDetailRoute(foodRepository, verificationService, uploader, navController, 0).render(this, it)
                }
                // The only route class built without a trailing index, and the only one given
                // scope and loggedIn.
                composable("profile") {
                    ProfileRouteContent(
                        authRepository, foodRepository, taskRepository, achievementRepository, scope, loggedIn, navController,
                    ).render(this, it)
                }
                composable("messages") { ChatScreenRoute(chatRepository, navController, 0).render(this, it) }
                // Matches the routes built by id 15 in invoke.
                composable("chat/{id}/{title}") { ChatScreenRoute(chatRepository, navController, 1).render(this, it) }
            }
        }
    }
}
