// Library branches of app.mall.ScreenLambda (src/main/java/app/mall), moved out of the build: Compose
// internals that the real libraries run themselves (ComposeView content, AnimatedContent's PostExit
// check and slide offsets, text selection drag, the Recomposer's and snapshot observers' apply
// callbacks, composed-modifier materializing). renderContent's branch first, then the functions,
// then invoke's branches.
import h0.b2_2
import h0.h2_2
import kotlinx.coroutines.channels.x_2
import kotlinx.coroutines.flow.c9_2
import app.mall.m0_2
import app.mall.v0_2
import x.l1_2
            11 -> {
                // As in the other restart paths, (changed and 0xb) == 2 together with a true G()
                // calls U() and returns without calling a on capture.
                if ((changed and 0xb) == 2) {
                    val impl = composer as h0.q_2
                    if (impl.G()) {
                        impl.U()
                        return
                    }
                }
                (capture as p1.a_2).a(composer, 8)
            }
    /**
     * The id chooses how the set is handed over: id 7 queues its values on the recomposer, id 8
     * forwards the whole set to a channel, and any other id merges it into the observer's atomic
     * pending value.
     */
    fun onApplied(set: Set<*>) {
        val capture = this.capture
        when (id) {
            7 -> {
                val recomposer = capture as h2_2
                val continuation = synchronized(recomposer.b) {
                    // Values are queued only while the state read from r is at least Idle;
                    // otherwise the synchronized block yields null and nothing is resumed.
                    if (((recomposer.r as c9_2<*>).value as b2_2) >= b2_2.Idle) {
                        // Both loops drop an r0.h0_2 whose c(1) is false and add every other value
                        // to g; a j0.c_2 is walked by index over its array g up to e instead of by
                        // iterator.
                        if (set is j0.c_2<*>) {
                            val values = set.g
                            val size = set.e
                            for (index in 0 until size) {
                                val value = values[index]
                                if (value !is r0.h0_2 || value.c(1)) {
                                    recomposer.g.add(value)
                                }
                            }
                        } else {
                            for (value in set) {
                                if (value is r0.h0_2 && !value.c(1)) {
                                    continue
                                }
                                recomposer.g.add(value)
                            }
                        }
                        recomposer.u()
                    } else {
                        null
                    }
                }
                // The continuation returned by u() is resumed only after the lock on recomposer.b
                // is released.
                continuation?.resumeWith(Unit)
            }
            8 -> {
                // At most one send happens: the first value that is not an r0.h0_2 failing c(4)
                // sends the whole set and returns, and a set holding only failing values sends
                // nothing.
                for (value in set) {
                    if (value is r0.h0_2 && !value.c(4)) {
                        continue
                    }
                    @Suppress("UNCHECKED_CAST")
                    (capture as x_2<Any?>).trySend(set)
                    return
                }
            }
            else -> {
                val observer = capture as r0.a0_2
                while (true) {
                    val pending = observer.b
                    val old = pending.get()
                    // A null pending value becomes set itself, a Set is combined with set through
                    // i.f.r0, a List through u8.r_2.m1, and any other type throws
                    // NullPointerException after h0.s_2.g is called.
                    val updated: Collection<*> = if (old == null) {
                        set
                    } else if (old is Set<*>) {
                        i.f.r0(arrayOf<Set<*>>(old, set))
                    } else {
                        if (old !is List<*>) {
                            h0.s_2.g("Unexpected notification")
                            throw NullPointerException()
                        }
                        u8.r_2.m1(i.f.q0(set), old)
                    }
                    // Retry only while nobody else replaced the pending value.
                    do {
                        // While pending still holds old, a failed compareAndSet is retried with
                        // the same updated; once another thread stores a different value, the
                        // outer loop rebuilds updated from it, so no set is dropped.
                        if (pending.compareAndSet(old, updated)) {
                            if (r0.a0_2.a(observer)) {
                                observer.a.invoke(n.k0_2(17, observer))
                            }
                            return
                        }
                    } while (pending.get() === old)
                }
            }
        }
    }

    /**
     * The Long size is split into 32-bit halves. For 0x0000006400000032, shr 32 gives 100 and the
     * mask gives 50. Id 1 feeds the lower half and puts its result second, id 2 passes the whole
     * size, and other ids feed the upper half and put it first.
     */
    fun applyOffset(size: Long, layoutDirection: h2.l_2): Long {
        val capture = this.capture
        return when (id) {
            1 -> j1.s_2.c(0, (capture as t0.f).a(0, (size and 0xffffffffL).toInt()))
            2 -> (capture as t0.g_2).a(0L, size, layoutDirection)
            else -> j1.s_2.c((capture as t0.e_2).a(0, (size shr 32).toInt(), layoutDirection), 0)
        }
    }

            0 -> {
                val current = first as m0_2
                val target = second as m0_2
                val postExit = m0_2.PostExit
                return current == postExit && target == postExit && !(capture as v0_2).a.d
            }
            1, 2, 3 -> return h2.i_2(applyOffset((first as h2.k_2).a, second as h2.l_2))
            4 -> {
                a4.s_2.C(capture)
                z.n0_2.a
                return null
            }
            5 -> {
                val offset = (second as y0.c_2).a
                (capture as l1_2).e(offset)
                return Unit
            }
            6 -> {
                val value = (first as Number).toFloat()
                (capture as d0.n_2).e.g(value)
                return Unit
            }
            7, 8, 9 -> {
                onApplied(first as Set<*>)
                return Unit
            }
            /**
             * As a fold step, a t0.j_2 element is replaced by running its factory g with t0.l_2.b
             * and the captured composer, then passing the result through j4.f.Z. Any other element
             * is joined to acc unchanged through h.
             */
            10 -> {
                val acc = first as t0.o_2
                var element: t0.o_2 = second as t0.m_2
                if (element is t0.j_2) {
                    @Suppress("UNCHECKED_CAST")
                    val factory = element.g as (t0.o_2, h0.m_2, Int) -> t0.o_2
                    val composer = capture as h0.m_2
                    element = j4.f.Z(composer, factory.invoke(t0.l_2.b, composer, 0))
                }
                return acc.h(element)
            }
