/*
 * A no-op callback with one shared instance, for places that need a () -> Unit that does nothing.
 */
package app.community.review

class EmptyLambda : () -> Unit {
    override fun invoke() { }

    companion object {
        val instance = EmptyLambda()
    }
}
