/*
 * Draws the verification quiz: the screen that owns the quiz state, one question page with its
 * progress, and the pass/fail result view. verificationQuizScreen creates the index, questions,
 * loading, error, attempt, answers, submitting and result holders once and starts the loader with
 * them. It gives the same holders to the body, so the loader and the body see one set of values.
 * quizQuestionPage and quizResultView take plain values and callbacks, and the result view
 * compares changed bits and may skip its body.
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
import com.cdcn.R
import com.cdcn.data.model.QuizQuestion
import com.cdcn.data.model.QuizResult
import com.cdcn.data.model.Review
import com.cdcn.data.model.Reviewer
import app.remote.FoodShopRepository as AppRepository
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
import app.verify.VerificationService
import r.b1_2
import r.u_2
import upload.StorageUploader
import t.ScreenRestart
import theme.AppColors

/** The verification quiz screen, its question page and result view (compiled form; R8 merged them into UiHelper). */
object QuizScreens {
    /**
     * State starts as index 0, empty questions, loading true, no error, attempt 0, an empty
     * LinkedHashMap of answers, submitting false and no result. The loader gets every holder
     * except the index and the submitting flag, which only the body receives.
     */
    @JvmStatic
    fun verificationQuizScreen(
        repo: AppRepository,
        verificationService: VerificationService?,
        uploader: StorageUploader?,
        onBack: f9.a_2,
        onVerified: f9.a_2,
        composer: m_2?,
        changed: Int,
        defaults: Int,
    ) {
        val q = composer as q_2
        q.a0(997687570)
        // Bit 0x2 defaults verificationService to null, and bit 0x4 builds a new StorageUploader on this
        // call.
        val serviceValue = if ((defaults and 2) != 0) null else verificationService
        val uploaderValue = if ((defaults and 4) != 0) StorageUploader() else uploader
        q.Z(-718540762)
        var indexValue = q.P()
        val empty = h0.l_2.e
        // A new holder is built only when the slot value equals the empty marker. Any stored
        // holder is cast and used unchanged.
        if (indexValue === empty) {
            indexValue = jvm.internal.j_2.v(0)
            q.l0(indexValue)
        }
        val currentIndex = indexValue as d1_2
        var questionsValue = m.h_2.i(q, false, -718540690)
        val policy = p3_2.a
        if (questionsValue === empty) {
            questionsValue = v7.b_2.b0(emptyList<Any>(), policy)
            q.l0(questionsValue)
        }
        val questions = questionsValue as f1_2
        var loadingValue = m.h_2.i(q, false, -718540610)
        if (loadingValue === empty) {
            loadingValue = v7.b_2.b0(java.lang.Boolean.TRUE, policy)
            q.l0(loadingValue)
        }
        val isLoading = loadingValue as f1_2
        var errorValue = m.h_2.i(q, false, -718540559)
        if (errorValue === empty) {
            errorValue = v7.b_2.b0(null, policy)
            q.l0(errorValue)
        }
        val errorMessage = errorValue as f1_2
        var attemptValue = m.h_2.i(q, false, -718540496)
        if (attemptValue === empty) {
            // The attempt holder starts at 0 through v7.b_2.b0. The index instead uses
            // jvm.internal.j_2.v and is typed d1_2.
            attemptValue = v7.b_2.b0(0, policy)
            q.l0(attemptValue)
        }
        val attemptState = attemptValue as f1_2
        var answersValue = m.h_2.i(q, false, -718540405)
        if (answersValue === empty) {
            // The LinkedHashMap keeps answers in insertion order, and the loader and the body both
            // receive this same holder.
            answersValue = v7.b_2.b0(LinkedHashMap<Any?, Any?>(), policy)
            q.l0(answersValue)
        }
        val answers = answersValue as f1_2
        var submittingValue = m.h_2.i(q, false, -718540328)
        if (submittingValue === empty) {
            submittingValue = v7.b_2.b0(java.lang.Boolean.FALSE, policy)
            q.l0(submittingValue)
        }
        val isSubmitting = submittingValue as f1_2
        var resultValue = m.h_2.i(q, false, -718540275)
        if (resultValue === empty) {
            resultValue = v7.b_2.b0(null, policy)
            q.l0(resultValue)
        }
        val quizResult = resultValue as f1_2
        val scopeValue = m.h_2.j(q, false, 773894976, -492369756)
        val scopeHolder = if (scopeValue === empty) m.h_2.h(h0.s_2.h(q), q) else scopeValue
        q.t(false)
        val coroutineScope = (scopeHolder as c0).e
        q.t(false)
        // The loader takes the scope first and null last. It is built on every pass and passed
        // with the Unit key.
        val loader = k6.j_2(
            coroutineScope, repo, isLoading, errorMessage, questions, attemptState, answers, quizResult, null,
        )
        // This block is keyed by Unit, while the chat and shop loaders take an id as their key.
        h0.s_2.b(Unit, loader, q)
        // The top bar gets onBack with 9. The body gets the resolved service and uploader, onBack,
        // and every quiz holder together with the scope.
        l3_2.b(
            null, v7.b_2.N(q, -857323314, f6.ScreenTopBar(onBack, 9)), null, null, null, 0, 0L, 0L, null,
            v7.b_2.N(
                q, -1443766685,
                c6.VerifyBody(
                    serviceValue, uploaderValue, onBack, currentIndex, isLoading, errorMessage, coroutineScope,
                    repo, questions, attemptState, answers, quizResult, isSubmitting,
                ),
            ),
            q, 805306416, 509,
        )
        val restartScope = q.x()
        if (restartScope != null) {
            // defaults goes in alongside the values already chosen from it, so the 0x2 and 0x4
            // bits are applied again on a repeated call.
            restartScope.d = m.VerifyScreenRestart(repo, serviceValue, uploaderValue, onBack, onVerified, changed, defaults, 3)
        }
    }

