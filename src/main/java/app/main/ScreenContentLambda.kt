/*
 * Calls MainNavigation.MainContent again with the stored session store and the composer it
 * receives; flags has its lowest bit forced on before s_2.m takes it.
 */
package app.main

import app.remote.SessionStore
import app.compose.m_2
import app.compose.s_2

/**
 * 重组时以更新后的标志重新调用 [MainNavigation.MainContent]。
 */
class ScreenContentLambda(
    private val sessionStore: SessionStore,
    private val flags: Int,
    private val index: Int,
) : Function2<m_2, Int, Unit> {
    override fun invoke(
        composer: m_2,
        changed: Int,
    ) {
        MainNavigation.MainContent(sessionStore, composer, s_2.m(flags or 1))
    }
}
