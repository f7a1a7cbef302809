// Stand-in for androidx.work:work-runtime (Android-only): periodic work. The worker really runs: at
// once, then every interval, on a daemon thread of its WorkManager (one per application). A worker
// answering retry runs again at the next interval; the network constraint is always met here.
package androidx.work

import android.content.Context
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking

enum class NetworkType { CONNECTED }

enum class ExistingPeriodicWorkPolicy { KEEP }

class Constraints private constructor() {
    class Builder {
        @Suppress("UNUSED_PARAMETER")
        fun setRequiredNetworkType(networkType: NetworkType): Builder = this
        fun build(): Constraints = Constraints()
    }
}

class PeriodicWorkRequest private constructor(val workerClass: Class<out ListenableWorker>, val intervalMillis: Long) {
    class Builder(private val workerClass: Class<out ListenableWorker>, repeatInterval: Long, repeatIntervalTimeUnit: TimeUnit) {
        /**
         * The interval is used as given; WorkManager raises any periodic interval below 15 minutes
         * to 15 minutes.
         */
        private val intervalMillis = repeatIntervalTimeUnit.toMillis(repeatInterval)
        @Suppress("UNUSED_PARAMETER")
        fun setConstraints(constraints: Constraints): Builder = this
        fun build(): PeriodicWorkRequest = PeriodicWorkRequest(workerClass, intervalMillis)
    }
}

inline fun <reified W : ListenableWorker> PeriodicWorkRequestBuilder(repeatInterval: Long, repeatIntervalTimeUnit: TimeUnit): PeriodicWorkRequest.Builder =
    PeriodicWorkRequest.Builder(W::class.java, repeatInterval, repeatIntervalTimeUnit)

class WorkManager private constructor(private val context: Context) {
    private val executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor { r ->
        Thread(r, "WorkManager").apply { isDaemon = true }
    }
    private val enqueued = mutableSetOf<String>()

    /** KEEP: a name already enqueued keeps its work, and the new request is dropped. */
    @Suppress("UNUSED_PARAMETER")
    fun enqueueUniquePeriodicWork(uniqueWorkName: String, existingPeriodicWorkPolicy: ExistingPeriodicWorkPolicy, request: PeriodicWorkRequest) {
        synchronized(enqueued) { if (!enqueued.add(uniqueWorkName)) return }
        executor.scheduleWithFixedDelay({ runWorker(uniqueWorkName, request) }, 0, request.intervalMillis, TimeUnit.MILLISECONDS)
    }

    private fun runWorker(name: String, request: PeriodicWorkRequest) {
        try {
            val worker = request.workerClass
                .getConstructor(Context::class.java, WorkerParameters::class.java)
                .newInstance(context, WorkerParameters())
            // Only a CoroutineWorker runs here and its Result is dropped; WorkManager starts every
            // ListenableWorker through startWork.
            if (worker is CoroutineWorker) runBlocking { worker.doWork() }
        } catch (e: Exception) {
            android.util.Log.w("WorkManager", "worker $name failed", e)
        }
    }

    companion object {
        private var instance: WorkManager? = null

        @JvmStatic
        fun getInstance(context: Context): WorkManager = synchronized(this) {
            val app = context.applicationContext
            instance?.takeIf { it.context === app } ?: WorkManager(app).also { instance = it }
        }
    }
}
