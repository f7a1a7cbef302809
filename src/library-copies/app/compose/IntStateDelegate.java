/*
 * Bridges generic state access to int: reads are boxed, and writes take any Number through
 * intValue, so 2.9 becomes 2.
 */
package app.compose;

public interface IntStateDelegate extends MutableState, MutableStateHolder {
    @Override
    default Object getValue() {
        return Integer.valueOf(((IntStateImpl) this).getIntValue());
    }

    @Override
    default void setValue(Object obj) {
        ((IntStateImpl) this).setIntValue(((Number) obj).intValue());
    }
}
