package app.peltetix.ui

import kotlin.jvm.internal.Lambda

// Maps a list index to the transformed item at that index.
class IndexedMapper(
    @JvmField val kind: Int,
    @JvmField val items: List<*>,
    @JvmField val transform: (Any?) -> Any?
) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Each call applies transform again; an index outside items throws.
     */
    fun transformItem(index: Int): Any? = (transform)(items[index])

    /**
     * The argument must be a Number; it is truncated to Int before indexing.
     */
    override fun invoke(p1: Any?): Any? = transformItem((p1 as Number).toInt())
}
