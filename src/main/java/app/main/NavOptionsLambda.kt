/*
 * Applies one fixed navigation setting to a builder chosen by index. Indexes 0 and 1 set flag a on
 * an o0_2 builder, and every other index calls a() on an i_2 builder.
 */
package app.main

import m3.a
import m3.i_2
import m3.o0_2

/**
 * 导航配置 lambda：0、1 用于 popUpTo，其余用于 navArgument。
 */
class NavOptionsLambda(
    private val index: Int,
) : Function1<Any, Unit> {
    override fun invoke(p: Any) {
        when (index) {
            0, 1 -> {
                // The cast throws ClassCastException if the argument is not the builder type for
                // this index.
                val builder = p as o0_2
                builder.a = true
            }

            else -> {
                configureArgument(p as i_2)
            }
        }
    }

    fun configureArgument(builder: i_2) {
        builder.a()
    }

    companion object {
        val ROUTE_POP_UP_TO = NavOptionsLambda(0)

        val ARG_NAV_DEFAULT = NavOptionsLambda(1)

        val ARG_NAV_STRING = NavOptionsLambda(2)

        val ARG_NAV_INT = NavOptionsLambda(3)

        val ARG_NAV_LONG = NavOptionsLambda(4)

        val ARG_NAV_BOOL = NavOptionsLambda(5)

        val ARG_NAV_FLOAT = NavOptionsLambda(6)

        val ARG_NAV_OBJECT = NavOptionsLambda(7)
    }
}
