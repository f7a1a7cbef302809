package app.constraints;

import app.constraints.c_2;

import app.util.p_2;

public interface ConstraintsListener {
    /**
     * Receives a spec together with a constraints state for it.
     */
    void onConstraintsChanged(p_2 spec, c_2 constraintsState);
}
