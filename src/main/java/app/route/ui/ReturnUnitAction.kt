/*
 * A single-instance no-argument function object that does nothing and returns Unit.
 */
package app.route.ui

enum class ReturnUnitAction : () -> Unit {
    instance(),
    ;

    override fun invoke() { return Unit }
}
