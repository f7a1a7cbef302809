/*
 * Draws pieces of a Compose screen for a dazi entry and its organizer. One class stands for
 * several content lambdas: the Int kind picks the block, and the three untyped fields are cast to
 * different types for each kind. invoke casts its three arguments to a scope or padding, a
 * composer and a changed bitmask. It sends kinds 1 and 3 to drawBody and kind 0 or any kind
 * outside 1–3 to drawUserCard, and it draws kind 2, the join-button label, inline. Each instance
 * must be built with the field types its kind casts to, or the casts throw ClassCastException.
 */
package app.peltetix.ui

import a4.ComposeHelpers
import com.cdcn.data.model.Dazi
import com.cdcn.data.model.User
import common.CommonViews
import f0.a7_2
import f0.b
import f0.b7_2
import f0.c3_2
import f0.f
import f0.l0_2
import f0.n0_2
import f0.n5_2
import f0.z6_2
import h0.*
import h0.f1_2
import h0.m2_2
import h0.m_2
import h0.q_2
import kotlin.jvm.internal.Lambda
import r.s0_2
import theme.AppColors
import app.invite.InviteTextBlock

/**
 * Field meaning depends on kind. Kind 0: first is the text, second the hint, third the change
 * callback. Kind 1: first is the click callback, second an f1_2 loading flag, third an f1_2
 * session list. Kind 2: first is the Dazi, second the joining flag, third the joined flag. Kind 3:
 * first is the loading flag, second holds a Dazi or null, third is the back callback. Any other
 * kind: first is the verify callback, second the second action, third an f1_2 holding the User.
 */
