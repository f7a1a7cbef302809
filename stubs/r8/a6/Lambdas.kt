// Maps the R8 names of the compiled-form code in package a6 to the app's own classes.
package a6

/** The merged lambda whose kind 2 is a floating button that sets its state true (opens a dialog). */
typealias g_2 = app.auth.ui.PasswordVisibilityLambda
