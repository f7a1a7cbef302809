package o1

/** The search field's clear action: hands the empty query to [onValueChange]. */
class ClearQueryAction(private val kind: Int, private val onValueChange: (Any?) -> Any?) : () -> Unit {
    override fun invoke() {
        // Whatever onValueChange returns is dropped, and kind is never read.
        onValueChange("")
    }
}
