package app.main

import remote.AuthRepository
import com.cdcn.data.model.User
import app.compose.f1_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 已登录时在 [source] 中启动 [LoadUserJob]。
 */
class UserLoadGate(
    private val sink: f1_2<Boolean>,
    private val loggedIn: f1_2<User?>,
    private val session: AuthRepository,
    private val source: CoroutineScope,
) {
    suspend operator fun invoke() {
        // sink is read once. The load runs in source, so this returns without waiting for it.
        if (sink.value) {
            source.launch { LoadUserJob(session, loggedIn).invoke() }
        }
    }
}
