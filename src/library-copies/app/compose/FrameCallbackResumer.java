/*
 * Choreographer frame callback that runs the frame block with the frame time in nanoseconds. It
 * then resumes the waiting continuation with the block's return value.
 * ChoreographerFrameClock.withFrameNanos posts one of these for each call.
 */
package app.compose;

import android.view.Choreographer;

import kotlin.jvm.functions.Function1;

import helpers.ComposeHelpers;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class FrameCallbackResumer implements Choreographer.FrameCallback {
    public final Function1 block;
    public final CancellableContinuation continuation;

    public FrameCallbackResumer(CancellableContinuationImpl continuation, Function1 onFrame) {
        this.continuation = continuation;
        this.block = onFrame;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        Object result;
        // A failing frame block resumes the continuation with the failure.
        try {
            result = this.block.invoke(Long.valueOf(frameTimeNanos));
        } catch (Throwable th) {
            result = ComposeHelpers.createFailure(th);
        }
        // Resuming completes the suspended withFrameNanos call with either the block's value or
        // the wrapped failure.
        this.continuation.resumeWith(result);
    }
}
