/*
 * Creates the auth screen's state and passes it to AuthFormContent inside a full-screen background
 * surface. Each holder is remembered across recompositions. The coroutine scope belongs to this
 * composition, so a submit still running is cancelled if the screen leaves.
 */
package app.auth.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import remote.AuthRepository
import java.util.regex.Pattern

val EMAIL_PATTERN: Pattern = Pattern.compile(
    "^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$"
)

@Composable
fun AuthScreen(
    authRepo: AuthRepository,
    onLoggedIn: () -> Unit
) {
        var isRegister = remember { mutableStateOf(false) }
        var nickname = remember { mutableStateOf("") }
        var email = remember { mutableStateOf("") }
        var password = remember { mutableStateOf("") }
        var inviteCode = remember { mutableStateOf("") }
        var showPassword = remember { mutableStateOf(false) }
        var errorMessage = remember { mutableStateOf<String?>(null) }
        var isLoading = remember { mutableStateOf(false) }
        var scope = rememberCoroutineScope()
        var focusManager = LocalFocusManager.current

    // The Unit key runs this once when the screen enters composition, never on recomposition. It
    // receives the invite-code and mode holders before the user starts typing.
    LaunchedEffect(Unit) {
        restorePendingInvite(inviteCode, isRegister)
    }

    Surface(
        modifier = Modifier.fillMaxSize(),
        color = MaterialTheme.colorScheme.background,
    ) {
        AuthFormContent(
            email,
            focusManager,
            errorMessage,
            isRegister,
            nickname,
            password,
            showPassword,
            inviteCode,
            isLoading,
            scope,
            authRepo,
            onLoggedIn
        )
    }
}
