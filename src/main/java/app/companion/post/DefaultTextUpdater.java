/*
 * Coroutine step that fills a text field with a category template when the field is empty. It runs
 * only if loading is false and the current text is blank. In that case, textState receives
 * CategoryCatalog.templateFor with the captured text. Otherwise nothing changes, so anything the
 * user has typed is kept.
 */
package app.companion.post;

import app.category.CategoryCatalog;
import androidx.compose.runtime.MutableState;

import continuation.ContinuationImpl;

import kotlin.coroutines.Continuation;

import function.ComposableFunction;

import kotlin.ResultKt;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import text.StringUtils;

public final class DefaultTextUpdater extends ContinuationImpl implements ComposableFunction {
    public final MutableState loadingState;
    public final MutableState textState;
    public final String text;

    /**
     * The first state is the loading flag and the second is the text; the order matters, because
     * both are MutableState.
     */
    public DefaultTextUpdater(String str, MutableState mutableState, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.text = str;
        this.loadingState = mutableState;
        this.textState = mutableState2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh copy with the same captured values and the new continuation.
        return new DefaultTextUpdater(this.text, this.loadingState, this.textState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DefaultTextUpdater defaultTextUpdater = (DefaultTextUpdater) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The step runs synchronously, and invoke always returns Unit.
        defaultTextUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        String str = this.text;
        List districtOptions = PublishForm.districtOptions;
        // Fill in the template only when not loading and the text is still blank.
        if (!((Boolean) this.loadingState.getValue()).booleanValue() && StringUtils.isBlank((String) this.textState.getValue())) {
            MutableState mutableState = this.textState;
            List categories = CategoryCatalog.categories;
            mutableState.setValue(CategoryCatalog.templateFor(str));
        }
        return Unit.INSTANCE;
    }
}
