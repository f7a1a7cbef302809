package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Density
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import kotlinx.coroutines.Dispatchers
import org.jetbrains.skia.EncodedImageFormat
import java.io.File
import java.util.concurrent.atomic.AtomicInteger

/**
 * Part of the setContent stand-in: the activity's window, drawn offscreen. An ImageComposeScene
 * (skia raster) whose coroutines run on Dispatchers.Main, the Android main Looper, with
 * LocalContext = the activity. The caller owns the frame clock: frame() renders one frame.
 */
@OptIn(InternalComposeUiApi::class, ExperimentalComposeUiApi::class)
class OffscreenComposeHost(
    val activity: ComponentActivity,
    content: @Composable () -> Unit,
    widthPx: Int = 540, private val heightPx: Int = 1080, density: Float = 1.5f,
) : AutoCloseable {
    private var frameTimeNanos = 0L

    init {
        // Desktop Compose's GlobalSnapshotManager would send the apply notifications from the AWT thread, while
        // composition and layout run on the main Looper: the two threads take the snapshot observers' locks in
        // opposite orders and can deadlock. It is kept from starting; frame() sends the notifications on the main
        // thread instead, as Android's GlobalSnapshotManager does on its main thread.
        val manager = Class.forName("androidx.compose.ui.platform.GlobalSnapshotManager")
        val started = manager.getDeclaredField("started").apply { isAccessible = true }
        (started.get(null) as AtomicInteger).set(1)
    }

    val scene = ImageComposeScene(widthPx, heightPx, Density(density), coroutineContext = Dispatchers.Main) {
        CompositionLocalProvider(
            LocalContext provides activity,
            LocalLifecycleOwner provides activity,
            LocalViewModelStoreOwner provides activity,
        ) { content() }
    }

    /** Advances the frame clock and renders one frame. Snapshot changes are announced first, so a
     *  state written before this call is seen by this frame. */
    fun frame(advanceMillis: Long = 16): org.jetbrains.skia.Image {
        Snapshot.sendApplyNotifications()
        return scene.render(frameTimeNanos.also { frameTimeNanos += advanceMillis * 1_000_000 })
    }

    fun screenshot(file: File): File {
        val png = frame(0).encodeToData(EncodedImageFormat.PNG) ?: error("PNG encoding failed")
        file.parentFile?.mkdirs(); file.writeBytes(png.bytes); return file
    }

    fun nodes(): List<SemanticsNode> = scene.semanticsOwners.flatMap { it.getAllSemanticsNodes(mergingEnabled = true) }

    fun textsOf(n: SemanticsNode): List<String> =
        (n.config.getOrNull(SemanticsProperties.Text).orEmpty() +
            listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText))).map(AnnotatedString::text) +
            n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    fun allTexts(): List<String> = nodes().flatMap(::textsOf)

    fun findByText(text: String): SemanticsNode? = nodes().firstOrNull { text in textsOf(it) }

    /** Clicks the [nth] node showing [text]; false when there is none, it is not clickable or it is disabled, as a tap. */
    fun click(text: String, nth: Int = 1): Boolean =
        nodes().filter { text in textsOf(it) }.getOrNull(nth - 1)?.takeUnless { SemanticsProperties.Disabled in it.config }
            ?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke() ?: false

    /** Whether a node showing [text] lies within the window. */
    fun inView(text: String): Boolean =
        nodes().any { text in textsOf(it) && it.boundsInRoot.top >= 0f && it.boundsInRoot.bottom <= heightPx }

    /** Scrolls the largest vertically scrollable node down by [px] pixels; false when there is none. */
    fun scrollDown(px: Float): Boolean =
        nodes().filter { SemanticsProperties.VerticalScrollAxisRange in it.config && SemanticsActions.ScrollBy in it.config }
            .maxByOrNull { it.boundsInRoot.height }?.config?.get(SemanticsActions.ScrollBy)?.action?.invoke(0f, px) ?: false

    /** Types [value] into the editable node whose label or text contains [label]. */
    fun setText(label: String, value: String): Boolean {
        val n = nodes().firstOrNull { it.config.contains(SemanticsActions.SetText) && textsOf(it).any { t -> label in t } }
        return n?.config?.get(SemanticsActions.SetText)?.action?.invoke(AnnotatedString(value)) ?: false
    }

    override fun close() = scene.close()
}
