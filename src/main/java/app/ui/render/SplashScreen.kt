package app.ui.render

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.quiz.ComposableContentLambda
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The start screen: the logo grows and fades in with the title, tagline and spinner, stays a moment,
 * then [onDone] runs. The body is the compiled splash content (kind 19), driven by the two animations.
 */
@Composable
fun SplashScreen(onDone: () -> Unit) {
    val scale = remember { Animatable(0.6f) }
    val alpha = remember { Animatable(0f) }
    LaunchedEffect(Unit) {
        // The scale runs in its own coroutine, so it grows while the alpha fades in. Both take 600
        // ms.
        launch { scale.animateTo(1f, tween(600)) }
        alpha.animateTo(1f, tween(600))
        // The wait starts only when the alpha animation ends, so onDone runs about 1400 ms after
        // entry. Keyed on Unit, this runs once per entry into composition.
        delay(800)
        onDone()
    }
    Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        ComposableContentLambda(19, scale, alpha).content(currentComposer, 0)
    }
}
