/*
 * Input fields for an owner review passed to OwnerReviewService.publishOwnerReview.
 */
package owner.review

data class OwnerReviewInput(
    val communityId: String,
    val years: Int,
    val title: String,
    val content: String,
    val scores: Map<String, Any>
)
