/*
 * Binds a string to a callback, so invoking it calls callback(value).
 */
package app.route.ui

class StringCallbackAction(
    private val callback: (String) -> Unit,
    private val value: String,
    ) : () -> Unit {

    override fun invoke() {
        callback(value)
    }
}
