/*
 * A click handler object. Because it implements () -> Unit, an instance can be passed directly as
 * a Button's onClick. For label 0, invoke checks the form fields in a fixed order and shows the
 * message of the first rule that fails. If every rule passes, it sets loading, clears the error
 * and launches an AuthSubmitJob in the given scope. Every holder is nullable and defaults to null.
 * The form path asserts the ones it uses with !!, so a label-0 caller must supply them.
 */
package app.auth.ui

import androidx.compose.runtime.MutableState
import owner.review.OwnerReviewService
import remote.AuthRepository
import app.remote.RemoteRepository
import com.cdcn.data.model.OwnerReview
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class FormSubmitAction(
    private val label: Int,
    private val scope: CoroutineScope,
    private val isRegister: MutableState<Boolean>? = null,
    private val nickname: MutableState<String>? = null,
    private val errorMessage: MutableState<String?>? = null,
    private val email: MutableState<String>? = null,
    private val password: MutableState<String>? = null,
    private val isLoading: MutableState<Boolean>? = null,
    private val authRepo: AuthRepository? = null,
    private val inviteCode: MutableState<String>? = null,
    private val onLoggedIn: (() -> Unit)? = null,
    private val reviewService: OwnerReviewService? = null,
    private val review: OwnerReview? = null,
    private val remote: RemoteRepository? = null,
    private val communityId: String? = null,
) : () -> Unit {
    override fun invoke() {
        // Label 0 runs the login/register form. No caller builds another label: the owner-review
        // submit that shared this class runs through MarkHelpfulAction where its screen is.
        if (label == 0) submitForm()
    }

    private fun submitForm() {
            // The first matching rule wins. For example, in register mode a blank nickname and a
            // blank email show only the nickname message. A password of "12345" (length 5) fails
            // the last rule, while "123456" passes.
            when {
                isRegister!!.value && nickname!!.value.isBlank() -> errorMessage!!.value = "请填写昵称"
                email!!.value.isBlank() -> errorMessage!!.value = "请输入邮箱"
                !EMAIL_PATTERN.matcher(email.value).matches() -> errorMessage!!.value = "邮箱格式不正确"
                password!!.value.isBlank() -> errorMessage!!.value = "请输入密码"
                password.value.length < 6 -> errorMessage!!.value = "密码至少 6 位"
                else -> {
                    // Loading is set before launching so that the button disables at once and
                    // repeated taps cannot start a second job.
                    isLoading!!.value = true
                    errorMessage!!.value = null
                    scope.launch { AuthSubmitJob(authRepo!!, isRegister, email, password, nickname!!, inviteCode!!, isLoading, onLoggedIn!!, errorMessage).run() }
                }
            }
    }
}
