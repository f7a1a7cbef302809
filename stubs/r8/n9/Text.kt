// Maps the R8 names of the compiled-form code in package n9 to the real Kotlin stdlib members.
package n9

object i_2 {
    /** CharSequence.endsWith(suffix). */
    @JvmStatic
    fun v(text: CharSequence, suffix: String): Boolean = text.endsWith(suffix)
}
