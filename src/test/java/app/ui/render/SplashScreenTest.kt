/*
 * Composes SplashScreen off screen inside a Robolectric activity. The main looper and the
 * composition clock are advanced together in 16 ms steps. After about 700 ms the title, the
 * tagline and the logo's pixels are checked, and after another second the finish callback must
 * have run.
 */
package app.ui.render

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.OffscreenComposeHost
import app.ui.theme.CDCNTheme
import app.ui.theme.Primary
import androidx.compose.ui.graphics.toArgb
import org.jetbrains.skia.Bitmap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashScreenTest {
    @Test fun theSplashShowsTheLogoTitleAndTaglineThenFinishes() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var done = false
        val host = OffscreenComposeHost(activity, { CDCNTheme { SplashScreen { done = true } } })
        // millis / 16 steps are taken, so 700 runs 43 steps (688 ms) and 1000 runs 62 (992 ms).
        fun run(millis: Int) = repeat(millis / 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            host.frame(16)
        }
        run(700)
        assertTrue(host.allTexts().containsAll(listOf("成都索引", "真成都人说真话")))
        // The logo: a box of the primary colour with the launcher image (white in its middle) drawn in it
        val frame = Bitmap.makeFromImage(host.frame(0))
        // Collects every pixel of the primary colour, whose bounding box is taken as the logo box.
        val box = (0 until frame.width).flatMap { x -> (0 until frame.height).map { y -> x to y } }
            .filter { (x, y) -> frame.getColor(x, y) == Primary.toArgb() }
        assertTrue(box.isNotEmpty())
        val centreX = (box.minOf { it.first } + box.maxOf { it.first }) / 2
        val centreY = (box.minOf { it.second } + box.maxOf { it.second }) / 2
        // The centre of that box must be opaque white.
        assertEquals(0xFFFFFFFF.toInt(), frame.getColor(centreX, centreY))
        // At 688 ms the callback has not run yet. By 1680 ms in total it has.
        assertFalse(done)
        run(1000)
        assertTrue(done)
        host.close()
    }
}
