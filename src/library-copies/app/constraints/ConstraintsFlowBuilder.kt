/*
 * Tracks the controllers that match one spec and reports their combined state to a listener. Each
 * matching controller becomes its own flow, fed through its `observe` callback. The flows are
 * combined so that the first state that is not `ConstraintsMet` wins. Repeated states are dropped,
 * so the listener hears only real changes, and the call suspends for as long as the combined flow
 * runs.
 */
package app.constraints

import app.util.ConstraintSpec
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun ConstraintsFlowBuilder(
    tracker: ConstraintsHolder,
    spec: ConstraintSpec,
    listener: ConstraintsListener
) {
    // Each controller decides for itself through `matches` whether this spec concerns it.
    var controllers: List<ConstraintController<*>> = tracker.controllers
    controllers = controllers.filter { controller ->
        controller.matches(spec)
    }
    var flows = listOf<Flow<ConstraintsState>>()
    controllers.forEach { controller ->
        flows += callbackFlow<ConstraintsState> {
            // The controller pushes states into the producer scope of this flow.
            controller.observe(this)
        }
    }
    // Controller order matters here: with states [ConstraintsMet, X, Y] the combined value is X.
    combineTransform<ConstraintsState, ConstraintsState>(*flows.toTypedArray()) { args ->
        ConstraintFlowEmitter(this, args)
    }
        .distinctUntilChanged().collect {
            // Fires only when the combined state changes, with the spec and the new state.
            listener.onConstraintsChanged(spec, it)
        }
}
