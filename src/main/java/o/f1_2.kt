package o

/** A remembered click that runs [onBack] (the dazi detail's not-found message; [kind] 11). */
@Suppress("ClassName", "UNUSED_PARAMETER")
class f1_2(private val onBack: () -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() = onBack()
}
