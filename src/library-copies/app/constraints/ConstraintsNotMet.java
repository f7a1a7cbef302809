/*
 * ConstraintsState variant that carries an integer reason code. Two instances are equal exactly
 * when their reasons match, and the hash code is the reason itself.
 */
package app.constraints;

import app.helpers.ComposeHelpers;

public final class ConstraintsNotMet extends ConstraintsState {
    public final int reason;

    public ConstraintsNotMet(int reason) {
        this.reason = reason;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ConstraintsNotMet) && this.reason == ((ConstraintsNotMet) obj).reason;
    }

    public int hashCode() {
        // Returning the reason directly keeps hashCode consistent with equals, which compares only
        // that field.
        return this.reason;
    }

    public String toString() {
        return ComposeHelpers.appendAndClose(new StringBuilder("ConstraintsNotMet(reason="), this.reason, ')');
    }
}
