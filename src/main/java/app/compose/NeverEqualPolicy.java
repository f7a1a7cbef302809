/*
 * Policy under which no two values are equivalent, not even one object compared with itself; a
 * single shared instance is provided.
 */
package app.compose;

public final class NeverEqualPolicy implements EquivalencePolicy {
    public static final NeverEqualPolicy instance = new NeverEqualPolicy();

    @Override
    public final boolean areEquivalent(Object a, Object b) {
        return false;
    }

    @Override
    public final String toString() {
        return "NeverEqualPolicy";
    }
}
