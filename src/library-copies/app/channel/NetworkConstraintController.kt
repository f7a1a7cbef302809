/*
 * Implements several network constraint checks in one class, with kind choosing the test that both
 * matching methods apply. The Boolean-tracker constructor fixes kind 1 at priority 5, while the
 * other constructor derives priority from kind. matchesValue casts the tracker value to
 * NetworkState for kinds 2 and 3 and to Boolean otherwise, so a tracker with the wrong value type
 * throws ClassCastException.
 */
package app.channel

import android.os.Build
import app.constraints.BooleanStateTracker
import app.constraints.ConstraintTracker
import app.constraints.NetworkState
import app.util.ConstraintSpec

internal class NetworkConstraintController private constructor(
    tracker: ConstraintTracker,
    private val kind: Int,
    override val priority: Int,
) : ConstraintController(tracker) {

    constructor(tracker: BooleanStateTracker) : this(tracker, 1, 5)

    constructor(tracker: ConstraintTracker, kind: Int) : this(
        tracker,
        kind,
        when (kind) {
            2, 3 -> 7
            4 -> 9
            else -> 6
        },
    )

    override fun matchesState(spec: ConstraintSpec): Boolean = when (kind) {
        0 -> spec.network.isConnected
        1 -> spec.network.isNotRoaming
        2 -> spec.network.networkType == 2
        // Network type 6 also satisfies kind 3, but only on API level 30 and above.
        3 -> spec.network.networkType == 3 ||
                (Build.VERSION.SDK_INT >= 30 && spec.network.networkType == 6)
        else -> spec.network.isMetered
    }

    override fun matchesValue(state: Any): Boolean = when (kind) {
        2, 3 -> matchesNetwork(state as NetworkState)
        else -> !(state as Boolean)
    }

    private fun matchesNetwork(networkState: NetworkState): Boolean = when (kind) {
        2 -> !(networkState.isConnected && networkState.isValidated)
        else -> !(networkState.isConnected && !networkState.isMetered)
    }
}
