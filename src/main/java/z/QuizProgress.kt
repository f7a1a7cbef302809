package z

/** The quiz's progress bar value: the share of [questions] up to and including the one at [index]. */
class QuizProgress(private val index: Int, private val questions: List<*>) : () -> Float {
    /**
     * Index 2 of 4 questions gives 3 / 4 = 0.75. An empty list makes index 0 give Infinity.
     */
    override fun invoke(): Float = (index + 1).toFloat() / questions.size
}
