/*
 * Renders the review at the given index through OwnerReviewItem, with a ReviewActionClick built on
 * each call as its action. The four states arrive from CommunityListContent holding the loading
 * flag, the community, the reviews and the user. They are forwarded to ReviewActionClick in that
 * order.
 */
package app.community.review

import app.util.Icons.OwnerReviewCard as OwnerReviewItem
import app.community.action.ReviewActionClick
import owner.review.OwnerReviewService as OwnerReviewRepository
import com.cdcn.data.model.OwnerReview
import h0.f1_2
import h0.*
import remote.AuthRepository as h_2
import app.remote.FoodShopRepository as z0_2
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope

// Item content of the owner review list: one review card per index
class ReviewItemsContent(
    private val reviews: List<*>,
    private val scope: CoroutineScope,
    private val reviewRepository: OwnerReviewRepository,
    private val navigator: z0_2,
    private val communityId: String,
    private val state: h_2,
    private val ownerNameState: f1_2,
    private val phoneState: f1_2,
    private val reviewState: f1_2,
    private val ratingState: f1_2
) : Lambda<Any?>(4), (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val itemScope = p1 as s.b_2
        val index = (p2 as Number).toInt()
        val composer = p3 as h0.m_2
        val flags = (p4 as Number).toInt()
        var mask = if ((flags and 0xe) == 0) {
            (if ((composer as q_2).g(itemScope)) 4 else 2) or flags
        } else {
            flags
        }
        if ((flags and 0x70) == 0) {
            mask = mask or (if ((composer as q_2).e(index)) 32 else 16)
        }
        // 0x2db is 731. With flags 128 and both g and e false, mask is 130 or 16, giving 146,
        // which passes and lets G() decide. Flags 0 gives 18 and always draws.
        if ((mask and 0x2db) == 146 && (composer as q_2).G()) {
            (composer as q_2).U()
        } else {
            // index must be below reviews.size; CommunityListContent sets the row count from this
            // same list.
            val review = reviews[index] as OwnerReview
            OwnerReviewItem(
                review,
                ReviewActionClick(
                    scope, reviewRepository, review, navigator, communityId, state, ownerNameState, phoneState,
                    reviewState, ratingState
                ),
                composer,
                (mask and 0xe) shr 3 and 0xe
            )
        }
        return Unit
    }
}
