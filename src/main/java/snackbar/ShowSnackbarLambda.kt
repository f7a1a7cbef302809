package snackbar

import androidx.compose.material3.SnackbarHostState
import app.main.ShowSnackbarJob
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Shows [message] in [host]; [long] keeps it up longer. The coroutine that runs [ShowSnackbarJob]. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ShowSnackbarLambda(
    host: SnackbarHostState,
    message: String,
    long: Boolean,
    completion: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = { ShowSnackbarJob(host, message, long).invoke() }
