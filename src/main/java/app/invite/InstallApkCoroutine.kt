/*
 * Downloads the APK at updateInfo.downloadUrl and launches the system installer for it, reporting
 * through two shared state holders. downloading is set true and errorMessage is cleared before
 * ApkDownloader runs, and downloading is reset after either the success or the failure branch.
 */
package app.invite

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import app.compose.f1_2
import app.update.UpdateInfo
import kotlinx.coroutines.x0_2

class InstallApkCoroutine(val context: Context, val updateInfo: UpdateInfo,
val downloading: f1_2<Boolean>, val errorMessage: f1_2<String?>) : suspend (x0_2) -> Unit {
override suspend fun invoke(scope: x0_2) {
    downloading.value = true
    errorMessage.value = null
    val result = ApkDownloader.downloadLatestApk(context, updateInfo.downloadUrl)
    if (result.isSuccess) {  // Install the APK
        val apkFile = result.getOrThrow()
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", apkFile) // resolve Uri via FileProvider
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, "application/vnd.android.package-archive")
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) // allow installer to read
            // FLAG_ACTIVITY_NEW_TASK is required when startActivity is called from a Context that
            // is not an Activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent) // launch installer UI
    } else {  // Show error
        errorMessage.value = result.exceptionOrNull()?.message ?: "下载失败"
    }
    downloading.value = false
}
}
