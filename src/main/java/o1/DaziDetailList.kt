package o1

import app.companion.post.ActivityItemRenderer
import com.cdcn.data.model.Dazi

/** The dazi detail's list content ([kind] 13): one item, the dazi drawn by ActivityItemRenderer 0. */
@Suppress("UNUSED_PARAMETER")
class DaziDetailList(private val kind: Int, private val dazi: Any?) : (s.a0_2) -> Unit {
    override fun invoke(scope: s.a0_2) {
        // The cast throws if dazi is null or not a Dazi, when the item is first composed.
        scope.scope.item { ActivityItemRenderer(0, dazi as Dazi)(this) }
    }
}
