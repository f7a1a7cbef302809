package app.constraints

import kotlinx.coroutines.flow.FlowCollector

// Emits the first state that differs from ConstraintsMet, or ConstraintsMet when all states agree
internal suspend fun ConstraintFlowEmitter(
    upstream: FlowCollector<ConstraintsState>,
    arguments: Array<ConstraintsState>
) {

    // Order matters: the earliest controller not reporting ConstraintsMet wins, even if later ones
    // also differ.
    for (arg in arguments) {
        if (arg != ConstraintsMet) {
            upstream.emit(arg)
            return
        }
    }
    // Also reached with no arguments, so an empty state array counts as met.
    upstream.emit(ConstraintsMet)
}
