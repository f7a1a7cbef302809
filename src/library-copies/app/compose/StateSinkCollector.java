package app.compose;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

/**
 * Writes each emitted value to target and returns Unit without suspending.
 */
public final class StateSinkCollector implements FlowCollector {
    public final int mode;
    public final StateWriter target;

    public StateSinkCollector(StateWriter stateWrapper, int i) {
        this.mode = i;
        this.target = stateWrapper;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        StateWriter stateWrapper = this.target;
        switch (i) {
            case 0:
                stateWrapper.setValue(obj);
                break;
            default:
                stateWrapper.setValue(obj);
                break;
        }
        return unit;
    }
}
