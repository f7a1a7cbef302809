// Maps the R8 names of the compiled-form code in package kotlin.jvm.internal to the real Compose
// members. Robolectric loads kotlin.* outside its sandbox, so the class is served as
// jvm.internal.j_2 and the compiled calls name it so.
package jvm.internal

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Modifier
import h0.call
import h0.erasedCast

object j_2 {
    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content). */
    @JvmStatic
    fun b(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?,
        interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = composer.call {
        // changed is ignored here, whereas the compiled IconButton reads it to decide skipping.
        IconButton(
            { onClick() },
            if (defaults and 2 != 0) Modifier else modifier!!,
            if (defaults and 4 != 0) true else enabled,
            if (defaults and 8 != 0) IconButtonDefaults.iconButtonColors() else colors!!,
            if (defaults and 16 != 0) null else interactionSource,
            content = content.erasedCast<@Composable () -> Unit>(),
        )
    }

    /** mutableIntStateOf(value). */
    @JvmStatic
    fun v(value: Int): MutableIntState = mutableIntStateOf(value)
}
