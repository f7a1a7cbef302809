/*
 * Bridges generic state access to float: reads are boxed, and writes accept any Number, so 3 is
 * stored as 3.0f.
 */
package app.compose;

public interface FloatStateDelegate extends MutableState, MutableStateHolder {
    @Override
    default Object getValue() {
        return Float.valueOf(((FloatStateImpl) this).getFloatValue());
    }

    @Override
    default void setValue(Object obj) {
        ((FloatStateImpl) this).setFloatValue(((Number) obj).floatValue());
    }
}
