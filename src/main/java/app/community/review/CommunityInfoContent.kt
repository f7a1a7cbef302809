/*
 * Draws one of three Compose bodies chosen by switchIndex, and the variants nest. Variant 2 draws
 * a box while the flag in userState is true, a not-found box with retry, or a
 * CommunityListContent. That list adds variant 1 when its form flag is set, and variant 1 renders
 * a fresh variant 0 inside its card. The sixteen captured values are passed down every level by
 * position. Because the states change roles between levels, each hand-off must follow the
 * parameter order of the constructor it calls.
 */
package app.community.review

import a4.s_2
import app.community.floatStateValue
import app.community.retry.RetryLoadClick
import owner.review.OwnerReviewService as OwnerReviewRepository
import app.ui.theme.AppColors
import b4.i0_2
import com.cdcn.data.model.Community
import com.cdcn.data.model.User
import f0.c3_2
import f0.l4_2
import f0.v0_2
import f0.w2_2
import f0.z6_2
import h0.f1_2
import h0.m2_2
import h0.q_2
import h0.r1_2
import h0.*
import remote.AuthRepository as h_2
import app.remote.FoodShopRepository as z0_2
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import m1.k0_2
import p1.s0_2
import r.u_2
import androidx.compose.foundation.layout.ColumnScope as v_2

/**
 * Composable content shared by the community screen; [switchIndex] selects the body:
 * 0 draws the owner review form, 1 wraps that form in a card as a list item and
 * 2 draws the screen content inside the scaffold padding.
 *
 * In variant 2 the fields carry other states: [userState] holds the loading flag,
 * [firstFieldState] the community, [secondFieldState] the reviews, [commentState] the user,
 * [ratingState] the show-form flag, [submittingState] the first field, [showFormState] the
 * second field, [loadingState] the comment, [communityState] the rating and [reviewsState]
 * the submitting flag.
 */
