// Maps the R8 names of the compiled-form code in package a4 to the real Compose members: R8
// outlines of the inline Layout (group ends, node updates) that the compiled code shares.
package a4

import androidx.compose.runtime.Composer
import h0.t

object s_2 {
    /** The tail of Updater.set(compositeKeyHash, SetCompositeKeyHash): store the hash, apply it to the node. */
    @JvmStatic
    fun s(hash: Int, composer: Composer, value: Int, block: (Any?, Any?) -> Unit) {
        composer.updateRememberedValue(hash)
        composer.apply(value, block)
    }

    /** Materializes the node's modifier, then opens the group of the layout's content. */
    @JvmStatic
    fun v(composer: Composer, materializer: (Any?, Composer, Int) -> Any?, updaterComposer: Composer, changed: Int, key: Int) {
        materializer(h0.m2_2(updaterComposer), composer, changed)
        @Suppress("DEPRECATION") composer.startReplaceableGroup(key)
    }

    /** Four ends in a row, each of a node when its flag is true, else of a group. */
    @JvmStatic
    fun w(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
        composer.t(first)
        composer.t(second)
        composer.t(third)
        composer.t(fourth)
    }

    /** String concatenation: [prefix] followed by [value]'s text. */
    @JvmStatic
    fun A(prefix: String, value: Any?): String = prefix + value

    /** String concatenation of [prefix] and an Int, as StringBuilder.append(int) does. */
    @JvmStatic
    fun d(prefix: String, value: Int): String = prefix + value
}

/**
 * The same outlines under the readable names that some compiled files call them by (a4.ComposeHelpers,
 * achievement.ComposeHelpers, helpers.ComposeHelpers).
 */
object ComposeHelpers {
    @JvmStatic
    fun applyCompositeKeyHash(hash: Int, composer: Composer, value: Int, block: (Any?, Any?) -> Unit) =
        s_2.s(hash, composer, value, block)

    @JvmStatic
    fun updateKeyHash(hash: Int, composer: Composer, value: Int, block: (Any?, Any?) -> Unit) =
        s_2.s(hash, composer, value, block)

    @JvmStatic
    fun materializeModifier(composer: Composer, materializer: (Any?, Composer, Int) -> Any?, updaterComposer: Composer, changed: Int, key: Int) =
        s_2.v(composer, materializer, updaterComposer, changed, key)

    @JvmStatic
    fun startContent(composer: Composer, materializer: (Any?, Composer, Int) -> Any?, updaterComposer: Composer, changed: Int, key: Int) =
        s_2.v(composer, materializer, updaterComposer, changed, key)

    @JvmStatic
    fun endGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        s_2.w(composer, first, second, third, fourth)

    @JvmStatic
    fun concat(prefix: String, value: Any?): String = s_2.A(prefix, value)
}