class DaziContent(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int
) : Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {

    /**
     * Stores the hint in second and the callback in third under kind 0, which is the order
     * drawUserCard reads them back for InputField.
     */
    constructor(text: String, onChange: (String) -> Unit, hint: String) : this(text, hint, onChange, 0)

    // Content placed inside the scaffold padding: kind 1 shows the conversation list, other kinds the dazi detail.
    fun drawBody(padding: s0_2, composer: m_2, changed: Int) {
        // These three values are read once and shared by every branch below, so each box and list
        // starts from the same base modifier and center alignment.
        val empty = h0.l_2.e
        val center = t0.a_2.i
        val modifier = t0.l_2.b
        // Kind 1 gets the conversation list. Every other kind that reaches here, which from invoke
        // is only 3, takes the dazi-detail branch.
        when (kind) {
            1 -> {
                val c = composer as q_2
                // When the low bits of changed (mask 0xe) are zero, 4 or 2 is ORed in, depending
                // on c.g(padding). Example: changed = 0 and c.g returns true gives dirty = 4.
                val dirty = if ((changed and 0xe) == 0) changed or (if (c.g(padding)) 4 else 2) else changed
                // The early exit runs only when dirty masked with 0x5b is exactly 18 and c.G() is
                // true. Example: 18 & 0x5b = 18, so the check passes. With 4, 4 & 0x5b = 4, so
                // drawing continues.
                if ((dirty and 0x5b) == 18 && c.G()) {
                    c.U()
                    return
                }
                c.Z(-15774650)
                // When the loading flag is true, only the loading view is drawn and the session
                // list is not read. Each branch makes exactly one c.t(false) call after the c.Z
                // above.
                if ((second as f1_2).value as Boolean) {
                    CommonViews.LoadingView(null, c, 0, 1)
                    c.t(false)
                } else {
                    c.t(false)
                    c.Z(-15774592)
                    val sessions = third as f1_2
                    // An empty session list draws a full-width box padded by the scaffold padding,
                    // holding a single centered hint line.
                    if ((sessions.value as List<*>).isEmpty()) {
                        val boxModifier = androidx.compose.foundation.layout.a_2.j(
                            androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), padding
                        )
                        c.Z(733328855)
                        val measurePolicy = r.p_2.c(center, false, c)
                        c.Z(-1323940314)
                        val hash = c.P
                        val localMap = c.p()
                        val factory = o1.l_2.b
                        val content = androidx.compose.ui.layout.a_2.i(boxModifier)
                        // Before the node is emitted, j4.f.V() is called whenever the composer's
                        // c.a is not an h0.d_2.
                        if (c.a !is h0.d_2) {
                            j4.f.V()
                        }
                        c.c0()
                        // c.O picks between c.o(factory) and c.o0(). The same choice is repeated
                        // for every box and row in this class.
                        if (c.O) {
                            c.o(factory)
                        } else {
                            c.o0()
                        }
                        v7.b_2.j0(c, measurePolicy, o1.l_2.e)
                        v7.b_2.j0(c, localMap, o1.l_2.d)
                        val setHash = o1.l_2.f
                        // The composite hash is applied when c.O is true or when c.P() no longer
                        // equals the hash read before the node was emitted.
                        if (c.O || c.P() != hash) {
                            ComposeHelpers.applyCompositeKeyHash(hash, c, hash, setHash)
                        }
                        ComposeHelpers.materializeModifier(c, content, c, 0, 2058660585)
                        // The hint text is drawn in the hint color at size 14, and the two lines
                        // are split by the embedded newline.
                        z6_2.b(
                            "暂无会话\n加入搭子后可与组局人聊天",
                            null, AppColors.TextHint, p1.s0_2.k0(14), null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, c, 3462, 0, 131058
                        )
                        ComposeHelpers.endGroups(c, false, true, false, false)
                        c.t(false)
                    } else {
                        c.t(false)
                        val listModifier = androidx.compose.foundation.layout.a_2.j(modifier, padding)
                        c.Z(-15774308)
                        // The click callback is taken from first, cast to a two-argument function.
                        // The let block never reads third.
                        val onClick = third.let { first as Function2<*, *, *> }
                        val onClickChanged = c.g(onClick)
                        var listContent = c.P()
                        // A new ConversationList is built only when c.g(onClick) is true or c.P()
                        // returns the empty sentinel. The new instance is passed to c.l0, so later
                        // passes with an unchanged callback reuse the stored one.
                        if (onClickChanged || listContent === empty) {
                            listContent = p3.ConversationList(2, sessions, onClick)
                            c.l0(listContent)
                        }
                        c.t(false)
                        // The list is drawn through j4.f.f with only the padded modifier and the
                        // stored content; the other parameters stay at their defaults.
                        j4.f.f(
                            listModifier, null, null, false, null, null, null, false,
                            listContent as Function1<*, *>, c, 0, 254
                        )
                    }
                }
            }

            else -> {
                val c = composer as q_2
                val dirty = if ((changed and 0xe) == 0) changed or (if (c.g(padding)) 4 else 2) else changed
                if ((dirty and 0x5b) == 18 && c.G()) {
                    c.U()
                    return
                }
                c.Z(572314298)
                // In the detail branch, first holds the loading flag, read as a Boolean. While it
                // is true, a Primary-colored c3_2.a indicator is drawn centered and the Dazi is
                // never read.
                val current = (first as f1_2).value as Boolean
                // The applier is read once and checked in both box branches below.
                val applier = c.a
                if (current) {
                    val boxModifier = androidx.compose.foundation.layout.a_2.j(
                        androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), padding
                    )
                    c.Z(733328855)
                    val measurePolicy = r.p_2.c(center, false, c)
                    c.Z(-1323940314)
                    val hash = c.P
                    val localMap = c.p()
                    val factory = o1.l_2.b
                    val content = androidx.compose.ui.layout.a_2.i(boxModifier)
                    if (applier !is h0.d_2) {
                        j4.f.V()
                    }
                    c.c0()
                    if (c.O) {
                        c.o(factory)
                    } else {
                        c.o0()
                    }
                    v7.b_2.j0(c, measurePolicy, o1.l_2.e)
                    v7.b_2.j0(c, localMap, o1.l_2.d)
                    val setHash = o1.l_2.f
                    if (c.O || c.P() != hash) {
                        ComposeHelpers.applyCompositeKeyHash(hash, c, hash, setHash)
                    }
                    ComposeHelpers.materializeModifier(c, content, c, 0, 2058660585)
                    c3_2.a(null, AppColors.Primary, 0.0f, 0L, 0, c, 48, 29)
                    ComposeHelpers.endGroups(c, false, true, false, false)
                    c.t(false)
                } else {
                    c.t(false)
                    // A null Dazi leads to the not-found message; a non-null one leads to the
                    // detail list.
                    val value = (second as f1_2).value as Dazi?
                    c.Z(572314534)
                    if (value == null) {
                        val boxModifier = androidx.compose.foundation.layout.a_2.j(
                            androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), padding
                        )
                        // third is cast to a no-argument callback only in this branch, so kinds
                        // whose third holds something else never reach this cast.
                        val onBack = third as () -> Unit
                        c.Z(733328855)
                        val measurePolicy = r.p_2.c(center, false, c)
                        c.Z(-1323940314)
                        val hash = c.P
                        val localMap = c.p()
                        val factory = o1.l_2.b
                        val content = androidx.compose.ui.layout.a_2.i(boxModifier)
                        if (applier !is h0.d_2) {
                            j4.f.V()
                        }
                        c.c0()
                        if (c.O) {
                            c.o(factory)
                        } else {
                            c.o0()
                        }
                        v7.b_2.j0(c, measurePolicy, o1.l_2.e)
                        v7.b_2.j0(c, localMap, o1.l_2.d)
                        val setHash = o1.l_2.f
                        if (c.O || c.P() != hash) {
                            ComposeHelpers.applyCompositeKeyHash(hash, c, hash, setHash)
                        }
                        ComposeHelpers.materializeModifier(c, content, c, 0, 2058660585)
                        c.Z(824747721)
                        val onBackChanged = c.g(onBack)
                        var action = c.P()
                        // The BackClick wrapper is rebuilt only when c.g(onBack) is true or no
                        // stored value exists yet. Otherwise the stored action is reused.
                        if (onBackChanged || action === empty) {
                            action = o.BackClick(onBack, 11)
                            c.l0(action)
                        }
                        c.t(false)
                        // The message view gets the stored action, not onBack directly, so it
                        // receives the same wrapper object across passes.
                        CommonViews.MessageView("搭子不存在", action as () -> Unit, c, 6, 0)
                        ComposeHelpers.endGroups(c, false, true, false, false)
                        c.t(false)
                    } else {
                        c.t(false)
                        // Unlike the conversation list, DaziDetailList is constructed on every
                        // pass through this branch, from the current Dazi.
                        j4.f.f(
                            androidx.compose.foundation.layout.a_2.j(
                                androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), padding
                            ), null, null, false, null, null, null, false, o1.DaziDetailList(13, value), c,
                            0, 254
                        )
                    }
                }
            }
        }
    }

    // Lazy list item: kind 0 shows the input field, other kinds the user profile card.
    fun drawUserCard(scope: s.b_2, composer: m_2, changed: Int) {
        // Kind 0 draws only the input field. Any other kind reaching here draws the full profile
        // card.
        when (kind) {
            0 -> {
                // Here the skip test uses mask 0x51. Example: changed = 16 gives 16 & 0x51 = 16,
                // so c.G() decides. changed = 17 gives 17, so drawing always proceeds.
                if ((changed and 0x51) == 16) {
                    val c = composer as q_2
                    if (c.G()) {
                        c.U()
                        return
                    }
                }
                // The arguments go back in the order text, callback, hint, matching how the
                // secondary constructor stored them.
                CommonViews.InputField(first as String, third as (String) -> Unit, second as String, null, composer, 0, 8)
            }

            else -> {
                if ((changed and 0x51) == 16) {
                    val c = composer as q_2
                    if (c.G()) {
                        c.U()
                        return
                    }
                }
                val modifier = t0.l_2.b
                val columnModifier = androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 24f
                )
                val alignment = t0.a_2.p
                // All three fields are cast before any drawing, so a wrongly typed field fails
                // before the column is started.
                val onVerify = first as () -> Unit
                val onSecondAction = second as () -> Unit
                val userState = third as f1_2
                val c = composer as q_2
                c.Z(-483455358)
                val columnPolicy = r.u_2.a(r.k_2.c, alignment, c)
                c.Z(-1323940314)
                val columnHash = c.P
                val columnLocalMap = c.p()
                val factory = o1.l_2.b
                val columnContent = androidx.compose.ui.layout.a_2.i(columnModifier)
                // The applier check is computed once and reused for the badge row and the stats
                // row nested inside this column.
                val hasApplier = c.a is h0.d_2
                if (!hasApplier) {
                    j4.f.V()
                }
                c.c0()
                if (c.O) {
                    c.o(factory)
                } else {
                    c.o0()
                }
                val setMeasurePolicy = o1.l_2.e
                v7.b_2.j0(c, columnPolicy, setMeasurePolicy)
                val setLocalMap = o1.l_2.d
                v7.b_2.j0(c, columnLocalMap, setLocalMap)
                val setHash = o1.l_2.f
                if (c.O || c.P() != columnHash) {
                    ComposeHelpers.applyCompositeKeyHash(columnHash, c, columnHash, setHash)
                }
                m.h_2.p(0, columnContent, m2_2(c), c, 2058660585)
                // user may be null; every field below is read with a safe call and falls back to a
                // default or a skipped element.
                val user = userState.value as User?
                CommonViews.EmojiAvatar("\uD83D\uDC64", 64, c, 54, 0)
                val spacing8 = 8f
                androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.c_2.g(modifier, spacing8), c)
                // The fallback nickname is used when the user is null or has no nickname.
                val nickname = user?.nickname ?: "成都人"
                val nicknameStyle = (c.m(b7_2.a) as a7_2).f
                z6_2.b(
                    nickname, null, 0L, 0L, null, a2.l_2.k, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    nicknameStyle, c, 196608, 0, 65502
                )
                androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.c_2.g(modifier, 4f), c)
                val verticalAlignment = t0.a_2.n
                c.Z(693286680)
                val badgeRowPolicy = r.z0_2.a(r.k_2.a, verticalAlignment, c)
                c.Z(-1323940314)
                val badgeRowHash = c.P
                val badgeRowLocalMap = c.p()
                val badgeRowContent = androidx.compose.ui.layout.a_2.i(modifier)
                if (!hasApplier) {
                    j4.f.V()
                }
                c.c0()
                if (c.O) {
                    c.o(factory)
                } else {
                    c.o0()
                }
                v7.b_2.j0(c, badgeRowPolicy, setMeasurePolicy)
                v7.b_2.j0(c, badgeRowLocalMap, setLocalMap)
                if (c.O || c.P() != badgeRowHash) {
                    ComposeHelpers.applyCompositeKeyHash(badgeRowHash, c, badgeRowHash, setHash)
                }
                m.h_2.p(0, badgeRowContent, m2_2(c), c, 2058660585)
                c.Z(-212821280)
                // The badge appears only for a non-null, verified user. This is the exact opposite
                // of the condition for the verify button further down.
                if (user != null && user.verified) {
                    CommonViews.VerifiedBadge(true, false, c, 6, 2)
                }
                c.t(false)
                val verifyMethod = user?.verifyMethod
                c.Z(-212821200)
                // The verification method is shown only when present, prefixed with a middle-dot
                // separator.
                if (verifyMethod != null) {
                    val methodText = " · ".plus(verifyMethod)
                    val fontSize = p1.s0_2.k0(12)
                    z6_2.b(
                        methodText, null, AppColors.TextHint, fontSize, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, c, 3456, 0, 131058
                    )
                }
                c.t(false)
                val level: Number? = user?.level
                c.Z(-2009378831)
                // Lv. is shown with level.toInt(), so a fractional Number loses its fraction.
                // Example: 3.7 gives " · Lv.3".
                if (level != null) {
                    // A null level skips the whole text, so no separator is left behind.
                    val levelText = ComposeHelpers.concat(" · Lv.", level.toInt())
                    val fontSize = p1.s0_2.k0(12)
                    z6_2.b(
                        levelText, null, AppColors.Accent, fontSize, null, a2.l_2.i_3, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, c, 200064, 0, 131026
                    )
                }
                ComposeHelpers.endGroups(c, false, false, true, false)
                c.t(false)
                val title = user?.title
                c.Z(-2009378690)
                // The title line and its 2-unit spacer are drawn together, so a missing title
                // leaves no gap.
                if (title != null) {
                    androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.c_2.g(modifier, 2f), c)
                    val fontSize = p1.s0_2.k0(13)
                    z6_2.b(
                        title, null, AppColors.Secondary, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, c, 3456, 0, 131058
                    )
                }
                c.t(false)
                val spacing12 = 12f
                androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.c_2.g(modifier, spacing12), c)
                // The card tint is z0.s_2.b applied to the accent color and 0.12. The radius-12
                // shape reuses spacing12.
                val tint = z0.s_2.b(AppColors.Accent, 0.12f)
                // The card body comes from ScreenLambda(16, user) and is handed the possibly null
                // user unchanged.
                n5_2.a(
                    null, w.f.a(spacing12), tint, 0L, 0.0f, 0.0f, null,
                    v7.b_2.N(c, -877243358, app.mall.ScreenLambda(16, user)), c, 12583296, 121
                )
                c.Z(-2009377723)
                // True whenever the badge above was not drawn. Example: a null user, or verified =
                // false, gets the 16-unit spacer, the 48-high full-width button wired to onVerify,
                // and the hint line below it.
                if (user == null || !user.verified) {
                    androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.c_2.g(modifier, 16f), c)
                    j4.f.b(
                        onVerify,
                        androidx.compose.foundation.layout.c_2.g(
                            androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 48f
                        ), false, w.f.a(spacing12), b4.i0_2.L(0L, c, 48, 1), null, null, null, null, dralador.ButtonSlots.CERTIFICATION_BUTTON,
                        c, 805306416, 484
                    )
                    androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.c_2.g(modifier, 6f), c)
                    val fontSize = p1.s0_2.k0(12)
                    z6_2.b(
                        "30 秒答 3 题 · 证件认证可升级 +500 币",
                        null, AppColors.TextHint, fontSize, null, null, null, 0L, null, g2.i_2(3), 0L, 0, false, 0, 0,
                        null, null, c, 3462, 0, 130546
                    )
                }
                c.t(false)
                val referralCode = user?.referralCode
                c.Z(-2009376714)
                // Without a referral code, the chip, its spacer and its click handler are all
                // skipped.
                if (referralCode != null) {
                    androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.c_2.g(modifier, spacing8), c)
                    val chipColor = AppColors.ChipBackground
                    val chipShape = w.f.a(spacing8)
                    c.Z(-212818745)
                    val codeChanged = c.g(referralCode)
                    var onCodeClick = c.P()
                    // The click handler is rebuilt only when c.g(referralCode) is true or the
                    // h0.l_2.e sentinel is returned, which is the same sentinel that drawBody
                    // holds as empty.
                    if (codeChanged || onCodeClick === h0.l_2.e) {
                        onCodeClick = v1.CopyInviteCode(15, referralCode)
                        c.l0(onCodeClick)
                    }
                    c.t(false)
                    // The chip's clickable modifier uses the stored handler, and the chip content
                    // is an InviteTextBlock for the same code.
                    n5_2.a(
                        androidx.compose.foundation.a_2.g(modifier, false, onCodeClick as () -> Unit, 7), chipShape,
                        chipColor, 0L, 0.0f, 0.0f, null,
                        v7.b_2.N(c, 864012741, InviteTextBlock(referralCode, 14)), c, 12583296, 120
                    )
                }
                c.t(false)
                androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.c_2.g(modifier, spacing12), c)
                // The stats row fills the width and uses the r.k_2.f arrangement for its three
                // items.
                val statsModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                val statsArrangement = r.k_2.f
                c.Z(693286680)
                val statsPolicy = r.z0_2.a(statsArrangement, t0.a_2.m, c)
                c.Z(-1323940314)
                val statsHash = c.P
                val statsLocalMap = c.p()
                val statsContent = androidx.compose.ui.layout.a_2.i(statsModifier)
                if (!hasApplier) {
                    j4.f.V()
                }
                c.c0()
                if (c.O) {
                    c.o(factory)
                } else {
                    c.o0()
                }
                v7.b_2.j0(c, statsPolicy, setMeasurePolicy)
                v7.b_2.j0(c, statsLocalMap, setLocalMap)
                if (c.O || c.P() != statsHash) {
                    ComposeHelpers.applyCompositeKeyHash(statsHash, c, statsHash, setHash)
                }
                m.h_2.p(0, statsContent, m2_2(c), c, 2058660585)
                // Each count falls back to 0 for a null user or a null field. Example: a null user
                // shows "0" under all three labels.
                j4.StatItems.statItem((user?.reviewCount ?: 0).toString(), "评价", c, 48)
                j4.StatItems.statItem((user?.daziCount ?: 0).toString(), "搭子", c, 48)
                j4.StatItems.statItem((user?.chengduCoin ?: 0).toString(), "成都币", c, 48)
                c.t(false)
                c.t(true)
                c.t(false)
                c.t(false)
                androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.c_2.g(modifier, spacing8), c)
                // The second action is wired to the button in the MESSAGE_CENTER_BUTTON slot,
                // below an 8-unit spacer.
                j4.f.m(onSecondAction, null, false, null, null, null, null, null, null, dralador.ButtonSlots.MESSAGE_CENTER_BUTTON, c, 805306368, 510)
                ComposeHelpers.endGroups(c, false, true, false, false)
                v7.b_2.c(null, 0.0f, 0L, c, 0, 7)
            }
        }
    }

    /**
     * The dispatch depends only on kind. Kinds 0 and 3 and the else arm each delegate, while kind
     * 2 is drawn inline.
     */
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        when (kind) {
            0 -> drawUserCard(arg1 as s.b_2, arg2 as m_2, (arg3 as Number).toInt())
            1 -> drawBody(arg1 as s0_2, arg2 as m_2, (arg3 as Number).toInt())
            // Join button content: a spinner while joining, otherwise the join state label
            2 -> {
                val composer = arg2 as m_2
                val changed = (arg3 as Number).toInt()
                // Same 0x51 skip test as drawUserCard. A skipped call still returns Unit.
                if ((changed and 0x51) == 16) {
                    val c = composer as q_2
                    if (c.G()) {
                        c.U()
                        return Unit
                    }
                }
                // While second's flag is true, a 20-unit indicator with stroke 2 is drawn in place
                // of any label. Its color comes from c.m(n0_2.a).
                if ((second as f1_2).value as Boolean) {
                    val c = composer as q_2
                    c.Z(-2089776354)
                    val contentColor = (c.m(n0_2.a) as l0_2).b
                    c3_2.a(
                        androidx.compose.foundation.layout.c_2.l(t0.l_2.b, 20f), contentColor, 2f, 0L, 0, c, 390, 24
                    )
                    c.t(false)
                } else {
                    val c = composer as q_2
                    c.Z(-2089776042)
                    // The joined flag wins over capacity, so a joined user sees the joined label
                    // even when the dazi is full.
                    val label = if ((third as f1_2).value as Boolean) {
                        "已加入"
                    } else {
                        val dazi = first as Dazi
                        // The dazi counts as full when maxParticipants ≤ currentCount. Example:
                        // max 4 with 4 current gives the full label. With 3 current, the join
                        // label with its +40 reward shows.
                        if (dazi.maxParticipants <= dazi.currentCount) "已满员" else "立即加入 +40 币"
                    }
                    z6_2.b(
                        label, null, z0.s_2.c, p1.s0_2.k0(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, c, 3456, 0, 131058
                    )
                    c.t(false)
                }
            }

            // Kind 3 shares drawBody with kind 1. Because drawBody tests for kind 1, it takes the
            // detail branch.
            3 -> drawBody(arg1 as s0_2, arg2 as m_2, (arg3 as Number).toInt())
            else -> drawUserCard(arg1 as s.b_2, arg2 as m_2, (arg3 as Number).toInt())
        }
        // Every path through invoke that does not return early ends here with Unit.
        return Unit
    }
}
