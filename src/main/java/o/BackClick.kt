package o

/** A remembered click that runs [onBack] (the dazi detail's not-found message; [kind] 11). */
@Suppress("UNUSED_PARAMETER")
class BackClick(private val onBack: () -> Unit, private val kind: Int) : () -> Unit {
    /**
     * kind is stored but never read; each click calls onBack exactly once.
     */
    override fun invoke() = onBack()
}
