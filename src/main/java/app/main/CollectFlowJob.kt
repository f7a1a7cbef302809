/*
 * Collects session events only if the sink reads true on entry; the check runs once, so a later
 * false does not stop collection.
 */
package app.main

import app.push.SessionFlow
import app.compose.f1_2
import m3.d0_2
import p1.n3_2

/**
 * 已登录时持续收集 [SessionFlow.events]，交给以 [source] 构造的收集器处理。
 */
class CollectFlowJob(
    private val sink: f1_2<Boolean>,
    private val source: d0_2,
) {
    suspend fun invoke() {
        if (!sink.value) {
            return
        }
        SessionFlow.events.collect(n3_2(1, source))
    }
}