    /**
     * Draws questions[index] with a 1-based progress line and bar above it and the question card
     * below. index must lie in 0 until questions.size or the list access throws, and an element
     * that is not a QuizQuestion throws ClassCastException. While isSubmitting is true, a
     * full-width row in the primary colour is added at the bottom.
     */
    @JvmStatic
    fun quizQuestionPage(
        modifier: t0.o_2?,
        questions: List<*>,
        index: Int,
        selectedIndex: Int,
        onSelect: f9.c_2?,
        isSubmitting: Boolean,
        composer: m_2?,
        changed: Int,
    ) {
        val q = composer as q_2
        q.a0(1001260582)
        val question = questions[index] as QuizQuestion
        val columnModifier = androidx.compose.foundation.layout.a_2.k(
            androidx.compose.foundation.layout.c_2.c(modifier, 1.0f),
            16f,
        )
        q.Z(-483455358)
        val columnPolicy = u_2.a(r.k_2.c, t0.a_2.o, q)
        q.Z(-1323940314)
        val compositeKey = q.P
        val localMap = q.p()
        val constructor = o1.l_2.b
        val skippable = androidx.compose.ui.layout.a_2.i(columnModifier)
        // This is tested once, and the submit row below reuses the result instead of testing q.a
        // again.
        val hasApplier = q.a is h0.d_2
        if (!hasApplier) {
            j4.f.V()
            throw NullPointerException()
        }
        q.c0()
        if (q.O) {
            q.o(constructor)
        } else {
            q.o0()
        }
        val setMeasurePolicy = o1.l_2.e
        v7.b_2.j0(q, columnPolicy, setMeasurePolicy)
        val setLocalMap = o1.l_2.d
        v7.b_2.j0(q, localMap, setLocalMap)
        val setCompositeHash = o1.l_2.f
        // The composite key goes to a4.s_2.s only when q.O is true or q.P() differs from the key
        // read above.
        if (q.O || q.P() != compositeKey) {
            a4.s_2.s(compositeKey, q, compositeKey, setCompositeHash)
        }
        skippable.invoke(m2_2(q), q, 0)
        q.Z(2058660585)
        // The count is 1-based: index 2 out of ten questions gives the numbers 3 and 10 between
        // the fixed text pieces.
        val progressText = m.h_2.m("\u7b2c ", index + 1, " / ", questions.size, " \u9898")
        val progressStyle = (q.m(b7_2.a) as a7_2).l
        z6_2.b(
            progressText, null, AppColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
            0, null, progressStyle, q, 384, 0, 65530,
        )
        val companionModifier = t0.l_2.b
        androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.c_2.g(companionModifier, 4f), q)
        // The bar value comes from z.QuizProgress, which is given the same index and list as the
        // text.
        val progress = z.QuizProgress(index, questions)
        val progressModifier = androidx.compose.foundation.layout.c_2.e(companionModifier, 1.0f)
        val primary = AppColors.primary
        // The bar uses primary on the progressTrack colour. primary is kept in a local because the
        // submit row uses it again.
        c3_2.b(progress, progressModifier, primary, AppColors.progressTrack, 0, q, 3504, 16)
        androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.c_2.g(companionModifier, 24f), q)
        // The question card has 12 corners on cardBackground. Its content lambda receives the
        // question, onSelect and isSubmitting.
        k7.a_2.d(
            androidx.compose.foundation.layout.c_2.e(companionModifier, 1.0f), w.f.a(12f),
            v0_2.d(AppColors.cardBackground, q, 6), null, null,
            v7.b_2.N(q, -1943770610, x.QuizQuestionCard(1, question, onSelect, isSubmitting)), q, 196614, 24,
        )
        androidx.compose.foundation.layout.a_2.b(r.v_2.a(), q)
        q.Z(1832444883)
        // The extra row is built only while a submit is running. It repeats the applier check and
        // node setup done for the column, using its own key rowKey.
        if (isSubmitting) {
            val rowModifier = androidx.compose.foundation.layout.c_2.e(companionModifier, 1.0f)
            val arrangement = r.k_2.e
            q.Z(693286680)
            val rowPolicy = r.z0_2.a(arrangement, t0.a_2.m, q)
            q.Z(-1323940314)
            val rowKey = q.P
            val rowLocalMap = q.p()
            val rowSkippable = androidx.compose.ui.layout.a_2.i(rowModifier)
            if (!hasApplier) {
                j4.f.V()
                throw NullPointerException()
            }
            q.c0()
            if (q.O) {
                q.o(constructor)
            } else {
                q.o0()
            }
            v7.b_2.j0(q, rowPolicy, setMeasurePolicy)
            v7.b_2.j0(q, rowLocalMap, setLocalMap)
            if (q.O || q.P() != rowKey) {
                a4.s_2.s(rowKey, q, rowKey, setCompositeHash)
            }
            m.h_2.p(0, rowSkippable, m2_2(q), q, 2058660585)
            // c3_2.a is drawn in primary, the same colour as the progress bar above.
            c3_2.a(null, primary, 0.0f, 0L, 0, q, 48, 29)
            a4.s_2.w(q, false, true, false, false)
        }
        a4.s_2.w(q, false, false, true, false)
        q.t(false)
        val restartScope = q.x()
        if (restartScope != null) {
            // The restart keeps selectedIndex and changed along with the other arguments.
            restartScope.d = k6.i_2(modifier, questions, index, selectedIndex, onSelect, isSubmitting, changed)
        }
    }

    /**
     * Shows the outcome: a large symbol, a title, a coin line when coins were earned, an optional
     * message card, and one full-width button. The button is onContinue on a pass and onRetry on a
     * fail. changed carries three bits per parameter, and dirty fills in the groups whose bits in
     * changed are zero.
     */
    @JvmStatic
    fun quizResultView(
        result: QuizResult,
        onContinue: f9.a_2?,
        onRetry: f9.a_2?,
        composer: m_2?,
        changed: Int,
    ) {
        val q = composer as q_2
        q.a0(-679208602)
        // For example, changed 0 with q.g(result) false gives 2. If q.i is also false for both
        // callbacks, dirty becomes 2 or 16 or 128 = 146.
        var dirty = if ((changed and 0xe) == 0) {
            (if (q.g(result)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (q.i(onContinue)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (q.i(onRetry)) 256 else 128)
        }
        // 0x2db keeps the low two bits of each three-bit group plus bit 9, and 146 demands 0b10 in
        // each group. Dirty 146 masks to 146, so the body is skipped through q.U() when q.G() is
        // true. Dirty 148 (q.g true) masks to 144, so the body runs.
        if ((dirty and 0x2db) == 146 && q.G()) {
            q.U()
        } else {
            val companionModifier = t0.l_2.b
            val fillModifier = androidx.compose.foundation.layout.c_2.c(companionModifier, 1.0f)
            val padding = 24f
            val columnModifier = androidx.compose.foundation.layout.a_2.k(fillModifier, padding)
            val horizontalAlignment = t0.a_2.p
            val verticalArrangement = r.k_2.e
            q.Z(-483455358)
            val columnPolicy = u_2.a(verticalArrangement, horizontalAlignment, q)
            q.Z(-1323940314)
            val compositeKey = q.P
            val localMap = q.p()
            val constructor = o1.l_2.b
            val skippable = androidx.compose.ui.layout.a_2.i(columnModifier)
            if (q.a !is h0.d_2) {
                j4.f.V()
                throw NullPointerException()
            }
            q.c0()
            if (q.O) {
                q.o(constructor)
            } else {
                q.o0()
            }
            v7.b_2.j0(q, columnPolicy, o1.l_2.e)
            v7.b_2.j0(q, localMap, o1.l_2.d)
            val setCompositeHash = o1.l_2.f
            if (q.O || q.P() != compositeKey) {
                a4.s_2.s(compositeKey, q, compositeKey, setCompositeHash)
            }
            m.h_2.p(0, skippable, m2_2(q), q, 2058660585)
            // result.passed picks the first symbol, which is drawn at size 64.
            z6_2.b(
                if (result.passed) "\ud83c\udf89" else "\ud83d\ude22", null, 0L, s0_2.k0(64), null, null, null,
                0L, null, null, 0L, 0, false, 0, 0, null, null, q, 3072, 0, 131062,
            )
            androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.c_2.g(companionModifier, 16f), q)
            // A pass picks the first title with AppColors.success and a fail picks the second with
            // AppColors.primary. Both titles are bold.
            val title = if (result.passed) "\u8ba4\u8bc1\u901a\u8fc7\uff01" else "\u8ba4\u8bc1\u672a\u901a\u8fc7"
            val titleStyle = (q.m(b7_2.a) as a7_2).e
            val bold = a2.l_2.k
            z6_2.b(
                title, null, if (result.passed) AppColors.success else AppColors.primary, 0L, null, bold, null,
                0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, q, 196608, 0, 65498,
            )
            q.Z(239777618)
            // Zero or negative coins leave out both the 8 spacer and the coin line. 30 coins give
            // a line that starts with "+30".
            if (result.coinsEarned > 0) {
                androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.c_2.g(companionModifier, 8f), q)
                val coinsText = "+" + result.coinsEarned + " \u6210\u90fd\u5e01"
                val fontSize = s0_2.k0(20)
                z6_2.b(
                    coinsText, null, AppColors.coin, fontSize, null, bold, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, q, 200064, 0, 131026,
                )
            }
            q.t(false)
            val message = result.message
            q.Z(239777917)
            // A null message leaves out the gap and the card. Otherwise the 12 value sets both the
            // gap above and the card's corners.
            if (message != null) {
                val corner = 12f
                androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.c_2.g(companionModifier, corner), q)
                val tint: Long
                val tintAlpha: Float
                // The card tint follows the result: success at alpha 0.1 on a pass and primary at
                // 0.08 on a fail.
                if (result.passed) {
                    tint = AppColors.success
                    tintAlpha = 0.1f
                } else {
                    tint = AppColors.primary
                    tintAlpha = 0.08f
                }
                val background = z0.s_2.b(tint, tintAlpha)
                n5_2.a(
                    null, w.f.a(corner), background, 0L, 0.0f, 0.0f, null,
                    v7.b_2.N(q, -426827831, p.n0_2(21, result, message)), q, 12582912, 121,
                )
            }
            q.t(false)
            androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.c_2.g(companionModifier, padding), q)
            // Only one of the two buttons is drawn. Both are 48 high with 12 corners, and the pass
            // button uses the success colour.
            if (result.passed) {
                q.Z(239778666)
                // onContinue's group (bits 3 to 5) is shifted down to slot 0. For example, dirty
                // 148 gives (148 shr 3) and 0xe = 2.
                j4.f.b(
                    onContinue,
                    androidx.compose.foundation.layout.c_2.g(
                        androidx.compose.foundation.layout.c_2.e(companionModifier, 1.0f),
                        48f,
                    ),
                    false, w.f.a(12f), i0_2.L(AppColors.success, q, 54, 0), null, null, null, null, k6.d_2.d, q,
                    ((dirty shr 3) and 0xe) or 0x30000030, 484,
                )
                q.t(false)
            } else {
                q.Z(239779011)
                // onRetry's group is bits 6 to 8, so it shifts by 6. For example, dirty 4 or 16 or
                // 256 = 276 gives 276 shr 6 = 4, and 4 and 0xe = 4.
                j4.f.b(
                    onRetry,
                    androidx.compose.foundation.layout.c_2.g(
                        androidx.compose.foundation.layout.c_2.e(companionModifier, 1.0f),
                        48f,
                    ),
                    false, w.f.a(12f), i0_2.L(0L, q, 48, 1), null, null, null, null, k6.d_2.e, q,
                    ((dirty shr 6) and 0xe) or 0x30000030, 484,
                )
                q.t(false)
            }
            a4.s_2.w(q, false, true, false, false)
        }
        val restartScope = q.x()
        if (restartScope != null) {
            // ScreenRestart gets 13 in the slot where conversationListScreen passes 9.
            restartScope.d = ScreenRestart(result, onContinue, onRetry, changed, 13)
        }
    }
}
