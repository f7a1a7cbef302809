/*
 * Matches specs that ask for network type 5, and treats a NetworkState tracker value as matching
 * when it is disconnected or unmetered, at priority 7.
 */
package app.channel

import app.constraints.ConstraintTracker
import app.constraints.NetworkState
import app.util.ConstraintSpec
import androidx.work.Logger

internal class NetworkMeteredController(tracker: ConstraintTracker) : ConstraintController(tracker) {
    override val priority: Int = 7

    override fun matchesState(spec: ConstraintSpec) = spec.network.networkType == 5

    override fun matchesValue(state: Any): Boolean {
        // Any value that is not a NetworkState fails this cast with ClassCastException.
        state as NetworkState
        return !state.isConnected || !state.isMetered
    }

    companion object {
        private val TAG = Logger.tagWithPrefix("NetworkMeteredCtrlr")
    }
}
