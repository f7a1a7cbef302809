// Maps the R8 names of the compiled-form code in package k7 to the real material3 members; R8
// merged several library functions into a_2.
package k7

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import h0.call
import h0.erasedCast

object a_2 {
    /** Card(modifier, shape, colors, elevation, border, content). */
    @JvmStatic
    fun d(
        modifier: Modifier?, shape: Shape?, colors: CardColors?, elevation: CardElevation?, border: BorderStroke?,
        content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = composer.call {
        // changed is ignored here, whereas the compiled Card reads it to decide skipping.
        Card(
            if (defaults and 1 != 0) Modifier else modifier!!,
            if (defaults and 2 != 0) CardDefaults.shape else shape!!,
            if (defaults and 4 != 0) CardDefaults.cardColors() else colors!!,
            if (defaults and 8 != 0) CardDefaults.cardElevation() else elevation!!,
            if (defaults and 16 != 0) null else border,
            content.erasedCast<@Composable ColumnScope.() -> Unit>(),
        )
    }

    /** Icons.Filled.Clear. */
    @JvmStatic
    fun u(): ImageVector = Icons.Filled.Clear
}
