/*
 * Checks that StorageUploader turns a refused upload into a failure whose message carries the HTTP
 * status.
 */
package upload

import app.auth.TokenStore
import backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StorageUploaderTest {
    private val server = BackendServer().start()

    @After fun stop() = server.close()

    @Test fun aRefusedUploadFailsWithItsStatus() = runBlocking {
        // With the token cleared, the backend refuses the KYC upload, which is expected to fail
        // with status 401.
        TokenStore.clear()
        val result = StorageUploader().uploadKycDocument(byteArrayOf(1, 2, 3), "image/jpeg")
        assertEquals("上传失败（401）", result.exceptionOrNull()?.message)
    }
}
