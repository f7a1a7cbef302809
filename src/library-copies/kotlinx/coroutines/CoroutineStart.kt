package kotlinx.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.startCoroutine
import kotlinx.coroutines.intrinsics.startCoroutineCancellable
import kotlinx.coroutines.intrinsics.startCoroutineUndispatched

/**
 * Starting strategy for coroutine builders.
 */
public enum class CoroutineStart {

    /**
     * Starts the coroutine in a cancellable way.
     */
    DEFAULT,

    /**
     * Does not start the coroutine when invoked.
     */
    LAZY,

    /**
     * Starts the coroutine through its intercepted continuation.
     */
    ATOMIC,

    /**
     * Starts the coroutine without dispatching.
     */
    UNDISPATCHED;

    /**
     * True only for LAZY; every other mode starts the coroutine at once.
     */
    @InternalCoroutinesApi
    public val isLazy: Boolean get() = this === LAZY

    /**
     * Starts the corresponding block as a coroutine with this coroutine start strategy.
     * The corresponding block is started as follows:
     *
     * - [DEFAULT] uses [startCoroutineCancellable].
     * - [ATOMIC] uses [startCoroutine].
     * - [UNDISPATCHED] uses [startCoroutineUndispatched].
     * - [LAZY] does nothing.
     *
     * @param receiver the receiver of the corresponding block.
     * @param completion the completion continuation of the corresponding block.
     */
    public operator fun <R, T> invoke(block: suspend R.() -> T, receiver: R, completion: Continuation<T>): Unit =
        when (this) {
            // Goes through the dispatcher, and cancellation before the start means the block never
            // runs.
            DEFAULT -> block.startCoroutineCancellable(receiver, completion)
            // Always begins running the block, even if it is cancelled before starting.
            ATOMIC -> block.startCoroutine(receiver, completion)
            // Runs the block in the calling thread up to its first suspension, then carries on in
            // its own context.
            UNDISPATCHED -> block.startCoroutineUndispatched(receiver, completion)
            // Nothing starts here; the job only begins when it is started or joined.
            LAZY -> Unit // will start lazily
        }

    /**
     * Starts the corresponding block without a receiver, in the same way as the other [invoke].
     */
    @InternalCoroutinesApi
    public operator fun <T> invoke(block: suspend () -> T, completion: Continuation<T>): Unit =
        when (this) {
            // Same choices as above, for blocks that have no receiver.
            DEFAULT -> block.startCoroutineCancellable(completion)
            ATOMIC -> block.startCoroutine(completion)
            UNDISPATCHED -> block.startCoroutineUndispatched(completion)
            LAZY -> Unit // will start lazily
        }
}
