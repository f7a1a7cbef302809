/*
 * Carries validateName's outcome: message on failure, normalized name on success.
 */
package app.category

data class ValidateResult(
    val ok: Boolean,
    val msg: String = "",
    val value: String = "",
)
