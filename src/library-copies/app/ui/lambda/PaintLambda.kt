/*
 * Acts as a one-argument function whose work is chosen by kind, which is fixed by the constructor
 * that ran. With the list constructor, invoke calls b on every list entry except current, then
 * calls it on current, then reads the state value. With the other constructor, invoke calls a() on
 * the draw scope and asks the Function0 in state whether to draw. If it returns true, invoke draws
 * graphics with other through b1.g_2.a0, and scales first when flag is true.
 */
package app.ui.lambda

import kotlin.jvm.internal.Lambda

class PaintLambda : Lambda<Any?>, Function1<Any?, Any?> {

    /**
     * Only 1 runs the placement branch; any other value, including the 2 set by the first
     * constructor, runs the drawing branch.
     */
    val kind: Int

    val state: Any?

    val flag: Boolean

    val graphics: Any?

    val other: Any?

    constructor(
        state: Function0<*>?,
        flag: Boolean,
        graphics: z0.z_2?,
        other: z0.k_2?
    ) : super(1) {
        this.kind = 2
        this.state = state
        this.flag = flag
        this.graphics = graphics
        this.other = other
    }

    constructor(
        graphics: ArrayList<*>?,
        other: s.z_2?,
        flag: Boolean,
        state: h0.n1_2?
    ) : super(1) {
        this.kind = 1
        this.graphics = graphics
        this.other = other
        this.flag = flag
        this.state = state
    }

    override fun invoke(event: Any?): Any? {
        when (kind) {
            1 -> {
                val placementScope = event as m1.x0_2
                val list = graphics as List<*>
                val current = other as s.z_2?
                var index = 0
                val size = list.size

                // Place every entry except the current one, then the current one last.
                while (index < size) {
                    val it = list[index] as s.z_2
                    // The check is by identity, so with entries [A, B, C] and current B the order
                    // is A, C, B; a null current places all entries here and skips the trailing
                    // call.
                    if (it !== current) {
                        it.b(placementScope)
                    }
                    index++
                }
                current?.b(placementScope)

                (state as h0.f1_2).getValue()
            }

            else -> {
                val drawScope = event as o1.j0_2
                drawScope.a()

                val shouldDraw = (state as Function0<*>).invoke() as Boolean

                if (shouldDraw) {
                    if (flag) {
                        // Mirror horizontally around the draw area before drawing.
                        val x = drawScope.e.x()
                        val m = drawScope.e.g
                        val savedSize = m.b()
                        m.a().g()

                        m.a.c(-1.0f, 1.0f, x)
                        b1.g_2.a0(
                            drawScope,
                            graphics as z0.z_2,
                            other as z0.k_2
                        )
                        m.a().b()
                        m.c(savedSize)
                    } else {
                        b1.g_2.a0(
                            drawScope,
                            graphics as z0.z_2,
                            other as z0.k_2
                        )
                    }
                }
            }
        }
        return Unit
    }
}
