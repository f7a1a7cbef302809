// Maps the R8 name internal.Layout of the compiled-form code to Compose runtime's ComposableLambdaImpl,
// whose constructor the compiled singletons call with the arguments in reverse order.
package internal

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** ComposableLambdaImpl(key, tracked, block), as composableLambdaInstance makes it. */
class Layout(block: Any, tracked: Boolean, key: Int) : ComposableLambda by composableLambdaInstance(key, tracked, block)
