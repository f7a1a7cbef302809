package launcher

import android.os.Looper
import androidx.activity.compose.OffscreenComposeHost
import androidx.activity.compose.PickedContent
import app.auth.TokenStore
import backend.BackendServer
import com.cdcn.MainActivity
import com.cdcn.R
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.InetSocketAddress
import java.net.Socket
import java.net.URI
import java.time.Duration

/**
 * Runs MainActivity under Robolectric as a user would: renders its frames (the main Looper and the
 * Compose frame clock advance together), reads and acts on its semantics tree, writes screenshots,
 * and closes and reopens the activity with the same app data. Used by the launcher and the UI tests.
 */
class AppDriver : AutoCloseable {
    // A new process starts with no token in memory; an earlier run in this JVM may have left one
    init { TokenStore.clear() }

    private var controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    val host: OffscreenComposeHost get() = controller.get().composeHost ?: error("MainActivity set no content")
    private val looper get() = shadowOf(Looper.getMainLooper())

    fun frame(ms: Long = 16) { looper.idleFor(Duration.ofMillis(ms)); host.frame(ms); looper.idle() }

    /** Renders frames for [ms] milliseconds of app time. */
    fun advance(ms: Long) { var t = 0L; while (t < ms) { frame(); t += 16 } }

    /** Renders frames until [cond] holds; real time passes too, so network calls can finish. */
    fun waitUntil(what: String, timeoutMs: Long = 15_000, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what; on screen: ${texts()}" }
            frame(); Thread.sleep(5)
        }
    }

    fun waitFor(text: String, timeoutMs: Long = 15_000) = waitUntil("'$text'", timeoutMs) { host.findByText(text) != null }

    fun texts(): List<String> = host.allTexts()

    fun click(text: String) = click(text, 1)

    /** Clicks the [nth] node (from the top) that shows [text], as a tap. */
    fun click(text: String, nth: Int) {
        check(host.click(text, nth)) { "nothing clickable shows '$text' ($nth); on screen: ${texts()}" }; advance(500)
    }

    /** Names the file that the user picks in the next picker the app opens (an image for a form, say). */
    fun pick(file: File) { PickedContent.next = file.absoluteFile }

    /** Scrolls the screen's list down until a node showing [text] is within the window. */
    fun scroll(text: String) {
        repeat(40) { if (host.inView(text)) return; host.scrollDown(300f); advance(200) }
        check(host.inView(text)) { "scrolling did not reach '$text'; on screen: ${texts()}" }
    }

    fun type(label: String, value: String) { check(host.setText(label, value)) { "no field labelled '$label'; on screen: ${texts()}" }; advance(300) }

    fun shot(path: String): File = host.screenshot(File(path)).absoluteFile

    /** Closes MainActivity and opens it again; the app's data stays. */
    fun restart() {
        controller.pause().stop().destroy()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    override fun close() { controller.pause().stop().destroy() }

    companion object {
        /** Starts the backend stand-in in-process when nothing listens at the app's base URL. */
        fun backendIfNone(): BackendServer? {
            val url = URI(RuntimeEnvironment.getApplication().getString(R.string.api_base_url))
            val listening = runCatching { Socket().use { it.connect(InetSocketAddress(url.host, url.port), 500) } }.isSuccess
            return if (listening) null else BackendServer(port = url.port).start()
        }
    }
}
