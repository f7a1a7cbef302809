// Maps the R8 names of the compiled-form code in package h0 to the real Compose runtime members
// (androidx.compose.runtime): the Composer and its group, node and slot calls, state types, effects.
@file:Suppress("DEPRECATION", "UNCHECKED_CAST")
@file:OptIn(InternalComposeApi::class)

package h0

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import kotlinx.coroutines.CoroutineScope

typealias m_2 = Composer
/** The compiled code casts its Composer to the implementation type; the interface serves every call. */
typealias q_2 = Composer
typealias d_2 = Applier<*>
typealias f1_2 = MutableState<Any?>
typealias m3_2 = State<Any?>
typealias m2_2 = SkippableUpdater<Any?>
typealias n3_2 = ProvidableCompositionLocal<*>
typealias r1_2 = CompositionLocalMap

object l_2 {
    /** Composer.Empty: the slot value of a remember that has not run yet. */
    @JvmField val e: Any = Composer.Empty
}

fun Composer.a0(key: Int): Composer = startRestartGroup(key)
fun Composer.x(): ScopeUpdateScope? = endRestartGroup()
fun Composer.Z(key: Int) = startReplaceableGroup(key)
/** ComposerImpl.end(isNode): the end of a node, else of a group. */
fun Composer.t(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()
fun Composer.G(): Boolean = skipping
fun Composer.U() = skipToGroupEnd()
fun Composer.P(): Any? = rememberedValue()
fun Composer.l0(value: Any?) = updateRememberedValue(value)
/** The composite key hash that a layout node stores, as the inline Layout takes it. */
val Composer.P: Int get() = compositeKeyHashCode.hashCode()
fun Composer.g(value: Any?): Boolean = changed(value)
fun Composer.d(value: Float): Boolean = changed(value)
fun Composer.e(value: Int): Boolean = changed(value)
fun Composer.h(value: Boolean): Boolean = changed(value)
fun Composer.i(value: Any?): Boolean = changedInstance(value)
fun <T> Composer.m(local: CompositionLocal<T>): T = consume(local)
fun Composer.p(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.c0() = startReusableNode()
fun Composer.o(factory: () -> Any?) = createNode(factory)
fun Composer.o0() = useNode()
val Composer.O: Boolean get() = inserting
val Composer.a: Applier<*> get() = applier

/** RecomposeScopeImpl's block: set by compiled code as the restart lambda of its function. */
var ScopeUpdateScope.d: ((Composer, Int) -> Unit)?
    get() = null
    set(block) = updateScope(block!!)

/**
 * These take no changed flags; [call] always hands LaunchedEffect and DisposableEffect 0 instead.
 */
object s_2 {
    /** LaunchedEffect(key, block). */
    @JvmStatic
    fun b(key: Any?, block: suspend CoroutineScope.() -> Unit, composer: Composer) =
        composer.call { androidx.compose.runtime.LaunchedEffect(key, block) }

    /** DisposableEffect(key, effect). */
    @JvmStatic
    fun a(key: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult, composer: Composer) =
        composer.call { androidx.compose.runtime.DisposableEffect(key, effect) }

    /** createCompositionCoroutineScope(EmptyCoroutineContext, composer), as rememberCoroutineScope inlines it. */
    @JvmStatic
    fun h(composer: Composer): CoroutineScope = layer.PublishedApi.compositionCoroutineScope(composer)

    /** updateChangedFlags(flags): the flags a restart lambda hands on. */
    @JvmStatic
    fun m(flags: Int): Int = layer.PublishedApi.updateChangedFlags(flags)
}

/** PathBuilder; R8 merged it with another class, whose kind the int is (1: the path builder). */
@Suppress("UNUSED_PARAMETER")
fun a2_2(kind: Int): PathBuilder = PathBuilder()

// PathBuilder's commands and its nodes.
fun PathBuilder.o(x: Float, y: Float) = moveTo(x, y)
fun PathBuilder.m(x: Float, y: Float) = lineTo(x, y)
fun PathBuilder.n(dx: Float, dy: Float) = lineToRelative(dx, dy)
fun PathBuilder.i(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = curveTo(x1, y1, x2, y2, x3, y3)
fun PathBuilder.j(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) =
    curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)
fun PathBuilder.q(dx1: Float, dy1: Float, dx2: Float, dy2: Float) = reflectiveCurveToRelative(dx1, dy1, dx2, dy2)
fun PathBuilder.p(x1: Float, y1: Float, x2: Float, y2: Float) = reflectiveCurveTo(x1, y1, x2, y2)
fun PathBuilder.l(dx: Float) = horizontalLineToRelative(dx)
fun PathBuilder.s(dy: Float) = verticalLineToRelative(dy)
fun PathBuilder.f() = close()
val PathBuilder.b: List<PathNode> get() = nodes

/** An unchecked cast without a checkcast to a function arity (composable lambdas report another arity). */
fun <T> Any.erasedCast(): T = this as T

/** Runs [content] as the next call in this composer: how the layer calls a real composable for compiled code. */
fun Composer.call(content: @Composable () -> Unit) = content.erasedCast<(Composer, Int) -> Unit>()(this, 0)

/** Like [call], for a composable that returns a value. */
fun <T> Composer.value(content: @Composable () -> T): T = content.erasedCast<(Composer, Int) -> T>()(this, 0)
