/*
 * Remember observer that ties a coroutine scope to a remembered slot. The scope is cancelled with
 * CancelCause(2) when the slot is forgotten or abandoned.
 */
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
    }

    @Override
    public final void onAbandoned() {
        // Cancels the scope with CancelCause(2), as onForgotten does; remembering leaves it
        // running.
        CoroutineScopeKt.cancel(this.scope, new CancelCause(2));
    }

    @Override
    public final void onForgotten() {
        // Forgetting stops every coroutine that is still running in the scope.
        CoroutineScopeKt.cancel(this.scope, new CancelCause(2));
    }
}
