// Maps the R8 names of the compiled-form code in package kotlinx.coroutines to the real kotlinx-coroutines members.
package kotlinx.coroutines

typealias x0_2 = CoroutineScope
