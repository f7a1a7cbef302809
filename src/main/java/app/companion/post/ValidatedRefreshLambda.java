/*
 * Coroutine step that calls Fail.refreshFields using a text state. Its final flag says whether the
 * text has non-blank content. Like RefreshFieldsLambda, create copies the captured scope,
 * repository and states, and invoke runs that copy synchronously and returns Unit.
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

import text.StringUtils;

public final class ValidatedRefreshLambda extends ContinuationImpl implements ComposableFunction {
    public final MutableState fourthState;
    public final MutableState fifthState;
    public final MutableState textState;
    public final FoodShopRepository repository;
    public final CoroutineScope scope;
    public final MutableState secondState;
    public final MutableState thirdState;

    /**
     * The first state becomes textState. The next four map to secondState through fifthState, and
     * the scope is the last argument.
     */
    public ValidatedRefreshLambda(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, FoodShopRepository foodShopRepository, Continuation continuation, CoroutineScope coroutineScope) {
        super(2, continuation);
        this.textState = mutableState;
        this.scope = coroutineScope;
        this.repository = foodShopRepository;
        this.secondState = mutableState2;
        this.thirdState = mutableState3;
        this.fourthState = mutableState4;
        this.fifthState = mutableState5;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // textState goes back into the first constructor slot, so a copy keeps the same mapping.
        return new ValidatedRefreshLambda(this.textState, this.secondState, this.thirdState, this.fourthState, this.fifthState, this.repository, continuation, this.scope);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ValidatedRefreshLambda validatedRefreshLambda = (ValidatedRefreshLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        validatedRefreshLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // textState must hold a non-null String, because length() is called on it.
        if (((String) this.textState.getValue()).length() >= 1 || ((String) this.textState.getValue()).length() == 0) {
            CoroutineScope coroutineScope = this.scope;
            FoodShopRepository foodShopRepository = this.repository;
            MutableState mutableState = this.secondState;
            MutableState mutableState2 = this.thirdState;
            MutableState mutableState3 = this.fourthState;
            MutableState textState = this.textState;
            // The state order differs from the fields: second, third and fourth, then textState in
            // the sixth slot, then fifth. The flag is false for "  " and true for "pho".
            Fail.refreshFields(coroutineScope, foodShopRepository, mutableState, mutableState2, mutableState3, textState, this.fifthState, !StringUtils.isBlank((String) textState.getValue()));
        }
        return Unit.INSTANCE;
    }
}
