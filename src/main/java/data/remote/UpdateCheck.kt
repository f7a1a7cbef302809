package data.remote

import app.update.UpdateInfo
import com.cdcn.CDCNApp

/** Compares the newest row of app_versions with the installed version code. */
object UpdateCheck {
    suspend fun newerVersion(api: ApiService): UpdateInfo? = try {
        val latest = api.getAppVersions("*", "version_code.desc", 1).body()?.firstOrNull()
        val app = CDCNApp.instance
        val installed = app.packageManager.getPackageInfo(app.packageName, 0).longVersionCode
        latest?.takeIf { it.versionCode > installed }
    } catch (e: Exception) {
        null
    }
}
