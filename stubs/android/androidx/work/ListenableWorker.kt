// Stand-in for androidx.work:work-runtime (Android-only): the worker base classes the app's worker
// extends. WorkManager (this folder) creates the worker and calls doWork.
package androidx.work

import android.content.Context

@Suppress("UNUSED_PARAMETER")
abstract class ListenableWorker(val applicationContext: Context, params: WorkerParameters) {
    /**
     * Only success and retry exist here. androidx also has failure.
     */
    abstract class Result {
        class Success : Result()
        class Retry : Result()

        companion object {
            @JvmStatic fun success(): Result = Success()
            @JvmStatic fun retry(): Result = Retry()
        }
    }
}

abstract class CoroutineWorker(appContext: Context, params: WorkerParameters) : ListenableWorker(appContext, params) {
    abstract suspend fun doWork(): Result
}

class WorkerParameters
