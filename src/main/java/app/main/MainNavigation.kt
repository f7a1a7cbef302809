/*
 * Chooses the app's root screen and builds the shared repositories that every screen receives. It
 * creates each repository once on the same API client, then goes through a fixed order: the splash
 * screen, a loading screen while the saved session is restored, the login screen, and finally the
 * tabbed Scaffold whose content ScreenLambda.render draws. Shared MutableState values (loggedIn,
 * authState, the update result and the dialog flag) drive that choice, and background effects
 * change them. A session-expired event sets loggedIn to false and posts its message to the
 * snackbar, and a forced update replaces everything with a dialog that has an empty dismiss
 * handler.
 */
package app.main

import achievement.AchievementRepository
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Explore
import androidx.compose.material.icons.filled.Group
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Restaurant
import androidx.compose.material.icons.filled.Sell
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import remote.AuthRepository
import com.cdcn.data.model.User
import app.remote.SessionStore as UserSession
import app.auth.ui.AuthScreen
import app.cache.CacheReader
import app.chat2.RouteGenerator
import app.coin.CoinRepository
import app.invite.InviteRepository
import app.mall.ScreenLambda
import app.onboarding.TaskRepository
import app.push.PushRepository
import data.remote.ApiService
import app.remote.RemoteRepository
import app.trade2.TradeRepository
import app.ui.quiz.ComposableContentLambda
import app.ui.render.ComposeUtils
import app.ui.render.LoadingScreen
import app.ui.render.SplashScreen
import app.ui.render.UpdateDialog
import app.update.UpdateInfo
import app.util.TabIcons
import app.verify.VerificationService
import chat.ChatRepository
import kotlinx.coroutines.launch
import owner.review.OwnerReviewService
import upload.StorageUploader

/**
 * Each early return ends the frame for the current state. Effects composed before a return stay
 * active, so the session restore starts while the splash screen is still up.
 */
