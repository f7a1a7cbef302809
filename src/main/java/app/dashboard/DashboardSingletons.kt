package app.dashboard

import app.home.EmptyLambda

/** The dashboard list's fixed items ([SectionItemLambda]) under the names the compiled list uses. */
internal object DashboardSingletons {
    /**
     * Each getter reads SectionItemLambda on every access, so these names hold no state of their
     * own.
     */
    val industryHeader get() = SectionItemLambda.rankingHeader
    val districtHeader get() = SectionItemLambda.regionHeader
    val ledgerHeader get() = SectionItemLambda.contributionHeader
    val footer get() = SectionItemLambda.spacer
}

/** The content types of the dashboard list's rows: none ([EmptyLambda.ARITY_1]). */
internal object ItemContentType {
    /**
     * Both names return the same object, so the list treats industry and district rows as one
     * content type and may reuse one for the other.
     */
    val industry get() = EmptyLambda.ARITY_1
    val district get() = EmptyLambda.ARITY_1
}
