/*
 * Wraps a RequiredLabel call as a two-argument function: invoke unpacks the composer and the
 * integer, and renderContent forwards the stored text, flag, flags and modifier. The only
 * constructor sets kind to 1, the single branch handled.
 */
package app.ui.render

import h0.m_2
import h0.s_2
import kotlin.jvm.internal.Lambda

@Suppress("UNCHECKED_CAST")
class ContentRenderer : Lambda<Any?>, (Any?, Any?) -> Any? {
    @JvmField
    val kind: Int
    @JvmField
    val content: Any?
    @JvmField
    val flag: Boolean
    @JvmField
    val flags: Int
    @JvmField
    val modifier: Int

    constructor(flags: Int, modifier: Int, content: String, flag: Boolean) : super(2) {
        this.kind = 1
        this.content = content
        this.flag = flag
        this.flags = flags
        this.modifier = modifier
    }

    fun renderContent(composer: m_2, changed: Int) {
        // Forces the lowest bit of flags on before it goes through s_2.m, so 4 becomes 5.
        val d = flags or 1
        when (kind) {
            1 -> app.ui.render.RequiredLabel(content as String, flag, composer, s_2.m(d), modifier)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any {
        renderContent(p1 as m_2, (p2 as Number).toInt())
        return Unit
    }
}
