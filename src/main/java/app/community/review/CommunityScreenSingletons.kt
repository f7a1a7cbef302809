package app.community.review

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** The estate screen's fixed slot contents, each held once as a composable lambda. */
object CommunityScreenSingletons {
    /** The label of the 去认证 → button. */
    val verifyButtonContent: ComposableLambda = composableLambdaInstance(-1216049283, false, ButtonItemLambda.verifyButton)

    /** The labels of the form's 标题, 居住年限 and 体验 fields. */
    val firstFieldLabel: ComposableLambda = composableLambdaInstance(1730155461, false, TextContentLambda.titleText)
    /**
     * Built once when the object is initialised and then reused, so recomposition never creates
     * new label lambdas. The false argument marks each lambda as untracked.
     */
    val secondFieldLabel: ComposableLambda = composableLambdaInstance(-1418541692, false, TextContentLambda.residencyText)
    /**
     * The third field label, which belongs to the 体验 field.
     */
    val commentLabel: ComposableLambda = composableLambdaInstance(-272271901, false, TextContentLambda.experienceText)

    /** The label of the 发布业主评价 button. */
    val submitButtonContent: ComposableLambda = composableLambdaInstance(874001946, false, ButtonItemLambda.publishButton)

    /** The list item shown while an estate has no owner reviews. */
    val emptyReviewsItem: ComposableLambda = composableLambdaInstance(-1548652316, false, ButtonItemLambda.emptyReviewItem)

    /** The spacer item at the end of the list. */
    val footerItem: ComposableLambda = composableLambdaInstance(1398474173, false, ButtonItemLambda.spacerItem)
}
