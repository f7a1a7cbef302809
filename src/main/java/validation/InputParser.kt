package validation

/** Reads a number typed into a field, as the price field does: text that is no number is not valid. */
object InputParser {
    class Result(val valid: Boolean, val value: Float?)

    fun parse(text: String): Result {
        val value = text.toFloatOrNull()
        /**
         * Empty text gives valid false and a null value; "NaN" and "Infinity" parse as valid
         * numbers.
         */
        return Result(value != null, value)
    }
}
