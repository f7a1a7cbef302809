package app.mall

import androidx.compose.animation.AnimatedContentScope

/** The receiver of a NavHost destination's content (navigation-compose's `composable {}`). */
typealias ComposableScope = AnimatedContentScope
