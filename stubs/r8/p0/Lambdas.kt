// Maps the R8 names of the compiled-form code in package p0 to the real Compose runtime members:
// d_2 is ComposableLambdaImpl, the object behind every composable lambda.
package p0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

typealias d_2 = ComposableLambda

/** ComposableLambdaImpl(block, tracked, key), as composableLambdaInstance(key, tracked, block) makes it. */
fun d_2(block: Any, tracked: Boolean, key: Int): ComposableLambda = composableLambdaInstance(key, tracked, block)

/** ComposableLambdaImpl.invoke(p1, composer, changed). */
fun ComposableLambda.b(p1: Any?, composer: Composer, changed: Int): Any? = invoke(p1, composer, changed)
