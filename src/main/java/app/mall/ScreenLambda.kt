package app.mall

import achievement.AchievementItem
import com.cdcn.data.model.User
import f0.x4_2
import f0.z6_2
import h0.b2_2
import h0.h2_2
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.channels.x_2
import kotlinx.coroutines.flow.c9_2
import app.mall.m0_2
import app.mall.v0_2
import theme.AppColors
import update.UpdateInfo
import x.l1_2

/** Several small lambdas sharing one class; [id] selects which body runs. */
class ScreenLambda(@JvmField val id: Int, @JvmField val capture: Any?) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    fun renderContent(composer: h0.m_2, changed: Int) {
        val base = t0.l_2.b
        val capture = this.capture
        when (id) {
            11 -> {
                // When changed and 0xb equals 2 and the composer reports it can skip, the body is
                // skipped; every branch repeats this check first.
                if ((changed and 0xb) == 2) {
                    val impl = composer as h0.q_2
                    if (impl.G()) {
                        impl.U()
                        return
                    }
                }
                (capture as p1.a_2).a(composer, 8)
            }
            12 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as h0.q_2
                    if (impl.G()) {
                        impl.U()
                        return
                    }
                }
                val padded = androidx.compose.foundation.layout.a_2.k(base, 12)
                val item = capture as AchievementItem
                val impl = composer as h0.q_2
                impl.Z(-483455358)
                val measurePolicy = r.u_2.a(r.k_2.c, t0.a_2.o, impl)
                impl.Z(-1323940314)
                val keyHash = impl.P
                val localMap = impl.p()
                val constructor = o1.l_2.b
                val skippable = androidx.compose.ui.layout.a_2.i(padded)
                // The layout node can only be emitted into an h0.d_2 applier; any other applier
                // ends with an exception.
                if (impl.a !is h0.d_2) {
                    j4.f.V()
                    throw NullPointerException()
                }
                impl.c0()
                // While O is set a new node is built from the constructor; otherwise the existing
                // node is reused.
                if (impl.O) {
                    impl.o(constructor)
                } else {
                    impl.o0()
                }
                v7.b_2.j0(impl, measurePolicy, o1.l_2.e)
                v7.b_2.j0(impl, localMap, o1.l_2.d)
                val setHash = o1.l_2.f
                // The composite key hash is written again only when inserting or when the stored
                // hash differs from keyHash.
                if (impl.O || impl.P() != keyHash) {
                    a4.s_2.s(keyHash, impl, keyHash, setHash)
                }
                a4.s_2.v(impl, skippable, impl, 0, 2058660585)
                z6_2.b(item.title, null, 0L, p1.s0_2.k0(22), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, impl, 3072, 0, 131062)
                val description = item.description
                val weight = a2.l_2.i_3
                z6_2.b(description, null, 0L, p1.s0_2.k0(13), null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, impl, 199680, 0, 131030)
                val requirement = item.requirement
                val requirementSize = p1.s0_2.k0(11)
                z6_2.b(requirement, null, AppColors.secondaryText, requirementSize, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, impl, 3456, 0, 131058)
                impl.Z(2069631776)
                // The label is shown only for unlocked items; the group opened above wraps this
                // optional text so both cases keep the same slot layout.
                if (item.unlocked) {
                    val labelSize = p1.s0_2.k0(10)
                    z6_2.b("\u5df2\u89e3\u9501", null, AppColors.success, labelSize, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, impl, 3462, 0, 131058)
                }
                a4.s_2.w(impl, false, false, true, false)
                impl.t(false)
            }
            13 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as h0.q_2
                    if (impl.G()) {
                        impl.U()
                        return
                    }
                }
                // The headline is the fixed prefix with versionName appended.
                val headline = a4.s_2.A("\u53d1\u73b0\u65b0\u7248\u672c v", (capture as UpdateInfo).versionName)
                val weight = a2.l_2.k
                val colorLocal = f0.n0_2.a
                z6_2.b(headline, null, ((composer as h0.q_2).m(colorLocal) as f0.l0_2).q, 0L, null, weight, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131034)
            }
            14 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as h0.q_2
                    if (impl.G()) {
                        impl.U()
                        return
                    }
                }
                i.f.b(capture as x4_2, composer, 6)
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as h0.q_2
                    if (impl.G()) {
                        impl.U()
                        return
                    }
                }
                val padded = androidx.compose.foundation.layout.a_2.l(base, 24, 12)
                val alignment = t0.a_2.p
                val user = capture as User?
                val impl = composer as h0.q_2
                impl.Z(-483455358)
                val measurePolicy = r.u_2.a(r.k_2.c, alignment, impl)
                impl.Z(-1323940314)
                val keyHash = impl.P
                val localMap = impl.p()
                val constructor = o1.l_2.b
                val skippable = androidx.compose.ui.layout.a_2.i(padded)
                if (impl.a !is h0.d_2) {
                    j4.f.V()
                    throw NullPointerException()
                }
                impl.c0()
                if (impl.O) {
                    impl.o(constructor)
                } else {
                    impl.o0()
                }
                v7.b_2.j0(impl, measurePolicy, o1.l_2.e)
                v7.b_2.j0(impl, localMap, o1.l_2.d)
                val setHash = o1.l_2.f
                if (impl.O || impl.P() != keyHash) {
                    a4.s_2.s(keyHash, impl, keyHash, setHash)
                }
                a4.s_2.v(impl, skippable, impl, 0, 2058660585)
                val labelSize = p1.s0_2.k0(12)
                z6_2.b("\u6210\u90fd\u5e01", null, AppColors.secondaryText, labelSize, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, impl, 3462, 0, 131058)
                // A null user shows 0 coins rather than an empty field.
                val coins = (if (user != null) user.chengduCoin else 0).toString()
                val amountSize = p1.s0_2.k0(32)
                val weight = a2.l_2.k
                z6_2.b(coins, null, AppColors.primary, amountSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, impl, 200064, 0, 131026)
                a4.s_2.w(impl, false, true, false, false)
            }
        }
    }

    fun onApplied(set: Set<*>) {
        val capture = this.capture
        when (id) {
            7 -> {
                val recomposer = capture as h2_2
                // Observed changes are queued only while the state flow is at Idle or later;
                // otherwise the block yields null and nothing is resumed.
                val continuation = synchronized(recomposer.b) {
                    if (((recomposer.r as c9_2<*>).value as b2_2) >= b2_2.Idle) {
                        // The j0.c_2 branch walks the backing array up to e directly, skipping the
                        // iterator; slots past e are not read.
                        if (set is j0.c_2<*>) {
                            val values = set.g
                            val size = set.e
                            for (index in 0 until size) {
                                val value = values[index]
                                // A value that is an r0.h0_2 is kept only when c(1) holds; every
                                // other value is always kept.
                                if (value !is r0.h0_2 || value.c(1)) {
                                    recomposer.g.add(value)
                                }
                            }
                        } else {
                            for (value in set) {
                                if (value is r0.h0_2 && !value.c(1)) {
                                    continue
                                }
                                recomposer.g.add(value)
                            }
                        }
                        recomposer.u()
                    } else {
                        null
                    }
                }
                // The continuation is resumed outside the lock, so the resumed work never runs
                // while recomposer.b is held.
                continuation?.resumeWith(Unit)
            }
            8 -> {
                // The whole set is sent once, on the first value that passes the c(4) check; if
                // none pass, nothing is sent.
                for (value in set) {
                    if (value is r0.h0_2 && !value.c(4)) {
                        continue
                    }
                    @Suppress("UNCHECKED_CAST")
                    (capture as x_2<Any?>).trySend(set)
                    return
                }
            }
            else -> {
                val observer = capture as r0.a0_2
                while (true) {
                    val pending = observer.b
                    val old = pending.get()
                    // The pending value grows from null to this set, from one set to a pair of
                    // sets, and from a list to the list with this set appended.
                    val updated: Collection<*> = if (old == null) {
                        set
                    } else if (old is Set<*>) {
                        i.f.r0(arrayOf<Set<*>>(old, set))
                    } else {
                        if (old !is List<*>) {
                            // Any other stored type is treated as an error and never merged.
                            h0.s_2.g("Unexpected notification")
                            throw NullPointerException()
                        }
                        u8.r_2.m1(i.f.q0(set), old)
                    }
                    // Retry only while nobody else replaced the pending value.
                    do {
                        if (pending.compareAndSet(old, updated)) {
                            // The callback is scheduled only when r0.a0_2.a reports it should be;
                            // a successful swap always returns, scheduled or not.
                            if (r0.a0_2.a(observer)) {
                                observer.a.invoke(n.k0_2(17, observer))
                            }
                            return
                        }
                    } while (pending.get() === old)
                }
            }
        }
    }

    fun applyOffset(size: Long, layoutDirection: h2.l_2): Long {
        val capture = this.capture
        return when (id) {
            // Id 1 reads the low 32 bits of size as its input and puts the result in the second
            // coordinate.
            1 -> j1.s_2.c(0, (capture as t0.f).a(0, (size and 0xffffffffL).toInt()))
            2 -> (capture as t0.g_2).a(0L, size, layoutDirection)
            else -> j1.s_2.c((capture as t0.e_2).a(0, (size shr 32).toInt(), layoutDirection), 0)
        }
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        val capture = this.capture
        when (id) {
            0 -> {
                val current = first as m0_2
                val target = second as m0_2
                val postExit = m0_2.PostExit
                // Only a PostExit to PostExit pair passes, and only while the captured flag d is
                // false.
                return current == postExit && target == postExit && !(capture as v0_2).a.d
            }
            1, 2, 3 -> return h2.i_2(applyOffset((first as h2.k_2).a, second as h2.l_2))
            4 -> {
                a4.s_2.C(capture)
                z.n0_2.a
                return null
            }
            5 -> {
                val offset = (second as y0.c_2).a
                (capture as l1_2).e(offset)
                return Unit
            }
            6 -> {
                val value = (first as Number).toFloat()
                (capture as d0.n_2).e.g(value)
                return Unit
            }
            7, 8, 9 -> {
                onApplied(first as Set<*>)
                return Unit
            }
            10 -> {
                val acc = first as t0.o_2
                // A t0.j_2 element is first replaced by the modifier its factory builds against
                // the captured composer, then chained onto acc.
                var element: t0.o_2 = second as t0.m_2
                if (element is t0.j_2) {
                    @Suppress("UNCHECKED_CAST")
                    val factory = element.g as (t0.o_2, h0.m_2, Int) -> t0.o_2
                    val composer = capture as h0.m_2
                    element = j4.f.Z(composer, factory.invoke(t0.l_2.b, composer, 0))
                }
                return acc.h(element)
            }
            11, 12, 13, 14 -> {
                renderContent(first as h0.m_2, (second as Number).toInt())
                return Unit
            }
            15 -> {
                val id = first as String
                val title = second as String
                // Slashes in the title become dashes so the title stays one path segment; the id
                // is inserted unchanged.
                m3.r_2.j(capture as m3.d0_2, "chat/" + id + "/" + title.replace("/", "-"), null, 6)
                return Unit
            }
            else -> {
                // Ids above 15 fall through to the default branch of renderContent.
                renderContent(first as h0.m_2, (second as Number).toInt())
                return Unit
            }
        }
    }
}
