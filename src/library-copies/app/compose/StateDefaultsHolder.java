/*
 * Exposes the StateDefaults singleton to implementors as a Companion constant.
 */
package app.compose;

public interface StateDefaultsHolder {
    public static final StateDefaults Companion = StateDefaults.instance;
}
