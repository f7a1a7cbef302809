// Maps the R8 names of the compiled-form code in package app.compose to the real Compose runtime
// members: the same library as package h0 (stubs/r8/h0/Runtime.kt), renamed a second time.
package app.compose

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy
import kotlinx.coroutines.CoroutineScope

typealias m_2 = androidx.compose.runtime.Composer
typealias q_2 = androidx.compose.runtime.Composer
typealias f1_2<T> = MutableState<T>
typealias d1_2 = MutableIntState
typealias m2_2 = h0.m2_2

/** CompositionScopedCoroutineScopeCanceller, the remembered holder of rememberCoroutineScope's scope. */
typealias c0 = RememberObserver

/** CompositionScopedCoroutineScopeCanceller.coroutineScope. */
val RememberObserver.e: CoroutineScope get() = layer.PublishedApi.scopeOf(this)

object p3_2 {
    @JvmField val a: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}

object s_2 {
    @JvmStatic fun m(flags: Int): Int = h0.s_2.m(flags)
}
