/*
 * Stores toggle arguments and, on each invoke, calls f.u with selected, enabled, index and a value
 * built from flags; every variant takes the same route through render.
 */
package app.peltetix.ui

import h0.m_2
import h0.s_2
import i.f
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class ToggleContent(
    val flags: Int,
    val index: Int,
    val variant: Int,
    val selected: Boolean,
    val enabled: Boolean
) : Lambda<Unit>(2), Function2<m_2, Int, Unit> {

    fun render(composer: m_2, changed: Int) {
        // flags or 1 always sets the lowest bit before s_2.m, so flags 0 gives s_2.m(1); the
        // incoming changed is not passed on.
        val forced = s_2.m(flags or 1)
        when (variant) {
            0 -> f.u(selected, enabled, composer, forced, index)
            else -> f.u(selected, enabled, composer, forced, index)
        }
    }

    override fun invoke(composer: m_2, changed: Int) {
        when (variant) {
            0 -> render(composer, changed)
            else -> render(composer, changed)
        }
    }
}
