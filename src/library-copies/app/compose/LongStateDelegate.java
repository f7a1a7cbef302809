/*
 * Bridges generic state access to long. getValue reads the value straight from the
 * snapshot-readable record of self.first, while setValue goes through setLongValue.
 */
package app.compose;

import androidx.compose.runtime.snapshots.SnapshotKt;

public interface LongStateDelegate extends MutableState, MutableStateHolder {
    @Override
    default Object getValue() {
        LongStateImpl self = (LongStateImpl) this;
        return Long.valueOf(((LongRecord) SnapshotKt.readable(self.first, self)).value);
    }

    @Override
    default void setValue(Object obj) {
        ((LongStateImpl) this).setLongValue(((Number) obj).longValue());
    }
}
