// Maps the R8 name continuation.ContinuationImpl of the compiled-form code to kotlin-stdlib's
// SuspendLambda, the base of a suspending lambda: create() makes the running copy, invokeSuspend() its body.
package continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class ContinuationImpl extends SuspendLambda {
    /** SuspendLambda(arity, completion). */
    public ContinuationImpl(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
