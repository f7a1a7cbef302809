/*
 * Drives ChatRepository as a signed-in user and reads message contents through the contents
 * extension. The tests check that blank messages are refused locally, that a missing user or no
 * participation is handled, and that messages come in order with new ones trimmed.
 */
package chat

import backend.BackendServer
import com.cdcn.CDCNApp
import data.remote.ApiService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import remote.AuthRepository

@RunWith(RobolectricTestRunner::class)
class ChatRepositoryTest {
    private val server = BackendServer().start()
    private val api = ApiService.api

    @After fun stop() = server.close()

    private fun signedIn(email: String): ChatRepository = runBlocking {
        val session = CDCNApp.instance.sessionManager
        AuthRepository(api, session).signIn(email, "cdcn123456").getOrThrow()
        // The repository gets the session's user id lazily and null as its third argument.
        ChatRepository(api, { session.getUserId() }, null)
    }

    private suspend fun ChatRepository.contents(conversationId: String) = fetchMessages(conversationId).getOrThrow().map { it.content }

    @Test fun aBlankMessageIsRefusedBeforeAnyRequest() = runBlocking {
        val demo = signedIn("demo@cdcn.local")
        // The endpoint is down, yet the blank message fails with its own message, so no request
        // was made. c_1 still holds its three messages afterwards.
        server.unavailable += "messages"
        assertEquals("消息不能为空", demo.sendMessage("c_1", "  \n ").exceptionOrNull()?.message)
        server.unavailable.clear()
        assertEquals(3, demo.contents("c_1").size)
    }

    @Test fun conversationsNeedAUserAndAreEmptyWithoutParticipation() = runBlocking {
        assertEquals("请先登录", ChatRepository(api, { null }, null).fetchConversations().exceptionOrNull()?.message)
        // Newbie takes part in no conversation, so the result is a success with an empty list, not
        // a failure.
        assertEquals(Result.success(emptyList<Any>()), signedIn("newbie@cdcn.local").fetchConversations())
    }

    @Test fun messagesComeOldestFirst() = runBlocking {
        val demo = signedIn("demo@cdcn.local")
        assertEquals(listOf("周五晚上有空吗？", "有空，几点？", "那就周五七点见！"), demo.contents("c_1"))
        // The surrounding spaces are trimmed, and the new message comes last.
        demo.sendMessage("c_1", " 好的 ").getOrThrow()
        assertEquals("好的", demo.contents("c_1").last())
    }
}
