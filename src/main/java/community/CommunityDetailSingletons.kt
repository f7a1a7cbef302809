package community

import app.dashboard.FormLabelLambda

/** The estate detail top bar's fixed slot contents. */
object CommunityDetailSingletons {
    /** The back icon. */
    val navigationIcon = FormLabelLambda.returnLabel
}
