/*
 * Suspend predicate that reports whether a recomposer state is ShutDown. create stores the
 * argument in a fresh instance's state field, and invoke runs that instance at once with Unit,
 * returning the Boolean. The argument must be a RecomposerState, or the cast in invoke throws.
 */
package app.compose;

import continuation.ContinuationImpl;

import kotlin.coroutines.Continuation;

import function.ComposableFunction;

import helpers.ComposeHelpers;

import kotlin.Unit;

public final class ShutdownCheckLambda extends ContinuationImpl implements ComposableFunction {
    /**
     * Set only by create, before invokeSuspend reads it.
     */
    public Object state;

    public ShutdownCheckLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ShutdownCheckLambda shutdownCheckLambda = new ShutdownCheckLambda(2, continuation);
        shutdownCheckLambda.state = obj;
        return shutdownCheckLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShutdownCheckLambda) create((RecomposerState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ComposeHelpers.throwOnFailure(obj);
        // The states are compared by identity, so only the ShutDown constant gives true.
        return Boolean.valueOf(this.state == RecomposerState.ShutDown);
    }
}
