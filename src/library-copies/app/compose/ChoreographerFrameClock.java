/*
 * Frame clock that suspends a coroutine until the next Android Choreographer frame and then
 * resumes it with the frame block's result. The Choreographer is fetched once, when the class
 * loads, by running ChoreographerLookupLambda on the main dispatcher. withFrameNanos posts a
 * FrameCallbackResumer for each call, and that callback invokes the block and resumes the
 * coroutine. The CoroutineContext element methods are passed on to Icons helpers.
 */
package app.compose;

import android.view.Choreographer;

import app.util.Fail;
import app.util.Icons;

import collection.CancelHandler;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import function.ComposableFunction;
import kotlin.jvm.functions.Function1;

import helpers.ComposeHelpers;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.Dispatchers;

public final class ChoreographerFrameClock implements MonotonicFrameClock {
    /**
     * Shared by every clock instance, so all frame callbacks are posted to the main thread's
     * Choreographer.
     */
    public static final Choreographer choreographer;

    static {
        // The choreographer is looked up on the main thread.
        choreographer = (Choreographer) BuildersKt.runBlocking(Dispatchers.getMain().getImmediate(), new ChoreographerLookupLambda(2, null));
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return Icons.get(this, key);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return Icons.minusKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        // The argument order is reversed here: the given context comes first, followed by this
        // clock.
        return Icons.plus(context, this);
    }

    @Override
    public final Object withFrameNanos(Continuation continuation, Function1 onFrame) {
        // The caller's continuation is wrapped so that the frame callback can resume it and so
        // that it can be cancelled while waiting.
        CancellableContinuationImpl continuationImpl = new CancellableContinuationImpl(ComposeHelpers.intercepted(continuation), 1);
        continuationImpl.initCancellability();
        final FrameCallbackResumer frameCallbackResumer = new FrameCallbackResumer(continuationImpl, onFrame);
        choreographer.postFrameCallback(frameCallbackResumer);
        // If the coroutine is cancelled before the frame arrives, the registered handler receives
        // the resumer.
        continuationImpl.invokeOnCancellation(new CancelHandler(19, frameCallbackResumer));
        // This is the marker COROUTINE_SUSPENDED until doFrame resumes the continuation, unless a
        // result is already there.
        Object result = continuationImpl.getResult();
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            Fail.probeCoroutineSuspended(continuation);
        }
        return result;
    }

    @Override
    public final Object fold(Object obj, ComposableFunction composableFunction) {
        return Icons.fold(this, obj, composableFunction);
    }
}
