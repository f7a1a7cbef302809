// Maps the R8 names of the compiled-form code in package o1 to the real Compose UI members:
// ComposeUiNode's factory and setters, which the inline Layout applies to the node it emits.
package o1

/** ComposeUiNode.Constructor's type: the factory of a layout node. */
typealias k_2 = () -> Any?
/** The type of ComposeUiNode's setters (SetMeasurePolicy, SetCompositionLocalMap, ...). */
typealias j_2 = (Any?, Any?) -> Unit

object l_2 {
    @JvmField val b: () -> Any? = layer.PublishedApi.nodeConstructor
    @JvmField val c: (Any?, Any?) -> Unit = layer.PublishedApi.setModifier
    @JvmField val d: (Any?, Any?) -> Unit = layer.PublishedApi.setCompositionLocals
    @JvmField val e: (Any?, Any?) -> Unit = layer.PublishedApi.setMeasurePolicy
    @JvmField val f: (Any?, Any?) -> Unit = layer.PublishedApi.setCompositeKeyHash
}
