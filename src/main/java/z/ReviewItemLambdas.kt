package z

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.startup.ShopDetailScreens
import com.cdcn.data.model.Review
import h0.call
import layer.PublishedApi.updateChangedFlags

/** Recomposes a review row with the captured arguments and flags. */
class ReviewItemRestart(
    private val review: Review,
    private val isLiking: Boolean,
    private val onLike: Function0<*>?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * Replays the review row with changed's low bit set; changedFlags goes unused.
     */
    override fun invoke(composer: Composer, changedFlags: Int) =
        ShopDetailScreens.reviewItem(review, isLiking, onLike, composer, updateChangedFlags(changed or 1))
}

/** The like button's label (row content): the review's likes after 赞, with a small spinner while its like is sent. */
class LikeButtonLabel(private val isLiking: Boolean, private val review: Review) : (Any?, Composer, Int) -> Unit {
    /**
     * The row scope and changed are unused; Label reads only the captured isLiking and review.
     */
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = composer.call { Label() }

    @Composable
    private fun Label() {
        Text("赞 ${review.likes}")
        // The 12 dp spinner follows the text after a 6 dp gap, only while isLiking is true.
        if (isLiking) {
            Spacer(Modifier.width(6.dp))
            CircularProgressIndicator(Modifier.size(12.dp), strokeWidth = 2.dp)
        }
    }
}
