package app.work2

import androidx.work.impl.Processor
import androidx.work.impl.StartStopToken
import androidx.work.impl.StopWorkRunnable
import androidx.work.impl.utils.taskexecutor.TaskExecutor

/**
 * Hands requests to stop work to the task executor.
 */
class WorkStarter(processor: Processor, workTaskExecutor: TaskExecutor) {
    val processor: Processor
    val workTaskExecutor: TaskExecutor

    init {
        this.processor = processor
        this.workTaskExecutor = workTaskExecutor
    }

    /**
     * Stops work.
     *
     * @param workSpecId    The `workSpecId` to stop
     * @param reason        The reason the work is being stopped
     */
    fun stopWork(workSpecId: StartStopToken, reason: Int) {
        // The stop is queued on the task thread, so this returns before the work has stopped.
        // Callers must not assume the work is already stopped.
        workTaskExecutor.executeOnTaskThread(
            StopWorkRunnable(
                processor,
                workSpecId,
                false,
                reason
            )
        )
    }
}
