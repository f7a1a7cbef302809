/*
 * Checks the update dialog that the app shows after the splash when the backend publishes a newer
 * version. The first test covers an optional version: it can be put off, comes back after a
 * restart, and reports a failed download. The second covers a forced version, which hides the rest
 * of the app, downloads the APK into files/updates and hands it to the installer through a file
 * provider URI. Each test publishes the version before the driver starts, so the first check
 * already sees it.
 */
package com.cdcn

import android.content.Intent
import backend.BackendServer
import launcher.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The update check after the splash, against a newer version that the backend stand-in offers. */
@RunWith(RobolectricTestRunner::class)
class UpdateDialogTest {
    private val backend = BackendServer().start()
    private var app: AppDriver? = null
    /**
     * The dialog title for version 2.0.0, shared by both tests.
     */
    private val title = "发现新版本 v2.0.0"

    @After fun close() { app?.close(); backend.close() }

    @Test fun optionalUpdateShowsOverLoginAndMainAndCanBePutOff() {
        // An optional version with release notes and no APK file.
        backend.publishVersion(2, "2.0.0", false, "修复已知问题", apk = null)
        with(AppDriver().also { app = it }) {
            waitFor(title)
            assertTrue(texts().toString(), texts().containsAll(listOf("修复已知问题", "登录")))
            // Putting the update off closes the dialog and leaves the login form usable.
            click("以后再说")
            type("邮箱", "demo@cdcn.local"); type("密码", "cdcn123456"); click("登录")
            waitFor("我的")
            restart()
            // The put-off does not last across a restart: the dialog returns, this time over the
            // main screen.
            waitFor(title)
            assertTrue(texts().toString(), "我的" in texts())
            // No APK stands at the version's address: the download fails and says so in the dialog
            click("立即更新")
            waitFor("下载失败：404")
            click("以后再说")
            click("美食")
            // After a second put-off, moving to another tab does not bring the dialog back.
            assertTrue(texts().toString(), title !in texts())
        }
    }

    @Test fun forcedUpdateShowsAloneAndInstallsTheDownloadedApk() {
        backend.publishVersion(2, "2.0.0", true, "必须更新", "APK".toByteArray())
        with(AppDriver().also { app = it }) {
            waitFor(title)
            // A forced update shows alone, with neither the login nor the put-off button.
            assertTrue(texts().toString(), "登录" !in texts() && "以后再说" !in texts())
            click("立即更新")
            val application = RuntimeEnvironment.getApplication()
            // The installer is launched asynchronously after the download, so the test waits for a
            // started activity.
            waitUntil("the installer") { shadowOf(application).peekNextStartedActivity() != null }
            val intent = shadowOf(application).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals("application/vnd.android.package-archive", intent.type)
            // The APK is exposed through the file provider under updates/ and named after the
            // version.
            assertEquals("content://com.cdcn.fileprovider/updates/cdcn-2.0.0.apk", intent.data.toString())
            assertTrue(intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
            // The bytes written to disk are exactly the bytes the backend served.
            assertEquals("APK", File(application.filesDir, "updates/cdcn-2.0.0.apk").readText())
        }
    }
}
