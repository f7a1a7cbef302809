// The library parts of app.ui.render.RenderTask (src/main/java/app/ui/render), moved out of the build with the
// imports they alone use: the secondary constructor and resolve() (activity-compose's result launcher registration,
// ui-android's Popup window attach), and invoke's kinds 0-4 (foundation's text cursor drawing, navigation's
// back-stack entry handling, navigation-compose's NavHost z-index transitions).
import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.WindowManager
import b2.b0
import b2.t_2
import b4.i0_2
import h0.m0_2
import h0.m3_2
import j2.r_2
import j2.u_2
import kotlin.jvm.internal.Ref
import kotlin.random.Random
import app.mall.g0_2
import app.mall.u0_2
import app.mall.v0_2
import o1.j0_2
import x.d2_2
import x.o1_2
import z0.o_2

    constructor(
        screen: r_2,
        onDismiss: () -> Unit,
        properties: u_2,
        tag: String,
        direction: h2.l_2,
    ) : this(screen, onDismiss, tag, properties, direction, 2)

    fun resolve(): m0_2 = when (kind) {
        0 -> {
            val holder = first as LauncherHolder
            val registry = second as e.e_2
            val key = third as String
            val contract = fourth as f7.i_2
            val currentOnResult = fifth as m3_2
            val callback = ResultCallback(0, currentOnResult)
            // A key that already has a request code keeps it, so re-running this keeps earlier
            // launches routable.
            if (registry.b[key] == null) {
                // pick a request code of at least 65536 that is not taken yet
                var requestCode = Random.nextInt(2147418112) + 65536
                // Redraw until the code is unused so that registry.a maps each code to one key
                // only.
                while (registry.a.containsKey(requestCode)) {
                    requestCode = Random.nextInt(2147418112) + 65536
                }
                registry.a[requestCode] = key
                registry.b[key] = requestCode
            }
            // Always overwrite the callback so results delivered later use the latest onResult and
            // contract.
            registry.e[key] = e.d_2(callback, contract)
            val parsedPending = registry.f
            // A result parked in registry.f is delivered once and removed, so recomposition never
            // replays it.
            if (parsedPending.containsKey(key)) {
                val pending = parsedPending[key]
                parsedPending.remove(key)
                ((callback.state as m3_2).value as (Any?) -> Any?).invoke(pending)
            }
            val pendingResults = registry.g
            // A result saved in the bundle is also consumed once. Any result code other than
            // RESULT_OK delivers a null uri.
            val result = pendingResults.getParcelable<e.b_2>(key)
            if (result != null) {
                pendingResults.remove(key)
                // only a successful result carries the picked uri
                val data = if (result.e == Activity.RESULT_OK) result.g else null
                val uri: Uri? = data?.data
                ((callback.state as m3_2).value as (Any?) -> Any?).invoke(uri)
            }
            holder.launcher = e.c_2(registry, key, contract)
            // The returned action lets the holder's launcher be released when this effect leaves.
            DisposeAction(0, holder)
        }
        else -> {
            val screen = first as r_2
            val params: WindowManager.LayoutParams = screen.o
            // The view is attached to the window before screen.i gets its callbacks and
            // properties. Note that third and fourth swap places against the secondary
            // constructor's order.
            screen.n.addView(screen, params)
            screen.i(
                second as () -> Unit,
                fourth as u_2,
                third as String,
                fifth as h2.l_2,
            )
            // Kind 8 on the screen undoes this attach on dispose.
            DisposeAction(8, screen)
        }
    }

    override fun invoke(p: Any?): Any? = when (kind) {
        0 -> resolve()
        1 -> {
            val scope = p as j0_2
            scope.a()
            // Alpha is clamped to 0..1, and at 0 nothing is drawn.
            val alpha = v7.b_2.H(((first as n.d_2).d() as Number).toFloat(), 0.0f, 1.0f)
            if (alpha != 0.0f) {
                // draw the cursor line at the selection start
                val offsetMapping = second as t_2
                val selection = (third as b0).b
                // The selection start sits in the upper 32 bits, e.g. a packed 0x0000000500000009
                // gives 5.
                val offset = offsetMapping.b((selection shr 32).toInt())
                val layout = (fourth as d2_2).d()?.a
                // With no layout yet, a zero rect puts the cursor at the origin.
                val cursorRect = if (layout != null) layout.c(offset) else y0.d_2(0.0f, 0.0f, 0.0f, 0.0f)
                val width = scope.M(o1_2.b)
                val half = width / 2
                // x is clamped so the whole stroke stays inside the canvas: at least half a width
                // from the left, at most width minus half.
                val x = v7.b_2.D(v7.b_2.F(cursorRect.a + half, y0.f.d(scope.e.h()) - half), half)
                val start = i0_2.g(x, cursorRect.b)
                val end = i0_2.g(x, cursorRect.d)
                scope.c(fifth as o_2, start, end, width, 0, alpha, null, 3)
            }
            Unit
        }
        2 -> resolve()
        3 -> {
            val entry = p as m3.m_2
            (first as Ref.BooleanRef).element = true
            val entries = second as List<Any?>
            val index = entries.indexOf(entry)
            // Only entries after the last handled index up to this entry are passed on, and the
            // counter moves past them. An entry not in the list passes an empty list.
            val added: List<Any?> = if (index != -1) {
                val counter = third as Ref.IntRef
                val end = index + 1
                val sub = entries.subList(counter.element, end)
                counter.element = end
                sub
            } else {
                emptyList()
            }
            (fourth as m3.r_2).a(entry.b, fifth as Bundle?, entry, added)
            Unit
        }
        4 -> {
            val scope = p as m.u_2
            val visibleEntries = (fifth as m3_2).value as List<Any?>
            if (visibleEntries.contains(scope.b())) {
                val zIndices = first as MutableMap<Any?, Float>
                var zIndex = 0.0f
                val saved = zIndices[(scope.b() as m3.m_2).f]
                if (saved != null) {
                    zIndex = saved
                } else {
                    // The first time an entry is seen, its z-index is stored as 0.
                    zIndices[(scope.b() as m3.m_2).f] = 0.0f
                }
                // When moving between different entries, z-index goes down by one if the flag is
                // set and up by one otherwise, so the incoming entry layers above or below.
                if ((scope.c() as m3.m_2).f != (scope.b() as m3.m_2).f) {
                    if ((second as n3.i_2).c.value as Boolean) {
                        zIndex -= 1.0f
                    } else {
                        zIndex += 1.0f
                    }
                }
                zIndices[(scope.c() as m3.m_2).f] = zIndex
                val enter = (third as (Any?) -> Any?).invoke(scope) as u0_2
                val exit = (fourth as (Any?) -> Any?).invoke(scope) as v0_2
                g0_2(enter, exit, zIndex, 8)
            } else {
                // Entries that are no longer visible get the fixed u0_2.b/v0_2.b transitions at
                // z-index 0.
                g0_2(u0_2.b, v0_2.b, 0.0f, 12)
            }
        }
