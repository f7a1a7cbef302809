// Maps the R8 name function.ComposableFunction of the compiled-form code to kotlin-stdlib's Function2,
// the type of a two-argument lambda (a suspending lambda's receiver and continuation).
package function;

import kotlin.jvm.functions.Function2;

public interface ComposableFunction extends Function2<Object, Object, Object> {
}