@Suppress("UNCHECKED_CAST")
class CommunityInfoContent(
    private val onVerifyClick: () -> Unit,
    private val userState: f1_2,
    private val firstFieldState: f1_2,
    private val secondFieldState: f1_2,
    private val commentState: f1_2,
    private val ratingState: f1_2,
    private val submittingState: f1_2,
    private val scope: CoroutineScope,
    private val reviewRepository: OwnerReviewRepository,
    private val communityId: String,
    private val showFormState: f1_2,
    private val navigator: z0_2,
    private val state: h_2,
    private val loadingState: f1_2,
    private val communityState: f1_2,
    private val reviewsState: f1_2,
    private val switchIndex: Int
) : Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {

    /**
     * This secondary constructor is for variant 2. It fixes switchIndex at 2 and takes the same
     * values as the primary constructor in a different order. Every state has the type f1_2, so a
     * swapped argument still compiles and only surfaces as a failing cast or wrong data at run
     * time.
     */
    constructor(
        userState: f1_2,
        firstFieldState: f1_2,
        scope: CoroutineScope,
        navigator: z0_2,
        communityId: String,
        state: h_2,
        secondFieldState: f1_2,
        commentState: f1_2,
        ratingState: f1_2,
        onVerifyClick: () -> Unit,
        submittingState: f1_2,
        showFormState: f1_2,
        loadingState: f1_2,
        communityState: f1_2,
        reviewsState: f1_2,
        reviewRepository: OwnerReviewRepository
    ) : this(
        onVerifyClick, userState, firstFieldState, secondFieldState, commentState, ratingState, submittingState,
        scope, reviewRepository, communityId, showFormState, navigator, state, loadingState, communityState,
        reviewsState, 2
    )

    /**
     * Each branch casts receiver, composerArg and changedArg for itself. The receiver is a
     * ColumnScope for variant 0, s.b_2 for variant 1 and r.s0_2 for the rest. Invoking an instance
     * with a receiver of another type throws ClassCastException.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val baseModifier = t0.l_2.b
        // Only 0 and 1 are matched explicitly, so 2 and every other value fall into the else
        // branch.
        when (switchIndex) {
            0 -> {
                receiver as v_2
                val composer = composerArg as h0.m_2
                val changed = (changedArg as Number).toInt()
                // 0x51 is 81, binary 1010001. The test holds only when bit 4 (value 16) is set and
                // bits 0 and 6 are clear. For example, changed 16 passes while 17 and 80 do not.
                // Only then is G() asked, and a true answer makes U() run and the body return
                // without drawing.
                if ((changed and 0x51) == 16) {
                    val skipping = composer as q_2
                    if (skipping.G()) {
                        skipping.U()
                        return Unit
                    }
                }
                val columnModifier = androidx.compose.foundation.layout.a_2.k(baseModifier, 16f)
                val impl = composer as q_2
                impl.Z(-483455358)
                val measurePolicy: k0_2 = u_2.a(r.k_2.c, t0.a_2.o, impl)
                impl.Z(-1323940314)
                val keyHash = impl.P
                val localMap: r1_2 = impl.p()
                val nodeFactory = o1.l_2.b
                val skippableContent = androidx.compose.ui.layout.a_2.i(columnModifier)
                // The steps from here through s_2.v also appear in both boxes of variant 2, with
                // another measure policy and modifier. An edit to this sequence belongs in every
                // copy.
                if (impl.a !is h0.d_2) {
                    j4.f.V()
                }
                impl.c0()
                if (impl.O) {
                    impl.o(nodeFactory)
                } else {
                    impl.o0()
                }
                v7.b_2.j0(impl, measurePolicy, o1.l_2.e)
                v7.b_2.j0(impl, localMap, o1.l_2.d)
                val setKeyHash = o1.l_2.f
                if (impl.O || impl.P() != keyHash) {
                    s_2.s(keyHash, impl, keyHash, setKeyHash)
                }
                s_2.v(impl, skippableContent, impl, 0, 2058660585)
                z6_2.b(
                    "\u4e1a\u4e3b\u8bc4\u4ef7 \u00b7 L3 \u623f\u4ea7\u8ba4\u8bc1\u53ef\u53d1", null, 0L, 0L,
                    null, a2.l_2.j, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 196614, 0, 131038
                )
                // The hint and the verify button sit between this Z call and the t(false) after
                // the if. Both calls run whether or not the block is drawn.
                impl.Z(-1500996662)
                // A null user gives a null verifyMethod, which is not equal to "house", so a
                // missing user also gets the hint and the verify button.
                val user = userState.value as User?
                // Only owners verified by house certificate may post; everyone else gets a hint and a verify button
                if (user?.verifyMethod != "house") {
                    val hintSize = s0_2.k0(12)
                    z6_2.b(
                        "\u9700\u5b8c\u6210\u623f\u4ea7\u8ba4\u8bc1\uff08L3\uff09", null, AppColors.TextSecondary,
                        hintSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 3462, 0,
                        131058
                    )
                    j4.f.m(
                        onVerifyClick, null, false, null, null, null, null, null, null,
                        CommunityScreenSingletons.verifyButtonContent, impl, 805306368, 510
                    )
                }
                // The fields, the rating and the submit button below are drawn for every user. The
                // button's enabled value depends only on submittingState, not on verification.
                impl.t(false)
                // In this variant firstFieldState, secondFieldState and commentState must hold
                // non-null Strings; a null or another type makes the cast throw.
                val firstField = firstFieldState.value as String
                val firstFieldModifier = androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f)
                impl.Z(-1500996321)
                val firstSlot = impl.P()
                val empty = h0.l_2.e
                // When the value read by P() is the marker h0.l_2.e, m.h_2.n builds a handler
                // bound to firstFieldState. Any other value read there is cast and reused as the
                // handler. The second field, the comment and the rating repeat this with 10, 11
                // and 12.
                val onFirstFieldChange =
                    (if (firstSlot === empty) m.h_2.n(firstFieldState, 9, impl) else firstSlot) as (String) -> Unit
                impl.t(false)
                w2_2.a(
                    firstField, onFirstFieldChange, firstFieldModifier, false, false, null,
                    CommunityScreenSingletons.firstFieldLabel, null, null, null, null, null, null, false, null,
                    null, null, false, 0, 0, null, null, null, impl, 1573296, 0, 0, 8388536
                )
                // One 8f spacing serves the three spacers after each field, the last one sitting
                // before the rating label.
                val spacing = 8f
                androidx.compose.foundation.layout.a_2.b(
                    androidx.compose.foundation.layout.c_2.g(baseModifier, spacing), impl
                )
                val secondField = secondFieldState.value as String
                val secondFieldModifier = androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f)
                impl.Z(-1500996110)
                val secondSlot = impl.P()
                val onSecondFieldChange =
                    (if (secondSlot === empty) m.h_2.n(secondFieldState, 10, impl) else secondSlot) as (String) -> Unit
                impl.t(false)
                w2_2.a(
                    secondField, onSecondFieldChange, secondFieldModifier, false, false, null,
                    CommunityScreenSingletons.secondFieldLabel, null, null, null, null, null, null, false, null,
                    null, null, false, 0, 0, null, null, null, impl, 1573296, 0, 0, 8388536
                )
                androidx.compose.foundation.layout.a_2.b(
                    androidx.compose.foundation.layout.c_2.g(baseModifier, spacing), impl
                )
                val comment = commentState.value as String
                val commentModifier = androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f)
                impl.Z(-1500995895)
                val commentSlot = impl.P()
                val onCommentChange =
                    (if (commentSlot === empty) m.h_2.n(commentState, 11, impl) else commentSlot) as (String) -> Unit
                impl.t(false)
                w2_2.a(
                    comment, onCommentChange, commentModifier, false, false, null,
                    CommunityScreenSingletons.commentLabel, null, null, null, null, null, null, false, null,
                    null, null, false, 0, 3, null, null, null, impl, 1573296, 805306368, 0, 7864248
                )
                androidx.compose.foundation.layout.a_2.b(
                    androidx.compose.foundation.layout.c_2.g(baseModifier, spacing), impl
                )
                val ratingLabelSize = s0_2.k0(12)
                z6_2.b(
                    "\u7269\u4e1a\u8bc4\u5206", null, AppColors.TextSecondary, ratingLabelSize, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 3462, 0, 131058
                )
                // The rating is read through floatStateValue rather than a cast of value. Its
                // handler is cast to (Float) -> Unit and goes to l4_2.b with the range 1.0f..5.0f.
                val rating = floatStateValue(ratingState)
                impl.Z(-1500995567)
                val ratingSlot = impl.P()
                val onRatingChange =
                    (if (ratingSlot === empty) m.h_2.n(ratingState, 12, impl) else ratingSlot) as (Float) -> Unit
                impl.t(false)
                l4_2.b(rating, onRatingChange, null, false, 1.0f..5.0f, 3, null, null, null, impl, 196656, 460)
                // submittingState must hold a Boolean here; while it is true the button gets
                // enabled = false.
                val enabled = !(submittingState.value as Boolean)
                val buttonModifier = androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f)
                val buttonColors = i0_2.L(0L, impl, 48, 1)
                // SubmitReviewClick is built anew each time this body runs, with fifteen
                // positional arguments in its own order, which differs from this class's
                // constructor. That order is what binds each state to its role there.
                j4.f.b(
                    SubmitReviewClick(
                        scope, reviewRepository, communityId, submittingState, ratingState, userState,
                        secondFieldState, firstFieldState, commentState, showFormState, navigator, state,
                        loadingState, communityState, reviewsState
                    ),
                    buttonModifier, enabled, null, buttonColors, null, null, null, null,
                    CommunityScreenSingletons.submitButtonContent, impl, 805306416, 488
                )
                s_2.w(impl, false, true, false, false)
                return Unit
            }
            1 -> {
                // The s.b_2 receiver is only cast; this variant draws using the composer alone,
                // with the same skip test as variant 0.
                receiver as s.b_2
                val composer = composerArg as h0.m_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val skipping = composer as q_2
                    if (skipping.G()) {
                        skipping.U()
                        return Unit
                    }
                }
                // The card's modifier is c_2.e(baseModifier, 1.0f) with 16f from a_2.k, and its
                // color is AppColors.CardBackground via v0_2.d. Its body, wrapped by v7.b_2.N
                // under key -1926854617, is a new variant 0 built with every field in
                // primary-constructor order, so the form reads exactly the states this wrapper
                // holds.
                k7.a_2.d(
                    androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f), 16f
                    ),
                    null, v0_2.d(AppColors.CardBackground, composer, 6), null, null,
                    v7.b_2.N(
                        composer, -1926854617,
                        CommunityInfoContent(
                            onVerifyClick, userState, firstFieldState, secondFieldState, commentState,
                            ratingState, submittingState, scope, reviewRepository, communityId, showFormState,
                            navigator, state, loadingState, communityState, reviewsState, 0
                        )
                    ),
                    composer, 196614, 26
                )
                return Unit
            }
            else -> {
                val padding = receiver as r.s0_2
                val composer = composerArg as h0.m_2
                val changed = (changedArg as Number).toInt()
                // If changed has none of the bits in 0xe, 4 is added when g(padding) returns true,
                // otherwise 2. For example, changed 16 gives dirty 18 when g is false and 20 when
                // it is true.
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if ((composer as q_2).g(padding)) 4 else 2)
                } else {
                    changed
                }
                // 0x5b is binary 1011011. Dirty 18 passes (18 and 0x5b is 18) and leaves skipping
                // to G(). Dirty 20 gives 16 and dirty 2 gives 2, so both draw.
                if ((dirty and 0x5b) == 18) {
                    val skipping = composer as q_2
                    if (skipping.G()) {
                        skipping.U()
                        return Unit
                    }
                }
                val impl = composer as q_2
                // Each branch of the if below calls t(false) once for this Z(83056692), and the
                // inner Z(83056932) is matched the same way in both of its branches. A new branch
                // needs its own t(false).
                impl.Z(83056692)
                // userState must hold a Boolean in this variant. The flag is checked first, so
                // while it is true neither the not-found box nor the list is drawn, even if a
                // community is already set.
                val loading = userState.value as Boolean
                val center = t0.a_2.i
                val applier = impl.a
                if (loading) {
                    val boxModifier = androidx.compose.foundation.layout.a_2.j(
                        androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f), padding
                    )
                    impl.Z(733328855)
                    val measurePolicy: k0_2 = r.p_2.c(center, false, impl)
                    impl.Z(-1323940314)
                    val keyHash = impl.P
                    val localMap: r1_2 = impl.p()
                    val nodeFactory = o1.l_2.b
                    val skippableContent = androidx.compose.ui.layout.a_2.i(boxModifier)
                    if (applier !is h0.d_2) {
                        j4.f.V()
                    }
                    impl.c0()
                    if (impl.O) {
                        impl.o(nodeFactory)
                    } else {
                        impl.o0()
                    }
                    v7.b_2.j0(impl, measurePolicy, o1.l_2.e)
                    v7.b_2.j0(impl, localMap, o1.l_2.d)
                    val setKeyHash = o1.l_2.f
                    if (impl.O || impl.P() != keyHash) {
                        s_2.s(keyHash, impl, keyHash, setKeyHash)
                    }
                    s_2.v(impl, skippableContent, impl, 0, 2058660585)
                    c3_2.a(null, AppColors.Primary, 0.0f, 0L, 0, impl, 48, 29)
                    s_2.w(impl, false, true, false, false)
                    impl.t(false)
                } else {
                    impl.t(false)
                    val community = firstFieldState.value as Community?
                    impl.Z(83056932)
                    if (community == null) {
                        val boxModifier = androidx.compose.foundation.layout.a_2.j(
                            androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f), padding
                        )
                        impl.Z(733328855)
                        val measurePolicy: k0_2 = r.p_2.c(center, false, impl)
                        impl.Z(-1323940314)
                        val keyHash = impl.P
                        val localMap: r1_2 = impl.p()
                        val nodeFactory = o1.l_2.b
                        val skippableContent = androidx.compose.ui.layout.a_2.i(boxModifier)
                        if (applier !is h0.d_2) {
                            j4.f.V()
                        }
                        impl.c0()
                        if (impl.O) {
                            impl.o(nodeFactory)
                        } else {
                            impl.o0()
                        }
                        v7.b_2.j0(impl, measurePolicy, o1.l_2.e)
                        v7.b_2.j0(impl, localMap, o1.l_2.d)
                        val setKeyHash = o1.l_2.f
                        if (impl.O || impl.P() != keyHash) {
                            s_2.s(keyHash, impl, keyHash, setKeyHash)
                        }
                        // This box calls its content lambda directly with m2_2(impl) and then
                        // Z(2058660585), whereas the other two boxes pass that same number to
                        // s_2.v.
                        skippableContent.invoke(m2_2(impl), impl, 0)
                        // RetryLoadClick receives userState, firstFieldState, secondFieldState and
                        // commentState. In this variant these hold the loading flag, the
                        // community, the reviews and the user, in that order.
                        impl.Z(2058660585)
                        // Community not found: show the message with a retry that reloads the screen data
                        i.f.g(
                            "\u5c0f\u533a\u4e0d\u5b58\u5728",
                            RetryLoadClick(
                                scope, navigator, communityId, state, userState, firstFieldState,
                                secondFieldState, commentState
                            ),
                            impl, 6, 0
                        )
                        s_2.w(impl, false, true, false, false)
                        impl.t(false)
                    } else {
                        impl.t(false)
                        // CommunityListContent takes the states in its own order, so the names
                        // shift across the call. ratingState becomes its showFormState and
                        // commentState its userState. submittingState and showFormState become its
                        // two fields, userState its loadingState, and secondFieldState its review
                        // list. The community itself is passed as the value read above.
                        j4.f.f(
                            androidx.compose.foundation.layout.a_2.j(
                                androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f), padding
                            ),
                            null, null, false, null, null, null, false,
                            CommunityListContent(
                                community, ratingState, onVerifyClick, commentState, submittingState,
                                showFormState, loadingState, communityState, reviewsState, scope, reviewRepository,
                                communityId, navigator, state, userState, firstFieldState, secondFieldState
                            ),
                            impl, 0, 254
                        )
                    }
                }
                return Unit
            }
        }
    }
}
