package app.invite

import android.content.Context
import androidx.compose.runtime.MutableState
import app.update.UpdateInfo as InviteRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Both variants start the same coroutine.
fun inviteLauncher(scope: CoroutineScope, ctx: Context, repo: InviteRepository, code: MutableState<String?>, copied: MutableState<Boolean>, variant: Int): () -> Unit = {
    when (variant) {
        // The variant does not change behaviour: every value launches the same coroutine in the
        // given scope.
        0 -> scope.launch { InstallApkCoroutine(ctx, repo, copied, code)(this) }
        else -> scope.launch { InstallApkCoroutine(ctx, repo, copied, code)(this) }
    }
}
