/*
 * Draws the login and registration form as one centered column and edits state that the caller
 * owns, through the MutableState parameters. Every text field except the invite code writes its
 * value and clears the shown error on each change. The isRegister flag decides which fields
 * appear, the password key's action, the button label and the footer text. A tap on the main
 * button passes the state holders, scope, repository and callback to FormSubmitAction, which
 * validates the input and starts the request. The loading flag it sets disables the button and
 * shows a spinner until the job finishes.
 */
package app.auth.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import remote.AuthRepository
import app.ui.components.AppLogo
import app.ui.compose.primaryButtonColors
import app.ui.theme.ErrorRed
import app.ui.theme.TextSecondary
import kotlinx.coroutines.CoroutineScope

/**
 * Every input is a shared state holder rather than a plain value, so writes made here or in the
 * submit action recompose this form. The caller owns the holders, so values persist only as long
 * as the caller remembers them.
 */
@Composable
internal fun AuthFormContent(
    email: MutableState<String>,
    focusManager: FocusManager,
    errorMessage: MutableState<String?>,
    isRegister: MutableState<Boolean>,
    nickname: MutableState<String>,
    password: MutableState<String>,
    showPassword: MutableState<Boolean>,
    inviteCode: MutableState<String>,
    isLoading: MutableState<Boolean>,
    scope: CoroutineScope,
    authRepo: AuthRepository,
    onLoggedIn: () -> Unit,
) {
    val typography = MaterialTheme.typography
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
            AppLogo(size = 72.dp)
            Spacer(Modifier.height(8.dp))
            Text("成都索引", style = typography.headlineMedium)
            Text("真成都人说真话", color = TextSecondary, style = typography.bodyMedium)
            Spacer(Modifier.height(32.dp))
            // Any edit clears the error, so a stale validation or server message disappears as
            // soon as the user types. Both the blank-email and bad-format messages contain the
            // word that isError checks, so either one outlines this field.
            OutlinedTextField(
                value = email.value,
                onValueChange = {
                    email.value = it
                    errorMessage.value = null
                },
                modifier = Modifier
                    .fillMaxWidth(),
                label = { Text("邮箱") },
                // Only email-related errors highlight this field
                isError = errorMessage.value?.contains("邮箱") == true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
                singleLine = true,
            )

            Spacer(Modifier.height(12.dp))
            // The nickname field exists only in register mode. Switching to login removes the
            // field but keeps nickname.value, so its text returns when the user switches back.
            if (isRegister.value) {
                Spacer(Modifier.height(12.dp))
                OutlinedTextField(
                    value = nickname.value,
                    onValueChange = {
                        nickname.value = it
                        errorMessage.value = null
                    },
                    modifier = Modifier
                        .fillMaxWidth(),
                    label = { Text("昵称") },
                    singleLine = true,
                )
            }
            Spacer(Modifier.height(12.dp))
            // Masking follows showPassword, which the trailing button toggles. In login mode the
            // key shows Done and only clears focus, without submitting. In register mode it shows
            // Next because the invite code field follows.
            OutlinedTextField(
                value = password.value,
                onValueChange = {
                    password.value = it
                    errorMessage.value = null
                },
                modifier = Modifier
                    .fillMaxWidth(),
                label = { Text("密码") },
                trailingIcon = {
                    IconButton(onClick = { showPassword.value = !showPassword.value }) {
                        Text(if (showPassword.value) "隐藏" else "显示")
                    }
                },
                visualTransformation = if (showPassword.value) VisualTransformation.None else PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Password,
                    imeAction = if (isRegister.value) ImeAction.Next else ImeAction.Done,
                ),
                keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
                singleLine = true,
            )
            // Also shown only in register mode. Unlike the other fields, edits here leave
            // errorMessage unchanged.
            if (isRegister.value) {
                Spacer(Modifier.height(12.dp))
                OutlinedTextField(
                    value = inviteCode.value,
                    onValueChange = { inviteCode.value = it },
                    modifier = Modifier
                        .fillMaxWidth(),
                    label = { Text("邀请码") },
                    singleLine = true,
                )
            }
            // The value is read once into a local because a delegated state property cannot be
            // smart-cast, and the check and the Text must use the same read.
            val error = errorMessage.value
            if (error != null) {
                Spacer(Modifier.height(8.dp))
                Text(error, color = ErrorRed, style = typography.bodySmall)
            }

            Spacer(Modifier.height(20.dp))
            // Label 0 selects the form path. A new action is built on each recomposition, but it
            // holds the state objects themselves, so it reads the values at tap time. Disabling
            // the button while loading blocks a second submit during a request.
            Button(
                onClick = FormSubmitAction(0, scope, isRegister, nickname, errorMessage, email, password, isLoading, authRepo, inviteCode, onLoggedIn),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp),
                enabled = !isLoading.value,
                shape = RoundedCornerShape(12.dp),
                colors = primaryButtonColors(),
            ) {
                if (isLoading.value) {
                    CircularProgressIndicator()
                } else {
                    Text(if (isRegister.value) "注册" else "登录")
                }
            }
            Spacer(Modifier.height(12.dp))
            // Switching modes also clears the error so that a message from one mode does not carry
            // over. Field values are kept.
            TextButton(
                onClick = {
                    isRegister.value = !isRegister.value
                    errorMessage.value = null
                },
            ) {
                Text(if (isRegister.value) "已有账号？去登录" else "没有账号？去注册")
            }
            // This footer line appears only in login mode.
            if (!isRegister.value) {
                Spacer(Modifier.height(8.dp))
                Text("首次使用？注册即送 100 成都币", color = TextSecondary, style = typography.bodySmall)
            }
    }
}
