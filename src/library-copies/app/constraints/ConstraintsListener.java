/*
 * Callback that receives a constraint spec together with its current ConstraintsState.
 */
package app.constraints;

import app.util.ConstraintSpec;

public interface ConstraintsListener {
    void onConstraintsChanged(ConstraintSpec spec, ConstraintsState constraintsState);
}
