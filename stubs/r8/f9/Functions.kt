// Maps the R8 names of the compiled-form code in package f9 to the Kotlin function types
// (kotlin.jvm.functions), whatever their parameter and result types.
package f9

typealias a_2 = Function0<*>
typealias c_2 = Function1<*, *>
typealias e_2 = Function2<*, *, *>
