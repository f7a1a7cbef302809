/*
 * Applies one fixed update to state, chosen by index. Only index 0 also marks the session as
 * expired and notifies the callback if one is set; the other indexes only assign false, true or
 * null, or toggle the value.
 */
package app.main

import app.util.ComposeUtils
import app.compose.f1_2

/**
 * 按 [index] 对 [state] 执行对应的赋值操作；0 额外标记会话过期并通知回调。
 */
class SetLoggedOutAction(
    private val state: f1_2<Any?>,
    private val index: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (index) {
            0 -> {
                state.value = false
                ComposeUtils.sessionExpired = true
                val onSessionExpired = ComposeUtils.onSessionExpired
                if (onSessionExpired != null) {
                    onSessionExpired("登录已过期，请重新登录", true)
                }
            }

            1, 2, 3 -> state.value = false

            4 -> state.value = true

            // Toggling casts the current value to Boolean, so state must hold a Boolean here, and
            // a null value throws.
            5, 6 -> state.value = !(state.value as Boolean)

            7 -> state.value = true

            8 -> state.value = null

            9 -> state.value = !(state.value as Boolean)

            else -> state.value = null
        }
    }
}
