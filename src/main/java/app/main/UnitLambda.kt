package app.main

/**
 * A shared do-nothing () -> Unit, for callers that need a callback that ignores being called.
 */
public object UnitLambda : () -> Unit {
    override fun invoke() {
    }
}
