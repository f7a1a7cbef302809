/*
 * Makes one sign-up or sign-in call with the form values and turns the returned Result into UI
 * effects. Success shows a toast and calls onLoggedIn, while failure writes the error into the
 * shared state that the form displays. run suspends, so FormSubmitAction launches it in a
 * coroutine.
 */
package app.auth.ui

import androidx.compose.runtime.MutableState
import remote.AuthRepository
import app.ui.compose.ComposeUtils
import com.cdcn.data.model.AuthResponse

internal class AuthSubmitJob(
    private val authRepo: AuthRepository,
    private val isRegister: MutableState<Boolean>,
    private val email: MutableState<String>,
    private val password: MutableState<String>,
    private val nickname: MutableState<String>,
    private val inviteCode: MutableState<String>,
    private val isLoading: MutableState<Boolean>,
    private val onLoggedIn: () -> Unit,
    private val serverError: MutableState<String?>,
) {
    suspend fun run() {
        val result: Result<AuthResponse> = if (isRegister.value) {
            // A blank invite code is sent as absent
            authRepo.signUp(email.value, password.value, nickname.value, inviteCode.value.takeUnless { it.isBlank() })
        } else {
            authRepo.signIn(email.value, password.value)
        }
        // Loading is cleared before either branch, so the button is enabled again after success or
        // failure.
        isLoading.value = false
        result.onSuccess {
            // isRegister is read again here, after the call returns, so the message follows the
            // mode at this moment.
            val msg = if (isRegister.value) "注册成功，获得 100 成都币新手礼包！" else "登录成功"
            ComposeUtils.showToast(msg)
            onLoggedIn()
        }.onFailure {
            // A failure with a null message falls back to a generic text.
            serverError.value = it.message ?: "操作失败"
        }
    }
}
