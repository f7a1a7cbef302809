/*
 * Forwards its captured arguments to Widgets.userBadge. The captured changed value goes through
 * h0.s_2.m with bit 0 set, and the changedFlags argument is not used.
 */
package app.dashboard

import app.coin.CoinRepository
import app.ui.Widgets
import com.cdcn.data.model.User
import kotlin.jvm.internal.Lambda

class UserBadgeContent(val repository: CoinRepository, val user: User?, val onClick: () -> Unit, val showBadge: Boolean, val changed: Int, val flags: Int) : Lambda<Unit>(2), (h0.m_2, Int) -> Unit {
    override fun invoke(composer: h0.m_2, changedFlags: Int) {
        Widgets.userBadge(repository, user, onClick, showBadge, composer, h0.s_2.m(changed or 1), flags)
    }
}
