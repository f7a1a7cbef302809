/*
 * Starts constraint tracking on its own coroutine and hands back a Job that cancels it.
 */
package app.constraints

import androidx.work.Logger
import app.util.ConstraintSpec
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object ConstraintsTrackerLauncher {
    val TAG = Logger.tagWithPrefix("WorkConstraintsTracker")

    fun track(
        tracker: ConstraintsHolder,
        spec: ConstraintSpec,
        dispatcher: CoroutineDispatcher,
        listener: ConstraintsListener
    ): Job {
        // A fresh Job with no parent, so tracking outlives the caller's scope until this Job is
        // cancelled.
        val job = Job()
        CoroutineScope(dispatcher + job).launch {
            run {
                ConstraintsFlowBuilder(tracker, spec, listener)
            }
        }
        // Cancelling this Job cancels the launched collection and stops listener callbacks.
        return job
    }
}
