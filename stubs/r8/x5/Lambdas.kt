// Maps the R8 names of the compiled-form code in package x5 to the app's own classes.
package x5

/** The merged content lambda of the conversation list's body (kind 1) and the search field: DaziContent. */
typealias i_2 = app.peltetix.ui.DaziContent
