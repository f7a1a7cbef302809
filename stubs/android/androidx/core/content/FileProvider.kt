// Stand-in for androidx.core's FileProvider (androidx.core:core is Android-only, not served on Maven Central):
// the members the app calls. getUriForFile maps a file under a root of the provider's paths resource (its
// meta-data android.support.FILE_PROVIDER_PATHS, files-path roots) to content://<authority>/<root name>/<path>.
package androidx.core.content

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import org.xmlpull.v1.XmlPullParser
import java.io.File

open class FileProvider : ContentProvider() {
    override fun onCreate() = true

    /**
     * Always null here; FileProvider answers with the file's display name and size.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = throw UnsupportedOperationException("No external inserts")

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int =
        throw UnsupportedOperationException("No external updates")

    /**
     * Throws here; FileProvider deletes the file, returning 1 or 0.
     */
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int =
        throw UnsupportedOperationException("No external deletes")

    companion object {
        @JvmStatic
        fun getUriForFile(context: Context, authority: String, file: File): Uri {
            val pm = context.packageManager
            val parser = pm.resolveContentProvider(authority, PackageManager.GET_META_DATA)
                ?.loadXmlMetaData(pm, "android.support.FILE_PROVIDER_PATHS")
                ?: throw IllegalArgumentException("Missing android.support.FILE_PROVIDER_PATHS meta-data for $authority")
            val path = file.canonicalPath
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                // Only files-path roots count here and the first match wins; FileProvider also
                // reads cache-path, external-path and similar roots and picks the longest match.
                if (parser.eventType != XmlPullParser.START_TAG || parser.name != "files-path") continue
                val root = File(context.filesDir, parser.getAttributeValue(null, "path").orEmpty()).canonicalPath
                if (path != root && !path.startsWith("$root/")) continue
                val name = parser.getAttributeValue(null, "name")
                return Uri.Builder().scheme("content").authority(authority)
                    .encodedPath(Uri.encode(name) + "/" + Uri.encode(path.removePrefix(root).trimStart('/'), "/")).build()
            }
            throw IllegalArgumentException("Failed to find configured root that contains $path")
        }
    }
}
