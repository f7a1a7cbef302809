// Stand-in for com.google.android.gms:play-services-tasks (Android-only): a finished task, holding
// its result or its exception.
package com.google.android.gms.tasks

class Task<TResult>(private val value: TResult?, val exception: Exception?) {
    @Suppress("UNCHECKED_CAST")
    val result: TResult
        get() = exception?.let { throw RuntimeException(it) } ?: value as TResult
}
