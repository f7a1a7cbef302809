/*
 * Supplies a fresh random UUID string for kind 0 and null for any other kind; the companion holds
 * one shared instance each for kinds 0, 1 and 2.
 */
package app.ui.render

import java.util.UUID
import kotlin.jvm.internal.Lambda

class UuidSupplier(@JvmField val kind: Int) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> UUID.randomUUID().toString()
        else -> null
    }

    companion object {
        @JvmField
        val RANDOM_UUID = UuidSupplier(kind = 0)
        @JvmField
        val NULL_FACTORY_ONE = UuidSupplier(kind = 1)
        @JvmField
        val NULL_FACTORY_TWO = UuidSupplier(kind = 2)
    }
}
