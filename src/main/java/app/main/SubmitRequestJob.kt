package app.main

import f0.v4_2
import f0.a
import f0.x4_2

/**
 * 将 [key] 封装后交给 [client] 处理。
 *
 * @param enabled 为 true 时最后一个参数取 2，否则取 1
 */
class SubmitRequestJob(
    private val client: x4_2,
    private val key: String,
    private val enabled: Boolean,
) {
    suspend fun invoke() {
        // true gives 2 and false gives 1. The other arguments are always null and false.
        val method = if (enabled) 2 else 1
        client.a(v4_2(key, null, false, method))
    }
}
