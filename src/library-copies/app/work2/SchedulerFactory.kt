/*
 * Builds WorkManager's scheduler list: a SystemJobScheduler and then a GreedyScheduler. The
 * GreedyScheduler's stop requests go through a WorkStarter onto the task executor. The object is
 * the function itself, so it can be passed wherever a factory of this six-argument shape is
 * expected.
 */
package app.work2

import android.content.Context
import androidx.work.impl.WorkDatabase
import androidx.work.impl.background.systemjob.SystemJobService
import androidx.work.impl.constraints.trackers.Trackers
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import androidx.work.impl.Processor
import androidx.work.impl.Scheduler
import androidx.work.impl.Schedulers
import androidx.work.Configuration
import androidx.work.Logger
import androidx.work.impl.background.systemjob.SystemJobScheduler
import androidx.work.impl.background.greedy.GreedyScheduler
import androidx.work.impl.utils.PackageManagerHelper

object SchedulerFactory :
    (Context, Configuration, TaskExecutor, WorkDatabase, Trackers, Processor) -> List<Scheduler> {
    override fun invoke(
        context: Context,
        configuration: Configuration,
        workTaskExecutor: TaskExecutor,
        workDatabase: WorkDatabase,
        trackers: Trackers,
        processor: Processor
    ): List<Scheduler> {
        val providedSchedulers = listOf<Scheduler>(
            SystemJobScheduler(context, workDatabase, configuration).also {
                // Enabling the SystemJobService component is a side effect of building the list,
                // and it repeats on every invoke.
                PackageManagerHelper.setComponentEnabled(
                    context,
                    SystemJobService::class.java,
                    true
                )
                Logger.get().debug(Schedulers.TAG, "Created SystemJobScheduler and enabled SystemJobService")
            },
            GreedyScheduler(
                context, configuration, trackers, processor,
                WorkStarter(processor, workTaskExecutor), workTaskExecutor
            )
        )
        // A new list is returned on each call, always in the same order: the job scheduler first
        // and the greedy scheduler second.
        return providedSchedulers
    }
}
