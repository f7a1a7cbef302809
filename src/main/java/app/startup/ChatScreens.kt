/*
 * Builds the chat screen and the conversation list screen directly on the composer q. Each screen
 * first sets up its state holders: it compares each slot value with the shared empty marker
 * h0.l_2.e and creates a holder only on a match. It then passes those holders to its loading
 * blocks and to the top bar and body lambdas of l3_2.b. Finally, when q.x() returns non-null, it
 * stores a restart object that carries its own arguments.
 */
package app.startup

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.TypedValue
import androidx.datastore.preferences.protobuf.j1_2
import app.work2.i0_2
import chat.ChatRepository as ImRepository
import com.cdcn.R
import com.cdcn.data.model.QuizQuestion
import com.cdcn.data.model.QuizResult
import com.cdcn.data.model.Review
import com.cdcn.data.model.Reviewer
import f0.*
import f0.a7_2
import f0.b7_2
import f0.c3_2
import f0.l3_2
import f0.n5_2
import f0.v0_2
import f0.z6_2
import app.compose.c0
import app.compose.e
import app.compose.d1_2
import h0.f1_2
import app.compose.m2_2
import app.compose.m_2
import app.compose.p3_2
import app.compose.q_2
import h0.*
import java.util.LinkedHashMap
import p1.a1_2
import p1.s0_2
import r.b1_2
import r.u_2
import app.remote.SessionStore
import t.ScreenRestart
import theme.AppColors

/** The chat and conversation-list screens (compiled form; R8 merged them into UiHelper). */
object ChatScreens {
    /**
     * Holds five states for one conversation: messages (empty list), input text (""), loading
     * (true), error (null) and a counter (0). The loading block and the body receive the same
     * holders, so both work on one set of values.
     */
    @JvmStatic
    fun chatScreen(
        imRepo: ImRepository,
        conversationId: String,
        title: String,
        onBack: f9.a_2,
        composer: m_2?,
        changed: Int,
    ) {
        val q = composer as q_2
        q.a0(483586162)
        q.Z(-1883609359)
        var messagesValue = q.P()
        val empty = h0.l_2.e
        val policy = p3_2.a
        // A holder is built only when the slot value is the marker and is then handed to q.l0. Any
        // other slot value is cast and used as it is.
        if (messagesValue === empty) {
            messagesValue = v7.b_2.b0(emptyList<Any>(), policy)
            q.l0(messagesValue)
        }
        val messages = messagesValue as f1_2
        var inputValue = m.h_2.i(q, false, -1883609282)
        if (inputValue === empty) {
            inputValue = v7.b_2.b0("", policy)
            q.l0(inputValue)
        }
        val inputText = inputValue as f1_2
        var loadingValue = m.h_2.i(q, false, -1883609231)
        if (loadingValue === empty) {
            loadingValue = v7.b_2.b0(java.lang.Boolean.TRUE, policy)
            q.l0(loadingValue)
        }
        val isLoading = loadingValue as f1_2
        var errorValue = m.h_2.i(q, false, -1883609181)
        if (errorValue === empty) {
            errorValue = v7.b_2.b0(null, policy)
            q.l0(errorValue)
        }
        val errorMessage = errorValue as f1_2
        // The coroutine scope comes from the slot value when one is present and from m.h_2.h
        // otherwise. In both cases it is read from field e of a c0.
        val scopeValue = m.h_2.j(q, false, 773894976, -492369756)
        val scopeHolder = if (scopeValue === empty) m.h_2.h(h0.s_2.h(q), q) else scopeValue
        q.t(false)
        val coroutineScope = (scopeHolder as c0).e
        q.t(false)
        val context = q.m(a1_2.b) as Context
        q.Z(-1883609037)
        // The counter is built with jvm.internal.j_2.v(0) rather than v7.b_2.b0 and is typed d1_2
        // instead of f1_2.
        var counterValue = q.P()
        if (counterValue === empty) {
            counterValue = jvm.internal.j_2.v(0)
            q.l0(counterValue)
        }
        val counterState = counterValue as d1_2
        q.t(false)
        // The two blocks have different first arguments. This one gets Unit together with the
        // repository and the error state. The next one gets conversationId together with every
        // input of the conversation loader, including context and title.
        h0.s_2.b(Unit, f6.c_2(imRepo, errorMessage, null), q)
        h0.s_2.b(
            conversationId,
            f6.e_2(imRepo, conversationId, context, title, isLoading, counterState, errorMessage, messages, null),
            q,
        )
        // The top bar lambda receives onBack and title. The body receives loading, messages,
        // error, input, scope, repository and conversationId, which are the values that
        // ChatContent-style sending uses.
        l3_2.b(
            null, v7.b_2.N(q, -992089298, p.n0_2(20, onBack, title)), null, null, null, 0, 0L, 0L, null,
            v7.b_2.N(
                q, -126168829,
                n5.w_2(isLoading, messages, errorMessage, inputText, coroutineScope, imRepo, conversationId),
            ),
            q, 805306416, 509,
        )
        // changed and the original arguments go into ChatScreenRestart, so a repeated call gets
        // the same inputs as this one.
        val restartScope = q.x()
        if (restartScope != null) {
            restartScope.d = p0.ChatScreenRestart(imRepo, conversationId, title, onBack, changed, 3)
        }
    }

    /**
     * Lists the conversations: the list starts empty and loading starts as true. Both blocks take
     * Unit as their first argument; the first gets the list and the loading flag, the second only
     * the list. onOpenChat goes to the body lambda, not to the top bar.
     */
    @JvmStatic
    fun conversationListScreen(
        imRepo: ImRepository,
        onBack: f9.a_2,
        onOpenChat: f9.e_2,
        composer: m_2?,
        changed: Int,
    ) {
        val q = composer as q_2
        q.a0(1889293816)
        q.Z(371384856)
        var conversationsValue = q.P()
        val empty = h0.l_2.e
        val policy = p3_2.a
        if (conversationsValue === empty) {
            conversationsValue = v7.b_2.b0(emptyList<Any>(), policy)
            q.l0(conversationsValue)
        }
        val conversations = conversationsValue as f1_2
        var loadingValue = m.h_2.i(q, false, 371384936)
        if (loadingValue === empty) {
            loadingValue = v7.b_2.b0(java.lang.Boolean.TRUE, policy)
            q.l0(loadingValue)
        }
        val isLoading = loadingValue as f1_2
        q.t(false)
        h0.s_2.b(Unit, f6.h_2(imRepo, conversations, isLoading, null), q)
        h0.s_2.b(Unit, f6.i_2(imRepo, conversations, null), q)
        l3_2.b(
            null, v7.b_2.N(q, 413618356, f6.ScreenTopBar(onBack, 0)), null, null, null, 0, 0L, 0L, null,
            v7.b_2.N(q, 1279538825, x5.i_2(onOpenChat, isLoading, conversations, 1)), q, 805306416, 509,
        )
        val restartScope = q.x()
        if (restartScope != null) {
            // quizResultView builds the same ScreenRestart class with 13 in this position and with
            // other arguments.
            restartScope.d = ScreenRestart(imRepo, onBack, onOpenChat, changed, 9)
        }
    }
}
