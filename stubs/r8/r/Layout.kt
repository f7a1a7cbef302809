// Maps the R8 names of the compiled-form code in package r to the real Compose foundation-layout
// members: arrangements, Box, the Box/Column/Row measure policies and the Row/Column scopes.
package r

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Dp
import h0.call

typealias s0_2 = PaddingValues
typealias f = Arrangement.Horizontal

object k_2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val e: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val f: Arrangement.HorizontalOrVertical = Arrangement.SpaceEvenly
}

/** Arrangement.spacedBy(space). */
fun h_2(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))

object p_2 {
    /** Box(modifier): a box with no content. */
    @JvmStatic
    fun a(modifier: Modifier?, composer: Composer, changed: Int) = composer.call { Box(modifier!!) }

    /** rememberBoxMeasurePolicy(alignment, propagateMinConstraints). */
    @JvmStatic
    fun c(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer): MeasurePolicy =
        layer.PublishedApi.boxMeasurePolicy(alignment, propagateMinConstraints, composer)
}

object u_2 {
    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment). */
    @JvmStatic
    fun a(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer): MeasurePolicy =
        layer.PublishedApi.columnMeasurePolicy(arrangement, alignment, composer)
}

object z0_2 {
    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
    @JvmStatic
    fun a(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer): MeasurePolicy =
        layer.PublishedApi.rowMeasurePolicy(arrangement, alignment, composer)
}

object b1_2 {
    /** RowScopeInstance: the receiver of a Row's content. */
    @JvmField val a: RowScope = layer.PublishedApi.rowScope()
}

/**
 * fill is always true here, unlike RowScope.weight, which takes it as an argument.
 */
object a1_2 {
    /** RowScope.weight(modifier, weight, fill = true). */
    @JvmStatic
    fun a(scope: RowScope, modifier: Modifier, weight: Float): Modifier = with(scope) { modifier.weight(weight) }
}

object v_2 {
    /** ColumnScope.weight(Modifier, 1f): the filler below a column's content. */
    @JvmStatic
    fun a(): Modifier = with(layer.PublishedApi.columnScope()) { Modifier.weight(1f) }
}
