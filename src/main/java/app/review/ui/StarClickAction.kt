/*
 * Binds one star value to the rating setter as a no-argument click handler.
 */
package app.review.ui

internal class StarClickAction(
    private val r: Int,
    private val setRatingState: (Int) -> Unit
) : () -> Unit {
    override fun invoke() {
        setRatingState(r)
    }
}
