// Maps the R8 names of the compiled-form code in package u8 to the real Kotlin stdlib members.
package u8

object v_2 {
    /** EmptySet: emptySet(). */
    @JvmField val e: Set<Any?> = emptySet()
}
