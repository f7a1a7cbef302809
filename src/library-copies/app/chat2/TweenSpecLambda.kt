package app.chat2

import androidx.compose.animation.core.tween
import app.mall.MallState

object TweenSpecLambda : (MallState) -> Any {
    /**
     * The same 700-millisecond tween is returned whatever state is passed in.
     */
    override fun invoke(state: MallState): Any = androidx.compose.animation.a_2.b(tween(700))
}
