package food

import app.dashboard.FormLabelLambda

/** The food detail top bar's fixed slot contents. */
object FoodDetailSingletons {
    /** The back icon. */
    val navigationIcon = FormLabelLambda.returnLabel
}
