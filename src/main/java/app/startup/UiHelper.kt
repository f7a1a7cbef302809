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
import chat.ImRepository
import com.cdcn.R
import com.cdcn.data.model.QuizQuestion
import com.cdcn.data.model.QuizResult
import com.cdcn.data.model.Review
import com.cdcn.data.model.Reviewer
import data.AppRepository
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
import profile.UserProfile
import r.b1_2
import r.u_2
import app.remote.SessionStore
import t.e0_2
import theme.AppColors

abstract class UiHelper {

    companion object {

        @JvmField
        var defaultEncoder: d1.f? = null

        @JvmField
        var defaultDecoder: d1.f? = null

        @JvmField
        var tag: String? = null

        @JvmStatic
        fun writeBundleField(out: Parcel, fieldId: Int, bundle: Bundle?) {
            // A null bundle writes nothing, not even a header, so the field is simply absent from
            // the parcel.
            if (bundle == null) return
            val start = beginObjectHeader(out, fieldId)
            out.writeBundle(bundle)
            finishObjectHeader(out, start)
        }

        @JvmStatic
        fun writeParcelableField(out: Parcel, fieldId: Int, parcelable: Parcelable?, flags: Int) {
            // As with the other field writers, null leaves the field out entirely.
            if (parcelable == null) return
            val start = beginObjectHeader(out, fieldId)
            parcelable.writeToParcel(out, flags)
            finishObjectHeader(out, start)
        }

        @JvmStatic
        fun writeStringField(out: Parcel, fieldId: Int, value: String?) {
            // A null string is omitted rather than written as an empty field.
            if (value == null) return
            val start = beginObjectHeader(out, fieldId)
            out.writeString(value)
            finishObjectHeader(out, start)
        }

        @JvmStatic
        fun writeParcelableArray(out: Parcel, fieldId: Int, array: Array<Parcelable?>?, flags: Int) {
            // Layout: header, element count, then for each element a size int followed by its
            // bytes. A null array writes no field at all.
            if (array == null) return
            val start = beginObjectHeader(out, fieldId)
            val length = array.size
            out.writeInt(length)
            var i = 0
            while (i < length) {
                val parcelable = array[i]
                if (parcelable == null) {
                    // A null element is a single 0 with no payload after it.
                    out.writeInt(0)
                } else {
                    val before = out.dataPosition()
                    // This 1 is only a placeholder. It is overwritten below with the element's
                    // byte size once that size is known.
                    out.writeInt(1)
                    val dataStart = out.dataPosition()
                    parcelable.writeToParcel(out, flags)
                    val end = out.dataPosition()
                    // The size is patched into the slot at `before`, then the position returns to
                    // the end so the next element follows this one. Example: an element that
                    // starts its bytes at 40 and writes 12 of them gets 12 recorded at 36.
                    out.setDataPosition(before)
                    out.writeInt(end - dataStart)
                    out.setDataPosition(end)
                }
                i++
            }
            finishObjectHeader(out, start)
        }

        @JvmStatic
        fun writeParcelableList(out: Parcel, fieldId: Int, list: List<Parcelable?>?) {
            // Same layout as writeParcelableArray: the count, then for each element either 0 for
            // null or its byte size followed by its bytes.
            if (list == null) return
            val start = beginObjectHeader(out, fieldId)
            val length = list.size
            out.writeInt(length)
            var i = 0
            while (i < length) {
                val parcelable = list[i]
                if (parcelable == null) {
                    out.writeInt(0)
                } else {
                    val before = out.dataPosition()
                    out.writeInt(1)
                    val dataStart = out.dataPosition()
                    // Unlike writeParcelableArray, list elements are always written with flags 0,
                    // whatever the caller would pass elsewhere.
                    parcelable.writeToParcel(out, 0)
                    val end = out.dataPosition()
                    out.setDataPosition(before)
                    out.writeInt(end - dataStart)
                    out.setDataPosition(end)
                }
                i++
            }
            finishObjectHeader(out, start)
        }

        // Writes the field header with a zero length placeholder and returns the position right after it.
        @JvmStatic
        fun beginObjectHeader(out: Parcel, fieldId: Int): Int {
            // The high half is set to 0xFFFF, which tells a reader that the size follows in its
            // own int instead of being packed into the header the way writeSmallHeader packs it.
            // fieldId therefore has to fit in the low 16 bits.
            out.writeInt(fieldId or -0x10000)
            out.writeInt(0)
            return out.dataPosition()
        }

        // Goes back to the placeholder written by beginObjectHeader and fills in the real length.
        @JvmStatic
        fun finishObjectHeader(out: Parcel, start: Int) {
            val end = out.dataPosition()
            // beginObjectHeader returned the position just past the 4-byte placeholder, so start -
            // 4 lands on it. Example: a header written at 100 puts the id at 100–103 and the
            // placeholder at 104–107, and start is 108. A 20-byte payload ends at 128, so 20 is
            // written at 104 and the position goes back to 128.
            out.setDataPosition(start - 4)
            out.writeInt(end - start)
            // The end position has to be restored, or the next field would be written over this
            // payload.
            out.setDataPosition(end)
        }

        @JvmStatic
        fun writeSmallHeader(out: Parcel, fieldId: Int, dataSize: Int) {
            // The payload size sits in the high 16 bits and the id in the low 16, so size 4 with
            // id 2 gives 0x00040002. A size of 0xFFFF would produce the same header as
            // beginObjectHeader's marker, so sizes must stay below 0xFFFF and ids below 0x10000.
            out.writeInt((dataSize shl 16) or fieldId)
        }

        // Keeps messages, input text, a loading flag, an error and a counter as state, and hands
        // them to the f6 tasks and the content lambda.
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
                // Loading starts true, so the content stays in its loading state until something
                // sets it false.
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
            val scopeValue = m.h_2.j(q, false, 773894976, -492369756)
            val scopeHolder = if (scopeValue === empty) m.h_2.h(h0.s_2.h(q), q) else scopeValue
            q.t(false)
            val coroutineScope = (scopeHolder as c0).e
            q.t(false)
            val context = q.m(a1_2.b) as Context
            q.Z(-1883609037)
            var counterValue = q.P()
            if (counterValue === empty) {
                counterValue = jvm.internal.j_2.v(0)
                q.l0(counterValue)
            }
            val counterState = counterValue as d1_2
            q.t(false)
            h0.s_2.b(Unit, f6.c_2(imRepo, errorMessage, null), q)
            h0.s_2.b(
                conversationId,
                f6.e_2(imRepo, conversationId, context, title, isLoading, counterState, errorMessage, messages, null),
                q,
            )
            l3_2.b(
                null, v7.b_2.N(q, -992089298, p.n0_2(20, onBack, title)), null, null, null, 0, 0L, 0L, null,
                v7.b_2.N(
                    q, -126168829,
                    n5.w_2(isLoading, messages, errorMessage, inputText, coroutineScope, imRepo, conversationId),
                ),
                q, 805306416, 509,
            )
            val restartScope = q.x()
            if (restartScope != null) {
                restartScope.d = p0.b_2(imRepo, conversationId, title, onBack, changed, 3)
            }
        }

