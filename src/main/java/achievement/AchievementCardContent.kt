package achievement

import f0.z6_2
import h0.*
import theme.AppColors

/** An achievement's card (icon, title, condition, unlocked label): the body that R8 merged into app.mall.ScreenLambda as id 12. */
class AchievementCardContent(private val item: AchievementItem) : (h0.m_2, Int) -> Unit {
    /**
     * On the skip path U() returns early and nothing below runs, so the previous output stays.
     */
    override fun invoke(composer: h0.m_2, changed: Int) {
        val base = t0.l_2.b
        if ((changed and 0xb) == 2) {
            val impl = composer as h0.q_2
            if (impl.G()) {
                impl.U()
                return
            }
        }
        val padded = androidx.compose.foundation.layout.a_2.k(base, 12)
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
        // The three texts use sizes 22, 13 and 11 from k0. Only the title sets a weight, and only
        // the condition a color.
        z6_2.b(item.icon, null, 0L, p1.s0_2.k0(22), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            null, impl, 3072, 0, 131062)
        val description = item.title
        val weight = a2.l_2.i_3
        z6_2.b(description, null, 0L, p1.s0_2.k0(13), null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            null, impl, 199680, 0, 131030)
        val requirement = item.desc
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
        // This call and the t(false) below close the groups opened above. Both run whether or not
        // unlocked is set, so opens and closes stay balanced.
        a4.s_2.w(impl, false, false, true, false)
        impl.t(false)
    }
}
