package app.main

import f0.v4_2
import f0.a
import f0.x4_2

/**
 * 在 [host] 中显示 [message]。
 *
 * @param long 为 true 时显示较久（SnackbarDuration.Long），否则较短（Short）
 */
class ShowSnackbarJob(
    private val host: x4_2,
    private val message: String,
    private val long: Boolean,
) {
    suspend fun invoke() {
        // true gives 2 and false gives 1. The other arguments are always null and false.
        val duration = if (long) 2 else 1
        // The message is passed through as given; an empty message is not filtered out here.
        host.a(v4_2(message, null, false, duration))
    }
}
