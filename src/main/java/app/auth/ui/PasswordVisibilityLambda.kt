/*
 * Draws the password field's visibility controls, all driven by the one Boolean held in
 * passwordVisible. Kind 0 picks one of two vector icons and passes it with a matching content
 * description. Kind 1 builds a click action and hands it to jvm.internal.j_2.b, together with a
 * kind 0 instance as content. Other kinds show a p1_2.a element only while passwordVisible is
 * false. invoke casts the composer and flags and forwards them to renderContent.
 */
package app.auth.ui

import actions.StateAction
import f0.p1_2
import f0.t1_2
import h0.a2_2
import d1.b
import h0.*
import h0.f1_2
import h0.m_2
import h0.q_2
import kotlin.jvm.internal.Lambda
import singletons.ComposableSingletons
import theme.AppColors
import z0.l0_2
import z0.s_2

class PasswordVisibilityLambda(
    val passwordVisible: f1_2,
    val kind: Int,
) : Lambda<Any>(2), Function2<Any?, Any?, Any> {

    /**
     * Every kind starts with the same early return: when changed masked with 0xb equals 0x2 and
     * q.G() returns true, q.U() runs and nothing else is drawn. empty holds the sentinel that
     * kinds 1 and 2 compare against q.P().
     */
    fun renderContent(composer: m_2, changed: Int) {
        val empty = h0.l_2.e
        when (kind) {
            0 -> {
                if ((changed and 0xb) == 0x2) {
                    val q = composer as q_2
                    if (q.G()) {
                        q.U()
                        return
                    }
                }
                // passwordVisible.value must be a Boolean, or the cast throws. When it is true the
                // VisibilityOff vector is used, otherwise the Visibility vector.
                var icon: d1.f?
                if (passwordVisible.value as Boolean) {
                    // Cached "Filled.VisibilityOff" vector, built on first use
                    icon = i.f.b
                    // The vector is built only while the static field i.f.b is null and is stored
                    // there afterwards, so later calls take the stored instance. Every path
                    // segment is added before d1.e_2.a attaches the path with the fill and
                    // builder.b() produces the icon.
                    if (icon == null) {
                        val builder = d1.e_2("Filled.VisibilityOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fill = l0_2(s_2.b)
                        val path = a2_2(1)
                        path.o(12.0f, 7.0f)
                        path.j(2.76f, 0.0f, 5.0f, 2.24f, 5.0f, 5.0f)
                        path.j(0.0f, 0.65f, -0.13f, 1.26f, -0.36f, 1.83f)
                        path.n(2.92f, 2.92f)
                        path.j(1.51f, -1.26f, 2.7f, -2.89f, 3.43f, -4.75f)
                        path.j(-1.73f, -4.39f, -6.0f, -7.5f, -11.0f, -7.5f)
                        path.j(-1.4f, 0.0f, -2.74f, 0.25f, -3.98f, 0.7f)
                        path.n(2.16f, 2.16f)
                        path.i(10.74f, 7.13f, 11.35f, 7.0f, 12.0f, 7.0f)
                        path.f()
                        path.o(2.0f, 4.27f)
                        path.n(2.28f, 2.28f)
                        path.n(0.46f, 0.46f)
                        path.i(3.08f, 8.3f, 1.78f, 10.02f, 1.0f, 12.0f)
                        path.j(1.73f, 4.39f, 6.0f, 7.5f, 11.0f, 7.5f)
                        path.j(1.55f, 0.0f, 3.03f, -0.3f, 4.38f, -0.84f)
                        path.n(0.42f, 0.42f)
                        path.m(19.73f, 22.0f)
                        path.m(21.0f, 20.73f)
                        path.m(3.27f, 3.0f)
                        path.m(2.0f, 4.27f)
                        path.f()
                        path.o(7.53f, 9.8f)
                        path.n(1.55f, 1.55f)
                        path.j(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f)
                        path.j(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f)
                        path.j(0.22f, 0.0f, 0.44f, -0.03f, 0.65f, -0.08f)
                        path.n(1.55f, 1.55f)
                        path.j(-0.67f, 0.33f, -1.41f, 0.53f, -2.2f, 0.53f)
                        path.j(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f)
                        path.j(0.0f, -0.79f, 0.2f, -1.53f, 0.53f, -2.2f)
                        path.f()
                        path.o(11.84f, 9.02f)
                        path.n(3.15f, 3.15f)
                        path.n(0.02f, -0.16f)
                        path.j(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f)
                        path.n(-0.17f, 0.01f)
                        path.f()
                        d1.e_2.a(builder, path.b as java.util.ArrayList<*>, fill)
                        icon = builder.b()
                        i.f.b = icon
                    }
                } else {
                    // Cached "Filled.Visibility" vector, built on first use
                    icon = d5.a_2.b
                    // Same build-once pattern as the other icon, kept in d5.a_2.b.
                    if (icon == null) {
                        val builder = d1.e_2("Filled.Visibility", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fill = l0_2(s_2.b)
                        val path = a2_2(1)
                        path.o(12.0f, 4.5f)
                        path.i(7.0f, 4.5f, 2.73f, 7.61f, 1.0f, 12.0f)
                        path.j(1.73f, 4.39f, 6.0f, 7.5f, 11.0f, 7.5f)
                        path.q(9.27f, -3.11f, 11.0f, -7.5f)
                        path.j(-1.73f, -4.39f, -6.0f, -7.5f, -11.0f, -7.5f)
                        path.f()
                        path.o(12.0f, 17.0f)
                        path.j(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f)
                        path.q(2.24f, -5.0f, 5.0f, -5.0f)
                        path.q(5.0f, 2.24f, 5.0f, 5.0f)
                        path.q(-2.24f, 5.0f, -5.0f, 5.0f)
                        path.f()
                        path.o(12.0f, 9.0f)
                        path.j(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f)
                        path.q(1.34f, 3.0f, 3.0f, 3.0f)
                        path.q(3.0f, -1.34f, 3.0f, -3.0f)
                        path.q(-1.34f, -3.0f, -3.0f, -3.0f)
                        path.f()
                        d1.e_2.a(builder, path.b as java.util.ArrayList<*>, fill)
                        icon = builder.b()
                        d5.a_2.b = icon
                    }
                }
                // The content description follows the same Boolean: "隐藏密码" (hide password) when
                // visible, "显示密码" (show password) when hidden. The icon takes AppColors.muted.
                t1_2.b(
                    icon,
                    if (passwordVisible.value as Boolean) "隐藏密码" else "显示密码",
                    null,
                    AppColors.muted,
                    composer,
                    3072,
                    4,
                )
                return
            }
            1 -> {
                if ((changed and 0xb) == 0x2) {
                    val q = composer as q_2
                    if (q.G()) {
                        q.U()
                        return
                    }
                }
                // Between q.Z and q.t(false), a StateAction with code 5 is created only when q.P()
                // returns the empty sentinel, and it is then passed to q.l0. Otherwise the object
                // that q.P() returned is used as the click action.
                val q = composer as q_2
                q.Z(-1173341322)
                var nv = q.P()
                if (nv === empty) {
                    nv = StateAction(passwordVisible, 5)
                    q.l0(nv)
                }
                val onClick = nv as Function0<*>
                q.t(false)
                // The content is a new kind 0 instance over the same passwordVisible, wrapped by
                // v7.b_2.N. The icon inside therefore reads the same state that this action is
                // built from.
                jvm.internal.j_2.b(
                    onClick,
                    null,
                    false,
                    null,
                    null,
                    v7.b_2.N(q, -790015418, PasswordVisibilityLambda(passwordVisible, 0)),
                    q,
                    196614,
                    30,
                )
                return
            }
            else -> {
                if ((changed and 0xb) == 0x2) {
                    val q = composer as q_2
                    if (q.G()) {
                        q.U()
                        return
                    }
                }
                // Only a false passwordVisible produces output here. When it is true, the branch
                // emits nothing after the early-return check.
                val px = passwordVisible.value as Boolean
                if (!px) {
                    val q = composer as q_2
                    q.Z(-113459416)
                    // Same sentinel check as kind 1, but under its own q.Z key and with
                    // StateAction code 7.
                    var action = q.P()
                    if (action === empty) {
                        action = StateAction(passwordVisible, 7)
                        q.l0(action)
                    }
                    val enabled = action as Function0<*>
                    q.t(false)
                    // The action and ComposableSingletons.buttonContent go to p1_2.a along with
                    // the colors AppColors.primary and s_2.c.
                    p1_2.a(
                        enabled,
                        null,
                        null,
                        AppColors.primary,
                        s_2.c,
                        null,
                        null,
                        ComposableSingletons.buttonContent,
                        q,
                        12610566,
                        102,
                    )
                }
                return
            }
        }
    }

    /**
     * Every kind forwards identically. p1 must be the composer and p2 a Number.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (kind) {
            0 -> { renderContent(p1 as m_2, (p2 as Number).toInt()); return Unit }
            1 -> { renderContent(p1 as m_2, (p2 as Number).toInt()); return Unit }
            else -> { renderContent(p1 as m_2, (p2 as Number).toInt()); return Unit }
        }
    }
}
