/*
 * Turns each incoming value into a constraints state and pushes it into a producer channel without
 * suspending. If the controller's matchesValue returns true, the state is a ConstraintsNotMet
 * carrying the controller's priority; otherwise it is the shared ConstraintsMet instance.
 */
package app.channel;

import app.constraints.ConstraintsMet;
import app.constraints.ConstraintsNotMet;
import app.constraints.ConstraintsState;

import kotlinx.coroutines.channels.ProducerScope;

public final class ChannelSender {
    public final ProducerScope channel;
    public final ConstraintController source;

    public ChannelSender(ConstraintController constraintController, ProducerScope channel) {
        this.source = constraintController;
        this.channel = channel;
    }

    public final void send(Object value) {
        ConstraintsState state;
        if (this.source.matchesValue(value)) {
            state = new ConstraintsNotMet(this.source.getPriority());
        } else {
            state = ConstraintsMet.INSTANCE;
        }
        // trySend returns at once instead of suspending, and its result is not checked here.
        this.channel.getChannel().trySend_JP2dKIU(state);
    }
}
