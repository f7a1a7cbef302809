// Maps the R8 names of the compiled-form code in package p to the app's own classes.
package p

/** The merged composable content lambda (splash body, top bar, info item, quiz message, ...). */
typealias n0_2 = app.ui.quiz.ComposableContentLambda
