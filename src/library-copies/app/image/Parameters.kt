package app.image

import a4.s_2

/**
 * Key/value parameters attached to a request.
 */
class Parameters internal constructor(
    @PublishedApi
    internal val entries: Map<String, Any>,
) : Iterable<Pair<String, Any?>> {

    // Each value is checked, then carried into the pair with its key.
    override fun iterator(): Iterator<Pair<String, Any?>> = entries.map { (key, value) ->
        s_2.C(value)
        key to value
    }.iterator()

    /**
     * Equality and hash come only from entries, so two instances over equal maps count as the
     * same.
     */
    override fun equals(other: Any?) = this === other || other is Parameters && entries == other.entries
    override fun hashCode() = entries.hashCode()
    override fun toString(): String {
        return "Parameters(entries=$entries)"
    }

    companion object {
        /**
         * Shared empty instance for requests with no parameters.
         */
        @JvmField val EMPTY = Parameters(emptyMap())
    }
}
