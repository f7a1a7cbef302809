/*
 * Decides whether two values count as equivalent; each implementation chooses its own rule.
 */
package app.compose;

public interface EquivalencePolicy {
    boolean areEquivalent(Object a, Object b);
}
