/*
 * Registers a channel-backed sender as a tracker listener and keeps it registered until the
 * producer channel closes. Adding the listener, reading the initial state and calling
 * startTracking all run under the tracker's lock, so only the first listener starts tracking.
 */
package app.channel

import app.constraints.TRACKER_LOG_TAG
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import androidx.work.Logger

internal class TrackerCallbackCollector(
    private val controller: ConstraintController,
) {
    suspend fun collect(channel: ProducerScope<Any>) {
        val sender = ChannelSender(controller, channel)
        val tracker = controller.tracker
        synchronized(tracker.lock) {
            if (tracker.listeners.add(sender)) {
                if (tracker.listeners.size == 1) {
                    tracker.current = tracker.initialState()
                    Logger.get().debug(
                        TRACKER_LOG_TAG,
                        "${tracker.javaClass.simpleName}: initial state = ${tracker.current}"
                    )
                    tracker.startTracking()
                }
                // Only a newly added sender receives the current state; when add returns false,
                // nothing is sent.
                sender.send(tracker.current)
            }
        }
        channel.awaitClose {
            controller.tracker.removeListener(sender)
        }
    }
}
