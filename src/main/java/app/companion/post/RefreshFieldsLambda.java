/*
 * Coroutine step that calls Fail.refreshFields with a captured scope, a repository and five
 * states, passing false as the last flag. create copies all captured values into a new instance
 * with the new continuation. invoke runs that copy synchronously and returns Unit.
 */
package app.companion.post;

import androidx.compose.runtime.MutableState;

import app.remote.FoodShopRepository;

import app.util.Fail;

import continuation.ContinuationImpl;

import kotlin.coroutines.Continuation;

import function.ComposableFunction;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class RefreshFieldsLambda extends ContinuationImpl implements ComposableFunction {
    public final MutableState firstState;
    public final MutableState fourthState;
    public final MutableState fifthState;
    public final FoodShopRepository repository;
    public final CoroutineScope scope;
    public final MutableState secondState;
    public final MutableState thirdState;

    /**
     * The scope comes last, after the continuation. The five states keep their parameter order
     * into first through fifth.
     */
    public RefreshFieldsLambda(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, FoodShopRepository foodShopRepository, Continuation continuation, CoroutineScope coroutineScope) {
        super(2, continuation);
        this.scope = coroutineScope;
        this.repository = foodShopRepository;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.thirdState = mutableState3;
        this.fourthState = mutableState4;
        this.fifthState = mutableState5;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope is passed last here as well, to match the constructor.
        return new RefreshFieldsLambda(this.firstState, this.secondState, this.thirdState, this.fourthState, this.fifthState, this.repository, continuation, this.scope);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RefreshFieldsLambda refreshFieldsLambda = (RefreshFieldsLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        refreshFieldsLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The states are passed in field order from first to fifth, with the flag fixed to false.
        // ValidatedRefreshLambda passes its text state in the sixth slot, where this class passes
        // fourthState.
        Fail.refreshFields(this.scope, this.repository, this.firstState, this.secondState, this.thirdState, this.fourthState, this.fifthState, false);
        return Unit.INSTANCE;
    }
}
