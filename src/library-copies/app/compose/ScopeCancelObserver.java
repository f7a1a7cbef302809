package app.compose;

import cancellation.CancelCause;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ScopeCancelObserver implements RememberObserver {
    public final CoroutineScope scope;

    public ScopeCancelObserver(CoroutineScope scope) {
        this.scope = scope;
    }

    @Override
    public final void onRemembered() {
        CoroutineScopeKt.cancel(this.scope, new CancelCause(2));
    }

    @Override
    public final void onAbandoned() {
        // Cancels the scope with CancelCause(2). onForgotten, by contrast, leaves the scope
        // running.
        CoroutineScopeKt.cancel(this.scope, new CancelCause(2));
    }

    @Override
    public final void onForgotten() {
    }
}
