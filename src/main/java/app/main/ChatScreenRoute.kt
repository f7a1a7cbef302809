/*
 * Renders the chat destinations of the navigation graph from one class, picking between a single
 * conversation and the conversation list by the kind passed in.
 */
package app.main

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.chat2.NavigationAction
import app.mall.ComposableScope
import app.mall.ScreenLambda
import app.startup.StartupScreens
import chat.ChatRepository

/**
 * A non-zero kind opens a conversation; kind 0 shows the conversation list.
 */
class ChatScreenRoute(
        private val viewModel: ChatRepository,
        private val navController: NavHostController,
        private val kind: Int
) {
    /**
     * Both branches use the same repository, passed in as viewModel.
     */
    @Composable
    fun render(scope: ComposableScope, route: NavBackStackEntry) {
        when {
            // Missing route arguments fall back to an empty conversation id and a fixed default
            // title, so the screen never receives null.
            kind != 0 -> StartupScreens.ChatScreen(
                    vm = viewModel,
                    conversationId = route.arguments?.getString("id") ?: "",
                    title = route.arguments?.getString("title") ?: "聊天",
                    onBack = NavigationAction(navController, 14)
            )
            else -> StartupScreens.ConversationListScreen(
                    viewModel = viewModel,
                    onBack = NavigationAction(navController, 13),
                    onOpenChat = ScreenLambda(15, navController)
            )
        }
    }
}
