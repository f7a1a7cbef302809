/*
 * A zero-argument callback that does nothing, for handler slots.
 */
package app.dashboard

internal object NoOpLambda : Function0<Unit> {
    override fun invoke() = Unit
}
