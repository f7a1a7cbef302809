/*
 * Holds a frame block and the continuation that waits for it, as two final fields with no
 * behaviour.
 */
package app.compose;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class CoroutineBlockHolder {
    public final Function1 block;
    public final Continuation continuation;

    public CoroutineBlockHolder(CancellableContinuationImpl continuation, Function1 onFrame) {
        this.block = onFrame;
        this.continuation = continuation;
    }
}
