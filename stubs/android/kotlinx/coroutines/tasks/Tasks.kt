// Stand-in for org.jetbrains.kotlinx:kotlinx-coroutines-play-services (its Task type is Android-only):
// awaits the stand-in Task (com.google.android.gms.tasks), which is always finished.
package kotlinx.coroutines.tasks

import com.google.android.gms.tasks.Task

suspend fun <T> Task<T>.await(): T {
    // Never suspends, unlike the library's await, which waits until the Task finishes.
    exception?.let { throw it }
    return result
}
