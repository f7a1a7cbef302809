/*
 * A function that ignores its argument and always returns null; four shared instances differ only
 * in their stored arity.
 */
package app.home

class EmptyLambda(
    private val arity: Int,
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? = null

    companion object {
        val ARITY_0 = EmptyLambda(0)
        val ARITY_1 = EmptyLambda(1)
        val ARITY_2 = EmptyLambda(2)
        val ARITY_3 = EmptyLambda(3)
    }
}
