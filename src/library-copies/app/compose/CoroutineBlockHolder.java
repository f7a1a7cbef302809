package app.compose;

import coroutine.Continuation;

import function.SuspendFunction1;

import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * Holds a frame block together with the cancellable continuation it is paired with.
 */
public final class CoroutineBlockHolder {
    public final SuspendFunction1 block;
    public final Continuation continuation;

    public CoroutineBlockHolder(CancellableContinuationImpl continuation, SuspendFunction1 suspendFunction1) {
        this.block = suspendFunction1;
        this.continuation = continuation;
    }
}
