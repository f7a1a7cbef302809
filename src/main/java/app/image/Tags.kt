/*
 * Holds tag values keyed by class; EMPTY is the instance that holds none.
 */
package app.image

data class Tags internal constructor(@PublishedApi internal val tags: Map<Class<*>, Any>) {
    companion object {
        @JvmField val EMPTY = Tags(emptyMap())
    }
}
