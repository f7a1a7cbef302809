package app.invite

import android.content.Context
import app.auth.TokenStore
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request

/** Fetches the APK of a newer version into the app's files. */
object ApkDownloader {
    /** Downloads [url] with the app's HTTP client into files/updates, named as the URL names it. */
    suspend fun downloadLatestApk(context: Context, url: String?): Result<File> = withContext(Dispatchers.IO) {
        // A null url (the !! throws), a non-success reply or a write error all come back as a
        // failed Result instead of being thrown.
        runCatching {
            TokenStore.http.newCall(Request.Builder().url(url!!).build()).execute().use { response ->
                if (!response.isSuccessful) throw IOException("下载失败：${response.code}")
                val file = File(context.filesDir, "updates/" + url.substringAfterLast('/'))
                file.parentFile!!.mkdirs()
                // An existing file with the same name is overwritten from the start, not appended
                // to.
                file.outputStream().use { response.body!!.byteStream().copyTo(it) }
                file
            }
        }
    }
}