@Composable
fun MainNavigation(sessionManager: UserSession) {
    val context = LocalContext.current
    // Tied to this composable's lifetime. It launches snackbar calls and is handed to the screens
    // and to UserLoadGate.
    val scope = rememberCoroutineScope()
    // A remember without keys keeps these objects for as long as MainNavigation stays in
    // composition, even if sessionManager changes.
    val api = remember { ApiService.api }
    val cache = remember { CacheReader(context) }
    // Supplies the current session token to the repositories
    val tokenProvider: suspend () -> String? = { sessionManager.getValidAccessToken() }
    // Supplies the signed-in user's id to the repositories that act for the user
    val userIdProvider: suspend () -> String? = { suspendCallCoroutine(sessionManager) as String? }
    val uploader = remember { StorageUploader() }
    val userRepository = remember { AuthRepository(api, sessionManager) }
    // Declared before the food, task and owner-review repositories because each of them takes this
    // same instance.
    val voucherRepository = remember { CoinRepository(api, userIdProvider) }
    val foodRepository = remember { RemoteRepository(api, cache, voucherRepository, userIdProvider) }
    val achievementRepository = remember { AchievementRepository(api, userIdProvider) }
    val taskRepository = remember { TaskRepository(api, voucherRepository, userIdProvider) }
    val pushRepository = remember { PushRepository(api, tokenProvider) }
    // Takes the pushRepository built just above.
    val chatRepository = remember { ChatRepository(api, userIdProvider, pushRepository) }
    val routeGenerator = remember { RouteGenerator() }
    val verificationService = remember { VerificationService(api, userIdProvider) }
    val ownerReviewService = remember { OwnerReviewService(api, voucherRepository, userIdProvider) }
    val inviteRepository = remember { InviteRepository(api, tokenProvider) }
    val tradeRepository = remember { TradeRepository(api, userIdProvider) }

    // Auth state
    val authState = remember { mutableStateOf<User?>(null) }
    // Starts as true and is cleared only by the restore effect, so the loading screen covers the
    // time until restoreSession returns.
    var isLoading by remember { mutableStateOf(true) }
    // Kept as a MutableState object rather than delegated, because the gate and the screens get
    // the object itself and can change it.
    val loggedIn = remember { mutableStateOf(false) }
    // Splash screen is shown until it finishes
    val showSplash = remember { mutableStateOf(true) }
    val updateInfo = remember { mutableStateOf<UpdateInfo?>(null) }
    val showDialog = remember { mutableStateOf(false) }
    val snackbarHostState = remember { SnackbarHostState() }

    // Keyed on Unit, so this runs once per composition lifetime.
    LaunchedEffect(Unit) {
        // Messages that screens and jobs post (ComposeUtils) show in the snackbar as well
        @Suppress("UNCHECKED_CAST")
        ComposeUtils.onShowMessage = ComposableContentLambda(18, scope, snackbarHostState) as (String, Boolean) -> Unit
        // Code placed after collect would run only if the flow completes, which is why the message
        // hook is assigned first.
        ApiService.sessionExpired.collect { message ->
            loggedIn.value = false
            // showSnackbar suspends until the snackbar is dismissed. Launching it separately lets
            // collect take the next emission at once.
            scope.launch { snackbarHostState.showSnackbar(message) }
        }
    }

    // Check auth
    LaunchedEffect(Unit) {
        // isLoading is cleared whether the restore returns true or false.
        loggedIn.value = userRepository.restoreSession()
        isLoading = false
    }

    // Look for an update once the splash screen is done
    LaunchedEffect(showSplash.value) {
        // The effect also runs once while the splash is still up, and this check makes that run do
        // nothing. The update check runs when showSplash flips to false.
        if (!showSplash.value) {
            updateInfo.value = ApiService.api.checkUpdate()
            // The dialog is requested only when checkUpdate returned an update.
            showDialog.value = updateInfo.value != null
        }
    }

    if (showSplash.value) {
        SplashScreen { showSplash.value = false }
        return
    }

    val result = updateInfo.value

    // While checkUpdate is pending the result is null, so the app stays usable. If a forced update
    // comes back later, the next recomposition skips to the forced dialog at the end.
    if (result == null || !result.forced) {
        // Still checking the session
        if (isLoading) {
            LoadingScreen("正在连接…")
            return
        }
        // Not logged in — show login
        if (!loggedIn.value) {
            // remember keeps the same callback instance across recompositions.
            AuthScreen(userRepository, remember { { loggedIn.value = true } })
            // The snackbar shows here too, so an expired session's message is seen on the login
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) { SnackbarHost(snackbarHostState) }
            val update = updateInfo.value
            // A non-forced update is offered on the login screen too. Dismissing it clears
            // showDialog, and nothing sets the flag again until the splash state changes.
            if (update != null && showDialog.value && !update.forced) {
                UpdateDialog(update) { showDialog.value = false }
            }
            return
        }

        // Logged in — show main content
        val navController = rememberNavController()

        // Reruns when loggedIn changes and acts only on true, so UserLoadGate runs after the login
        // screen or a restored session sets the flag.
        LaunchedEffect(loggedIn.value) {
            if (loggedIn.value) {
                UserLoadGate(loggedIn, authState, userRepository, scope)()
            }
        }

        // Keyed on navController as well, so a newly created controller is also sent to the first
        // tab, Category.Explore.
        LaunchedEffect(loggedIn.value, navController) {
            if (loggedIn.value) {
                navController.navigate(tabs.first().category.route) {
                    launchSingleTop = true
                }
            }
        }

        // This is null before the graph has a destination. A null route is not in the tab list, so
        // no bar is shown.
        val currentRoute = navController.currentBackStackEntryAsState().value?.destination?.route
        // The bottom bar appears only on these seven top-level routes and is hidden on any other
        // screen.
        val list = tabs.map { it.category.route }
        Scaffold(
            bottomBar = {
                if (currentRoute in list) {
                    NavigationBar {
                        tabs.forEach { tab ->
                            NavigationBarItem(
                                selected = currentRoute == tab.category.route,
                                onClick = {
                                    navController.navigate(tab.category.route) {
                                        // Tapping the tab that is already on top does not push a
                                        // second copy of it.
                                        launchSingleTop = true
                                    }
                                },
                                icon = { Icon(tab.icon, contentDescription = tab.label) },
                                label = { Text(tab.label) },
                            )
                        }
                    }
                }
            },
            snackbarHost = { SnackbarHost(snackbarHostState) },
            content = { padding ->
                ScreenLambda.render(
                    padding,
                    authState,
                    loggedIn,
                    navController,
                    userRepository,
                    foodRepository,
                    inviteRepository,
                    ownerReviewService,
                    achievementRepository,
                    verificationService,
                    chatRepository,
                    taskRepository,
                    routeGenerator,
                    voucherRepository,
                    tradeRepository,
                    uploader,
                    scope,
                )
            },
        )

        // Drawn after the Scaffold so the dialog sits above the tabs.
        val update = updateInfo.value
        if (update != null && showDialog.value && !update.forced) {
            UpdateDialog(update) { showDialog.value = false }
        }
        // Skips the forced dialog, which is reached only when result is non-null and forced.
        return
    }

    // A forced update cannot be dismissed
    UpdateDialog(result) {}
}

// Bottom navigation tabs

val tabs = listOf(
    Tab(Category.Explore,    "发现", Icons.Filled.Explore),
    Tab(Category.Restaurant, "美食", Icons.Filled.Restaurant),
    Tab(Category.Home,       "安家", Icons.Filled.Home),
    Tab(Category.Group,      "搭子", Icons.Filled.Group),
    Tab(Category.Sell,       "交易", Icons.Filled.Sell),
    Tab(Category.Fortune,    "耍事", TabIcons.fortune),
    Tab(Category.Person,     "我的", Icons.Filled.Person),
)
