// Maps the R8 names of the compiled-form code in package w5 to the app's own classes.
package w5

import app.invite.DetailScreenLambda
import h0.erasedCast

/** The detail screens' top bars (DetailScreenLambda): back, title and the review form's toggle over [formShown]. */
fun j_2(onBack: Function0<*>, formShown: h0.f1_2, mode: Int): DetailScreenLambda =
    DetailScreenLambda(onBack.erasedCast(), formShown.erasedCast(), mode)
