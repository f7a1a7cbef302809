/*
 * A single-instance function object that ignores its argument and returns null.
 */
package app.route.ui

enum class NullResultAction : (Any?) -> Any? {
    instance(),
    ;

    override fun invoke(value: Any?): Any? { return null }
}
