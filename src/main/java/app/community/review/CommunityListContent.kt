/*
 * Emits items into the lazy list scope in a fixed order, reading showFormState and ownerReviews
 * each time invoke runs. The form item is a CommunityInfoContent at index 1 that takes this
 * class's states by matching names. Each review row is a ReviewItemsContent over the same list
 * snapshot whose size sets the row count.
 */
package app.community.review

import app.community.header.CommunityItemContent
import app.invite.StateSlotContent as StateItemContent
import owner.review.OwnerReviewService as OwnerReviewRepository
import app.peltetix.ui.IndexedMapper
import com.cdcn.data.model.Community
import h0.f1_2
import remote.AuthRepository as h_2
import app.remote.FoodShopRepository as z0_2
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import s.a0_2

// Lazy list of the community screen: header, optional review form, review section and footer
@Suppress("UNCHECKED_CAST")
class CommunityListContent(
    private val community: Community,
    private val showFormState: f1_2,
    private val onVerifyClick: () -> Unit,
    private val userState: f1_2,
    private val firstFieldState: f1_2,
    private val secondFieldState: f1_2,
    private val commentState: f1_2,
    private val ratingState: f1_2,
    private val submittingState: f1_2,
    private val scope: CoroutineScope,
    private val reviewRepository: OwnerReviewRepository,
    private val communityId: String,
    private val navigator: z0_2,
    private val state: h_2,
    private val loadingState: f1_2,
    private val communityState: f1_2,
    private val ownerReviews: f1_2
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(communityItems: Any?): Any? {
        val listScope = communityItems as a0_2
        val header = CommunityItemContent(community, 1)
        // Each wrapped item gets its own constant in p0.d_2; the header is CommunityItemContent
        // for community with index 1.
        a0_2.a(listScope, p0.d_2(header, true, -101468140))
        // showFormState must hold a Boolean and ownerReviews a List, or the casts throw.
        if (showFormState.value as Boolean) {
            val form = CommunityInfoContent(
                onVerifyClick, userState, firstFieldState, secondFieldState, commentState, ratingState,
                submittingState, scope, reviewRepository, communityId, showFormState, navigator, state,
                loadingState, communityState, ownerReviews, 1
            )
            a0_2.a(listScope, p0.d_2(form, true, -1825451559))
        }
        val reviewsHeader = StateItemContent(ownerReviews, 8)
        a0_2.a(listScope, p0.d_2(reviewsHeader, true, 1779675773))
        if ((ownerReviews.value as List<*>).isEmpty()) {
            a0_2.a(listScope, CommunityScreenSingletons.emptyReviewsItem)
        } else {
            // The list is read once into ownerReviewList, and the row count, the content-type
            // mapper and the item content all use that one object. This keeps each index given by
            // R within the list that ReviewItemsContent indexes.
            val ownerReviewList = ownerReviews.value as List<*>
            val defaultContentType = NullResultLambda.instance
            val size = ownerReviewList.size
            val itemContentType = IndexedMapper(8, ownerReviewList, defaultContentType)
            val itemContent = ReviewItemsContent(
                ownerReviewList, scope, reviewRepository, navigator, communityId, state, loadingState,
                communityState, ownerReviews, userState
            )
            val composableItem = p0.d_2(itemContent, true, -632812321)
            (listScope as s.h_2).R(size, null, itemContentType, composableItem)
        }
        // The footer is added after the reviews whether the list is empty or not.
        a0_2.a(listScope, CommunityScreenSingletons.footerItem)
        return Unit
    }
}
