/*
 * Function object that ignores its transition scope and returns a_2.b applied to a 700-millisecond
 * tween.
 */
package app.chat2

import androidx.compose.animation.core.tween
import androidx.compose.animation.AnimatedContentTransitionScope

object TweenSpecLambda : (AnimatedContentTransitionScope<*>) -> Any {
    override fun invoke(state: AnimatedContentTransitionScope<*>): Any = androidx.compose.animation.a_2.b(tween(700))
}
