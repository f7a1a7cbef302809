/*
 * Registers the device token first, then fetches the user; only a successful fetch updates user,
 * so a failure leaves its old value.
 */
package app.main

import app.push.FcmRegistrar
import remote.AuthRepository
import com.cdcn.data.model.User
import app.compose.f1_2

/**
 * 先完成 [FcmRegistrar.registerDeviceToken]，再获取当前用户，成功时写入 [user]。
 */
class LoadUserJob(
    private val session: AuthRepository,
    private val user: f1_2<User?>,
) {
    suspend operator fun invoke() {
        FcmRegistrar.registerDeviceToken()
        session.fetchUser().onSuccess { user.value = it }
    }
}
