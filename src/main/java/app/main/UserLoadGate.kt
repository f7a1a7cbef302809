package app.main

import remote.AuthRepository
import com.cdcn.data.model.User
import app.compose.f1_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 已登录时在 [scope] 中启动 [LoadUserJob]。
 */
class UserLoadGate(
    private val loggedIn: f1_2<Boolean>,
    private val user: f1_2<User?>,
    private val session: AuthRepository,
    private val scope: CoroutineScope,
) {
    suspend operator fun invoke() {
        // loggedIn is read once. The load runs in scope, so this returns without waiting for it.
        if (loggedIn.value) {
            scope.launch { LoadUserJob(session, user).invoke() }
        }
    }
}
