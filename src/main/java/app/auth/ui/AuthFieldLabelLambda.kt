/*
 * Supplies four fixed text labels for the sign-in and registration fields as two-argument function
 * objects. Each shared instance in the companion object carries a kind. invoke passes the composer
 * and the changed flags to renderField, which picks the label by that kind. Every branch runs the
 * same early-return check and otherwise hands its label to z6_2.b with the same remaining
 * arguments.
 */
package app.auth.ui

import f0.z6_2
import h0.*
import h0.m_2
import h0.q_2
import kotlin.jvm.internal.Lambda

class AuthFieldLabelLambda(val kind: Int) :
    Lambda<Any>(2), Function2<Any?, Any?, Any> {

    /**
     * When changed masked with 0xb equals 0x2 and q.G() returns true, q.U() is called and nothing
     * else happens. For example, changed 0x2 or 0x6 reaches the q.G() check, while 0x4 renders
     * straight away. Kind 0 gives "邮箱" (email), 1 gives "昵称" (nickname), 2 gives "密码" (password),
     * and any other value gives the optional invite code label.
     */
    fun renderField(composer: m_2, changed: Int) {
        when (kind) {
            0 -> {
                if ((changed and 0xb) == 0x2) {
                    val q = composer as q_2
                    if (q.G()) {
                        q.U()
                        return
                    }
                }
                z6_2.b(
                    "邮箱", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0x6, 0, 0x1FFFE,
                )
            }
            1 -> {
                if ((changed and 0xb) == 0x2) {
                    val q = composer as q_2
                    if (q.G()) {
                        q.U()
                        return
                    }
                }
                z6_2.b(
                    "昵称", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0x6, 0, 0x1FFFE,
                )
            }
            2 -> {
                if ((changed and 0xb) == 0x2) {
                    val q = composer as q_2
                    if (q.G()) {
                        q.U()
                        return
                    }
                }
                z6_2.b(
                    "密码", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0x6, 0, 0x1FFFE,
                )
            }
            else -> {
                if ((changed and 0xb) == 0x2) {
                    val q = composer as q_2
                    if (q.G()) {
                        q.U()
                        return
                    }
                }
                z6_2.b(
                    "邀请码（可选）", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0x6, 0, 0x1FFFE,
                )
            }
        }
    }

    /**
     * p1 must be the composer and p2 a Number, otherwise the casts throw. The result is the Unit
     * that renderField returns.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any =
        when (kind) {
            0 -> renderField(p1 as m_2, (p2 as Number).toInt())
            1 -> renderField(p1 as m_2, (p2 as Number).toInt())
            2 -> renderField(p1 as m_2, (p2 as Number).toInt())
            else -> renderField(p1 as m_2, (p2 as Number).toInt())
        }

    companion object {
        @JvmField
        val EMAIL_LABEL = AuthFieldLabelLambda(0)

        @JvmField
        val NICKNAME_LABEL = AuthFieldLabelLambda(1)

        @JvmField
        val PASSWORD_LABEL = AuthFieldLabelLambda(2)

        @JvmField
        val INVITE_CODE_LABEL = AuthFieldLabelLambda(3)
    }
}
