/*
 * Checks AuthRepository and the app's session manager against an in-process BackendServer. It
 * covers refused sign-ups by their messages, a sign-in with the server closed turning into a
 * failed Result, and a later save without expiry replacing an earlier one. It also checks that
 * restoreSession refuses a token that expires within five minutes.
 */
package remote

import backend.BackendServer
import com.cdcn.CDCNApp
import data.remote.ApiService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AuthRepositoryTest {
    private val server = BackendServer().start()
    private val repository = AuthRepository(ApiService.api, CDCNApp.instance.sessionManager)

    @After fun stop() = server.close()

    @Test fun signUpRefusesATakenEmailAndAWeakPassword() = runBlocking {
        val taken = repository.signUp("demo@cdcn.local", "cdcn123456", "阿豪", null)
        assertEquals("邮箱格式错误或已被注册", taken.exceptionOrNull()?.message)
        val weak = repository.signUp("new@cdcn.local", "12345", "阿豪", null)
        assertEquals("密码强度不足（至少 6 位）", weak.exceptionOrNull()?.message)
    }

    @Test fun aSignInWithTheServerDownFailsAsAResult() = runBlocking {
        server.close()
        assertEquals("登录失败，请稍后重试", repository.signIn("demo@cdcn.local", "cdcn123456").exceptionOrNull()?.message)
    }

    @Test fun aTokenSavedWithoutAnExpiryDoesNotTakeTheOldOne() = runBlocking {
        val session = CDCNApp.instance.sessionManager
        session.save("old-token", "u_demo", "demo@cdcn.local", 60)
        // The second save has a null expiry, and it must still replace the first token rather than
        // leave the one that has an expiry.
        session.save("new-token", "u_demo", "demo@cdcn.local", null)
        assertEquals("new-token", session.getValidAccessToken())
    }

    @Test fun aSessionWithinFiveMinutesOfItsExpiryIsNotRestored() = runBlocking {
        // With a 360-second lifetime the token outlives the five-minute (300 s) margin and is
        // restored; at 240 seconds it falls inside that margin and is not.
        server.tokenTtlSeconds = 360
        assertTrue(repository.signIn("demo@cdcn.local", "cdcn123456").isSuccess)
        assertTrue(repository.restoreSession())
        server.tokenTtlSeconds = 240
        assertTrue(repository.signIn("demo@cdcn.local", "cdcn123456").isSuccess)
        assertFalse(repository.restoreSession())
    }
}