        // Keeps the shop, its reviews, loading, selection and all review-dialog inputs as state,
        // and hands them to the loader and the content lambda.
        @JvmStatic
        fun shopDetailScreen(
            repo: AppRepository,
            shopId: String,
            onBack: f9.a_2,
            session: SessionStore?,
            composer: m_2?,
            changed: Int,
            defaults: Int,
        ) {
            val q = composer as q_2
            q.a0(-1324069483)
            // When bit 0x8 of defaults is set, a new SessionStore is built on this call instead of
            // being kept in a slot.
            val sessionValue = if ((defaults and 8) != 0) SessionStore() else session
            q.Z(-358654355)
            var shopValue = q.P()
            val empty = h0.l_2.e
            val policy = p3_2.a
            if (shopValue === empty) {
                shopValue = v7.b_2.b0(null, policy)
                q.l0(shopValue)
            }
            val shop = shopValue as f1_2
            var reviewsValue = m.h_2.i(q, false, -358654291)
            if (reviewsValue === empty) {
                reviewsValue = v7.b_2.b0(emptyList<Any>(), policy)
                q.l0(reviewsValue)
            }
            val reviews = reviewsValue as f1_2
            var loadingValue = m.h_2.i(q, false, -358654217)
            if (loadingValue === empty) {
                loadingValue = v7.b_2.b0(java.lang.Boolean.TRUE, policy)
                q.l0(loadingValue)
            }
            val isLoading = loadingValue as f1_2
            var selectionValue = m.h_2.i(q, false, -358654163)
            if (selectionValue === empty) {
                selectionValue = v7.b_2.b0(u8.v_2.e, policy)
                q.l0(selectionValue)
            }
            val selectionState = selectionValue as f1_2
            var dialogValue = m.h_2.i(q, false, -358654066)
            if (dialogValue === empty) {
                dialogValue = v7.b_2.b0(java.lang.Boolean.FALSE, policy)
                q.l0(dialogValue)
            }
            val showReviewDialog = dialogValue as f1_2
            var ratingValue = m.h_2.i(q, false, -358654007)
            if (ratingValue === empty) {
                // The rating input starts at 5. The review text starts empty and the picked image
                // starts null.
                ratingValue = v7.b_2.b0(5, policy)
                q.l0(ratingValue)
            }
            val ratingInput = ratingValue as f1_2
            var textValue = m.h_2.i(q, false, -358653951)
            if (textValue === empty) {
                textValue = v7.b_2.b0("", policy)
                q.l0(textValue)
            }
            val reviewText = textValue as f1_2
            var imageValue = m.h_2.i(q, false, -358653893)
            if (imageValue === empty) {
                imageValue = v7.b_2.b0(null, policy)
                q.l0(imageValue)
            }
            val pickedImage = imageValue as f1_2
            var submittingValue = m.h_2.i(q, false, -358653831)
            if (submittingValue === empty) {
                submittingValue = v7.b_2.b0(java.lang.Boolean.FALSE, policy)
                q.l0(submittingValue)
            }
            val isSubmitting = submittingValue as f1_2
            q.t(false)
            val context = q.m(a1_2.b) as Context
            q.Z(773894976)
            q.Z(-492369756)
            val scopeValue = q.P()
            val scopeHolder = if (scopeValue === empty) m.h_2.h(h0.s_2.h(q), q) else scopeValue
            q.t(false)
            val coroutineScope = (scopeHolder as c0).e
            q.t(false)
            h0.s_2.b(shopId, c6.d_2(coroutineScope, repo, shopId, isLoading, shop, reviews, null), q)
            l3_2.b(
                null, v7.b_2.N(q, -845872295, w5.j_2(onBack, showReviewDialog, 2)), null, null,
                v7.b_2.N(q, 1941443100, a6.g_2(showReviewDialog, 2)), 0, 0L, 0L, null,
                v7.b_2.N(
                    q, -1739646748,
                    y5.s_2(
                        isLoading, shop, showReviewDialog, ratingInput, reviewText, pickedImage, isSubmitting,
                        coroutineScope, repo, shopId, context, sessionValue, reviews, selectionState,
                    ),
                ),
                q, 805330992, 493,
            )
            val restartScope = q.x()
            if (restartScope != null) {
                restartScope.d = t.t_2(repo, shopId, onBack, sessionValue, changed, defaults)
            }
        }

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
            // Both tasks are given the same conversations state, and only the first one also
            // receives the loading flag.
            h0.s_2.b(Unit, f6.h_2(imRepo, conversations, isLoading, null), q)
            h0.s_2.b(Unit, f6.i_2(imRepo, conversations, null), q)
            l3_2.b(
                null, v7.b_2.N(q, 413618356, f6.j_2(onBack, 0)), null, null, null, 0, 0L, 0L, null,
                v7.b_2.N(q, 1279538825, x5.i_2(onOpenChat, isLoading, conversations, 1)), q, 805306416, 509,
            )
            val restartScope = q.x()
            if (restartScope != null) {
                restartScope.d = e0_2(imRepo, onBack, onOpenChat, changed, 9)
            }
        }

        @JvmStatic
        fun verificationQuizScreen(
            repo: AppRepository,
            profile: UserProfile?,
            session: SessionStore?,
            onBack: f9.a_2,
            onVerified: f9.a_2,
            composer: m_2?,
            changed: Int,
            defaults: Int,
        ) {
            val q = composer as q_2
            q.a0(997687570)
            // Bit 0x2 defaults profile to null, and bit 0x4 builds a new SessionStore on this
            // call.
            val profileValue = if ((defaults and 2) != 0) null else profile
            val sessionValue = if ((defaults and 4) != 0) SessionStore() else session
            q.Z(-718540762)
            var indexValue = q.P()
            val empty = h0.l_2.e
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
                attemptValue = v7.b_2.b0(0, policy)
                q.l0(attemptValue)
            }
            val attemptState = attemptValue as f1_2
            var answersValue = m.h_2.i(q, false, -718540405)
            if (answersValue === empty) {
                // answers is a LinkedHashMap, so iterating it follows insertion order.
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
            val loader = k6.j_2(
                coroutineScope, repo, isLoading, errorMessage, questions, attemptState, answers, quizResult, null,
            )
            h0.s_2.b(Unit, loader, q)
            l3_2.b(
                null, v7.b_2.N(q, -857323314, f6.j_2(onBack, 9)), null, null, null, 0, 0L, 0L, null,
                v7.b_2.N(
                    q, -1443766685,
                    c6.h_2(
                        profileValue, sessionValue, onBack, currentIndex, isLoading, errorMessage, coroutineScope,
                        repo, questions, attemptState, answers, quizResult, isSubmitting,
                    ),
                ),
                q, 805306416, 509,
            )
            val restartScope = q.x()
            if (restartScope != null) {
                restartScope.d = m.h0_2(repo, profileValue, sessionValue, onBack, onVerified, changed, defaults, 3)
            }
        }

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
            // index must lie within questions, and the element must be a QuizQuestion. Otherwise
            // this throws before anything is drawn.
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
            if (q.O || q.P() != compositeKey) {
                a4.s_2.s(compositeKey, q, compositeKey, setCompositeHash)
            }
            skippable.invoke(m2_2(q), q, 0)
            q.Z(2058660585)
            // The counter shows index + 1, so index 0 of 5 questions reads as 1 of 5.
            val progressText = m.h_2.m("\u7b2c ", index + 1, " / ", questions.size, " \u9898")
            val progressStyle = (q.m(b7_2.a) as a7_2).l
            z6_2.b(
                progressText, null, AppColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                0, null, progressStyle, q, 384, 0, 65530,
            )
            val companionModifier = t0.l_2.b
            androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.c_2.g(companionModifier, 4f), q)
            val progress = z.v_2(index, questions)
            val progressModifier = androidx.compose.foundation.layout.c_2.e(companionModifier, 1.0f)
            val primary = AppColors.primary
            c3_2.b(progress, progressModifier, primary, AppColors.progressTrack, 0, q, 3504, 16)
            androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.c_2.g(companionModifier, 24f), q)
            k7.a_2.d(
                androidx.compose.foundation.layout.c_2.e(companionModifier, 1.0f), w.f.a(12f),
                v0_2.d(AppColors.cardBackground, q, 6), null, null,
                v7.b_2.N(q, -1943770610, x.z1_2(1, question, onSelect, isSubmitting)), q, 196614, 24,
            )
            androidx.compose.foundation.layout.a_2.b(r.v_2.a(), q)
            q.Z(1832444883)
            // The extra row with the indicator is drawn only while isSubmitting is true.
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
                c3_2.a(null, primary, 0.0f, 0L, 0, q, 48, 29)
                a4.s_2.w(q, false, true, false, false)
            }
            a4.s_2.w(q, false, false, true, false)
            q.t(false)
            val restartScope = q.x()
            if (restartScope != null) {
                restartScope.d = k6.i_2(modifier, questions, index, selectedIndex, onSelect, isSubmitting, changed)
            }
        }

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
            // Each argument's slot gets one of two flags, changed or unchanged: 4 or 2 for result,
            // 32 or 16 for onContinue, 256 or 128 for onRetry.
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
            // 146 is 0x2 | 0x10 | 0x80, meaning all three arguments are unchanged and no other
            // masked bit is set.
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
                z6_2.b(
                    if (result.passed) "\ud83c\udf89" else "\ud83d\ude22", null, 0L, s0_2.k0(64), null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, q, 3072, 0, 131062,
                )
                androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.c_2.g(companionModifier, 16f), q)
                val title = if (result.passed) "\u8ba4\u8bc1\u901a\u8fc7\uff01" else "\u8ba4\u8bc1\u672a\u901a\u8fc7"
                val titleStyle = (q.m(b7_2.a) as a7_2).e
                val bold = a2.l_2.k
                z6_2.b(
                    title, null, if (result.passed) AppColors.success else AppColors.primary, 0L, null, bold, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, q, 196608, 0, 65498,
                )
                q.Z(239777618)
                // The coin line is drawn only for a positive amount. Zero or a negative amount
                // shows nothing.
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
                if (message != null) {
                    val corner = 12f
                    androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.c_2.g(companionModifier, corner), q)
                    val tint: Long
                    val tintAlpha: Float
                    // The message panel uses the success color at 10% alpha for a pass and the
                    // primary color at 8% for a fail.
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
                if (result.passed) {
                    q.Z(239778666)
                    // Shifting dirty right by 3 moves onContinue's flags (0x70) into the first
                    // slot (0xe) of this call, so 0x20 becomes 0x4. The retry button below does
                    // the same for onRetry with a shift of 6.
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
                restartScope.d = e0_2(result, onContinue, onRetry, changed, 13)
            }
        }

        @JvmStatic
        fun reviewInputCard(
            rating: Int,
            onRatingChange: f9.c_2?,
            text: String?,
            onTextChange: f9.c_2?,
            imageUri: Uri?,
            onImageChange: f9.c_2?,
            onPickImage: f9.a_2?,
            isSubmitting: Boolean,
            onSubmit: f9.a_2?,
            composer: m_2?,
            changed: Int,
        ) {
            val q = composer as q_2
            q.a0(893942112)
            // The whole card is one composable lambda that receives every field and callback.
            // rating and onRatingChange are passed last.
            k7.a_2.d(
                androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.layout.c_2.e(t0.l_2.b, 1.0f),
                    16f,
                ),
                w.f.a(12f), v0_2.d(AppColors.cardBackground, q, 6), null, null,
                v7.b_2.N(
                    q, -219688402,
                    c6.p_2(text, onTextChange, imageUri, onImageChange, onPickImage, isSubmitting, onSubmit, rating, onRatingChange),
                ),
                q, 196614, 24,
            )
            val restartScope = q.x()
            if (restartScope != null) {
                restartScope.d = c6.q_2(
                    rating, onRatingChange, text, onTextChange, imageUri, onImageChange, onPickImage, isSubmitting,
                    onSubmit, changed,
                )
            }
        }

        @JvmStatic
        fun reviewItem(review: Review, isLiking: Boolean, onLike: f9.a_2?, composer: m_2?, changed: Int) {
            val q = composer as q_2
            q.a0(552175710)
            var dirty = if ((changed and 0xe) == 0) {
                (if (q.g(review)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (q.h(isLiking)) 32 else 16)
            }
            val dirtyAll = if ((changed and 0x380) == 0) dirty or (if (q.i(onLike)) 256 else 128) else dirty
            // As in quizResultView, 146 means review, isLiking and onLike are all flagged
            // unchanged.
            if ((dirtyAll and 0x2db) == 146 && q.G()) {
                q.U()
            } else {
                val companionModifier = t0.l_2.b
                val columnModifier = androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.layout.c_2.e(companionModifier, 1.0f),
                    16f,
                    8f,
                )
                q.Z(-483455358)
                val columnPolicy = u_2.a(r.k_2.c, t0.a_2.o, q)
                q.Z(-1323940314)
                val compositeKey = q.P
                val localMap = q.p()
                val constructor = o1.l_2.b
                val skippable = androidx.compose.ui.layout.a_2.i(columnModifier)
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
                if (q.O || q.P() != compositeKey) {
                    a4.s_2.s(compositeKey, q, compositeKey, setCompositeHash)
                }
                m.h_2.p(0, skippable, m2_2(q), q, 2058660585)
                val verticalCenter = t0.a_2.n
                q.Z(693286680)
                val startArrangement = r.k_2.a
                val headerPolicy = r.z0_2.a(startArrangement, verticalCenter, q)
                q.Z(-1323940314)
                val headerKey = q.P
                val headerLocalMap = q.p()
                val headerSkippable = androidx.compose.ui.layout.a_2.i(companionModifier)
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
                v7.b_2.j0(q, headerPolicy, setMeasurePolicy)
                v7.b_2.j0(q, headerLocalMap, setLocalMap)
                if (q.O || q.P() != headerKey) {
                    a4.s_2.s(headerKey, q, headerKey, setCompositeHash)
                }
                m.h_2.p(0, headerSkippable, m2_2(q), q, 2058660585)
                val rowScope = b1_2.a
                val user: Reviewer? = review.user
                // A fixed anonymous label is used when there is no user or the user has no
                // nickname.
                val nickname = user?.nickname ?: "\u533f\u540d\u7528\u6237"
                val typography = b7_2.a
                val nameStyle = (q.m(typography) as a7_2).i
                z6_2.b(
                    nickname, null, 0L, 0L, null, a2.l_2.i_3, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    nameStyle, q, 196608, 0, 65502,
                )
                val author: Reviewer? = review.user
                // The badge argument is false whenever the review has no user.
                i.f.u(author != null && author.verified, true, q, 48, 0)
                androidx.compose.foundation.layout.a_2.b(r.a1_2.a(rowScope, companionModifier, 1.0f), q)
                i.f.r(review.rating, null, 0, q, 0, 6)
                a4.s_2.w(q, false, true, false, false)
                androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.c_2.g(companionModifier, 4f), q)
                z6_2.b(
                    review.content, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (q.m(typography) as a7_2).k, q, 0, 0, 65534,
                )
                androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.c_2.g(companionModifier, 6f), q)
                q.Z(693286680)
                val footerPolicy = r.z0_2.a(startArrangement, verticalCenter, q)
                q.Z(-1323940314)
                val footerKey = q.P
                val footerLocalMap = q.p()
                val footerSkippable = androidx.compose.ui.layout.a_2.i(companionModifier)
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
                v7.b_2.j0(q, footerPolicy, setMeasurePolicy)
                v7.b_2.j0(q, footerLocalMap, setLocalMap)
                if (q.O || q.P() != footerKey) {
                    a4.s_2.s(footerKey, q, footerKey, setCompositeHash)
                }
                m.h_2.p(0, footerSkippable, m2_2(q), q, 2058660585)
                // The button is disabled while isLiking is true. onLike's flags move from 0x380 to
                // 0xe through the shr 6.
                j4.f.m(
                    onLike, null, !isLiking, null, null, null, null, null, null,
                    v7.b_2.N(q, -1871590960, z.g_2(isLiking, review)), q,
                    ((dirtyAll shr 6) and 0xe) or 0x30000000, 506,
                )
                a4.s_2.w(q, false, true, false, false)
                a4.s_2.w(q, false, true, false, false)
            }
            val restartScope = q.x()
            if (restartScope != null) {
                restartScope.d = z.e_2(review, isLiking, onLike, changed)
            }
        }

        @JvmStatic
        fun isSameValue(a: Int, b: Int): Boolean {
            return a == b
        }

        @JvmStatic
        fun singletonMapOf(pair: Pair<*, *>): Map<*, *> {
            // The result is immutable and holds exactly one entry.
            return java.util.Collections.singletonMap(pair.first, pair.second)
        }

        // Returns a hash map capacity that holds `initial` entries without a resize at the 0.75
        // load factor. Below 3 it adds one, and up to 2^30 it divides by 0.75 and adds one, so 12
        // gives 17. Above 2^30 it returns Int.MAX_VALUE, and a negative input comes back
        // unchanged.
        @JvmStatic
        fun expandCapacity(initial: Int): Int {
            var capacity = initial
            return when {
                capacity < 0 -> capacity
                capacity < 3 -> capacity + 1
                // The 0x40000000 bound keeps capacity / 0.75 + 1 within Int range.
                capacity < 0x40000000 -> (capacity.toFloat() / 0.75f + 1.0f).toInt()
                else -> Int.MAX_VALUE
            }
        }

    }
}
