/*
 * Base for constraint controllers: each pairs a shared tracker with a priority and two matching
 * tests.
 */
package app.channel

import app.util.ConstraintSpec
import app.constraints.ConstraintTracker

abstract class ConstraintController(
    @JvmField val tracker: ConstraintTracker,
) {
    abstract val priority: Int

    abstract fun matchesState(spec: ConstraintSpec): Boolean

    abstract fun matchesValue(state: Any): Boolean
}
