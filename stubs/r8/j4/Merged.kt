// Maps the R8 names of the compiled-form code in package j4 to the real Compose members; R8
// merged several library functions into f.
package j4

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Shape
import h0.call
import h0.erasedCast

/**
 * Each wrapper here ignores its changed argument. The wrapped composable is run through call,
 * which always hands it 0, whereas the compiled library function would take the caller's changed
 * flags into account when deciding whether to skip.
 */
object f {
    /** invalidApplier(): a layout node was emitted into a composition of another applier. */
    @JvmStatic
    fun V() = layer.PublishedApi.invalidApplier()

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content). */
    @JvmStatic
    fun b(
        onClick: Function0<*>?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = composer.call {
        Button(
            { onClick!!() },
            if (defaults and 2 != 0) Modifier else modifier!!,
            if (defaults and 4 != 0) true else enabled,
            if (defaults and 8 != 0) ButtonDefaults.shape else shape!!,
            if (defaults and 16 != 0) ButtonDefaults.buttonColors() else colors!!,
            if (defaults and 32 != 0) ButtonDefaults.buttonElevation() else elevation,
            if (defaults and 64 != 0) null else border,
            if (defaults and 128 != 0) ButtonDefaults.ContentPadding else contentPadding!!,
            if (defaults and 256 != 0) null else interactionSource,
            content.erasedCast<@Composable RowScope.() -> Unit>(),
        )
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content). */
    @JvmStatic
    fun m(
        onClick: Function0<*>?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = composer.call {
        TextButton(
            { onClick!!() },
            if (defaults and 2 != 0) Modifier else modifier!!,
            if (defaults and 4 != 0) true else enabled,
            if (defaults and 8 != 0) ButtonDefaults.textShape else shape!!,
            if (defaults and 16 != 0) ButtonDefaults.textButtonColors() else colors!!,
            if (defaults and 32 != 0) null else elevation,
            if (defaults and 64 != 0) null else border,
            if (defaults and 128 != 0) ButtonDefaults.TextButtonContentPadding else contentPadding!!,
            if (defaults and 256 != 0) null else interactionSource,
            content.erasedCast<@Composable RowScope.() -> Unit>(),
        )
    }

    /**
     * LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
     * flingBehavior, userScrollEnabled, content); the compiled content takes the scope as s.a0_2.
     */
    @JvmStatic
    fun f(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?,
        flingBehavior: FlingBehavior?, userScrollEnabled: Boolean, content: Function1<*, *>, composer: Composer,
        changed: Int, defaults: Int,
    ) = composer.call {
        val reverse = if (defaults and 8 != 0) false else reverseLayout
        LazyColumn(
            if (defaults and 1 != 0) Modifier else modifier!!,
            if (defaults and 2 != 0) rememberLazyListState() else state!!,
            if (defaults and 4 != 0) PaddingValues(0.dp) else contentPadding!!,
            reverse,
            if (defaults and 16 != 0) (if (reverse) Arrangement.Bottom else Arrangement.Top) else verticalArrangement!!,
            if (defaults and 32 != 0) Alignment.Start else horizontalAlignment!!,
            if (defaults and 64 != 0) ScrollableDefaults.flingBehavior() else flingBehavior!!,
            if (defaults and 128 != 0) true else userScrollEnabled,
        ) { content.erasedCast<(s.a0_2) -> Unit>()(s.a0_2(this)) }
    }
}
