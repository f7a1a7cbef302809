/*
 * Suspend lambda that returns the Choreographer of the thread it runs on. ChoreographerFrameClock
 * runs it through runBlocking on the main dispatcher, because Choreographer.getInstance is bound
 * to the calling thread. create builds a fresh instance for each call, and invoke runs that
 * instance straight away with Unit.
 */
package app.compose;

import android.view.Choreographer;

import continuation.ContinuationImpl;

import kotlin.coroutines.Continuation;

import function.ComposableFunction;

import helpers.ComposeHelpers;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class ChoreographerLookupLambda extends ContinuationImpl implements ComposableFunction {
    public ChoreographerLookupLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ChoreographerLookupLambda(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ChoreographerLookupLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the resumed value is a failure, it is rethrown here before the lookup.
        ComposeHelpers.throwOnFailure(obj);
        return Choreographer.getInstance();
    }
}
