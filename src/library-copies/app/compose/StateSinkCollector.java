/*
 * Flow collector that writes each emitted value into a state writer. emit never suspends: it
 * returns Unit after the write.
 */
package app.compose;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

public final class StateSinkCollector implements FlowCollector {
    /**
     * Selects the switch case in emit, where both case 0 and the default case call setValue.
     */
    public final int mode;
    public final StateWriter target;

    public StateSinkCollector(StateWriter target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.mode) {
            case 0:
                this.target.setValue(value);
                break;
            default:
                this.target.setValue(value);
                break;
        }
        return Unit.INSTANCE;
    }
}
