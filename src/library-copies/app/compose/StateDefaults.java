/*
 * Singleton together with a shared default policy taken from DefaultStateToken.DEFAULT.
 */
package app.compose;

import internal.DefaultStateToken;

public final class StateDefaults {
    public static final StateDefaults instance = new StateDefaults();
    public static final DefaultStateToken defaultPolicy = DefaultStateToken.DEFAULT;
}
