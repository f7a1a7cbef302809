/*
 * Draws a shop's detail page, the card that collects a review, and one review row.
 * shopDetailScreen creates the shop, reviews, loading, selection, dialog, rating, text, image and
 * submitting holders once and starts a loader keyed by shopId. It passes all the holders, with the
 * scope, context and uploader, to the body of l3_2.b. reviewInputCard and reviewItem take plain
 * values and callbacks, and only reviewItem compares changed bits and may skip its body.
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
import r.b1_2
import r.u_2
import upload.StorageUploader
import theme.AppColors

/** The shop detail screen with its review form and review rows (compiled form; R8 merged them into UiHelper). */
object ShopDetailScreens {
    /**
     * Initial values are no shop, no reviews, loading true, selection u8.v_2.e, dialog closed,
     * rating 5, empty text, no image and not submitting. Because the rating holder starts at 5,
     * the form shows 5 until the user picks another value.
     */
    @JvmStatic
    fun shopDetailScreen(
        repo: AppRepository,
        shopId: String,
        onBack: f9.a_2,
        uploader: StorageUploader?,
        composer: m_2?,
        changed: Int,
        defaults: Int,
    ) {
        val q = composer as q_2
        q.a0(-1324069483)
        // When bit 0x8 of defaults is set, a new StorageUploader is built on this call instead of
        // being kept in a slot.
        val uploaderValue = if ((defaults and 8) != 0) StorageUploader() else uploader
        q.Z(-358654355)
        var shopValue = q.P()
        val empty = h0.l_2.e
        val policy = p3_2.a
        // Every holder below follows the same rule: a new one is built only when the slot value is
        // the empty marker h0.l_2.e.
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
        // The context from q.m(a1_2.b) is passed only to the body lambda.
        val context = q.m(a1_2.b) as Context
        q.Z(773894976)
        q.Z(-492369756)
        val scopeValue = q.P()
        val scopeHolder = if (scopeValue === empty) m.h_2.h(h0.s_2.h(q), q) else scopeValue
        q.t(false)
        val coroutineScope = (scopeHolder as c0).e
        q.t(false)
        // Keyed by shopId, so a different shopId gives a different key. The loader gets the scope,
        // repository and id, and the loading, shop and reviews holders.
        h0.s_2.b(shopId, c6.d_2(coroutineScope, repo, shopId, isLoading, shop, reviews, null), q)
        // The top bar and the fifth slot both get showReviewDialog with 2, so they share the
        // dialog state with the body, which also receives it.
        l3_2.b(
            null, v7.b_2.N(q, -845872295, w5.j_2(onBack, showReviewDialog, 2)), null, null,
            v7.b_2.N(q, 1941443100, a6.g_2(showReviewDialog, 2)), 0, 0L, 0L, null,
            v7.b_2.N(
                q, -1739646748,
                y5.s_2(
                    isLoading, shop, showReviewDialog, ratingInput, reviewText, pickedImage, isSubmitting,
                    coroutineScope, repo, shopId, context, uploaderValue, reviews, selectionState,
                ),
            ),
            q, 805330992, 493,
        )
        val restartScope = q.x()
        if (restartScope != null) {
            // The restart receives uploaderValue and defaults together, so bit 0x8 is applied
            // again on a repeated call.
            restartScope.d = t.ShopDetailRestart(repo, shopId, onBack, uploaderValue, changed, defaults)
        }
    }

    /**
     * Wraps the review form in a card with 12 corners on cardBackground. Every value and callback
     * passes unchanged into the content lambda c6.p_2. Unlike reviewItem there is no skip branch,
     * so the card is emitted on every call.
     */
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
            restartScope.d = c6.ReviewInputRestart(
                rating, onRatingChange, text, onTextChange, imageUri, onImageChange, onPickImage, isSubmitting,
                onSubmit, changed,
            )
        }
    }

    /**
     * Draws one review: a header row with the author's name, the verified flag and the rating,
     * then the review text, then a footer row with the like button. changed carries three bits per
     * parameter. The Boolean isLiking is tested with q.h, while review and onLike use q.g and q.i.
     */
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
        // This is the same test as in quizResultView. changed 0 with q.g, q.h and q.i all false
        // gives 2 or 16 or 128 = 146, so the body may be skipped. q.h true gives 162, which masks
        // to 130, so the body runs.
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
            // This is tested once and reused for the header and footer rows below.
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
            // A null user and a null nickname both fall back to the same fixed name.
            val nickname = user?.nickname ?: "\u533f\u540d\u7528\u6237"
            val typography = b7_2.a
            val nameStyle = (q.m(typography) as a7_2).i
            z6_2.b(
                nickname, null, 0L, 0L, null, a2.l_2.i_3, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                nameStyle, q, 196608, 0, 65502,
            )
            val author: Reviewer? = review.user
            // The flag is true only when the author exists and is verified, and the second
            // argument is always true.
            i.f.u(author != null && author.verified, true, q, 48, 0)
            androidx.compose.foundation.layout.a_2.b(r.a1_2.a(rowScope, companionModifier, 1.0f), q)
            // review.rating is passed straight to i.f.r with no range check here.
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
            // The third argument is !isLiking, so it is false while the review's id is in
            // likingIds in ReviewItemContent. onLike's bits 6 to 8 move to slot 0: with
            // q.i(onLike) true, (256 shr 6) and 0xe = 4.
            j4.f.m(
                onLike, null, !isLiking, null, null, null, null, null, null,
                v7.b_2.N(q, -1871590960, z.LikeButtonLabel(isLiking, review)), q,
                ((dirtyAll shr 6) and 0xe) or 0x30000000, 506,
            )
            a4.s_2.w(q, false, true, false, false)
            a4.s_2.w(q, false, true, false, false)
        }
        val restartScope = q.x()
        if (restartScope != null) {
            // The restart keeps review, isLiking, onLike and changed.
            restartScope.d = z.ReviewItemRestart(review, isLiking, onLike, changed)
        }
    }
}
