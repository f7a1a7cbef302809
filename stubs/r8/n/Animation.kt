// Maps the R8 names of the compiled-form code in package n to the real Compose animation members.
package n

import androidx.compose.animation.core.Animatable

typealias d_2 = Animatable<*, *>

/** Animatable.value. */
fun Animatable<*, *>.d(): Any? = value
