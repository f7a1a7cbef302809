/*
 * Holds two separate PolicyToken instances that are created once when the class loads.
 */
package app.compose;

public abstract class PolicyHolder {
    public static final PolicyToken defaultPolicy = new PolicyToken();
    public static final PolicyToken alternatePolicy = new PolicyToken();

}
