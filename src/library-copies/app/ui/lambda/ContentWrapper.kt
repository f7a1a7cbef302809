// Library kinds 0-8 of app.ui.lambda.ContentWrapper (src/main/java/app/ui/lambda), moved out of the build: the
// restart lambdas of Compose library composables, with the constructor of kind 1. Kinds 9-14, which restart
// the app's cards, stay there.
import f0.b6_2
import f0.z6_2
import java.util.Arrays
    /**
     * This constructor always sets kind 1, so the instance it builds only runs the branch that
     * forwards changed and arg to s.o_2.a.
     */
    constructor(changed: Int, target: s.m_2?, arg: Any?) : super(2) {
        this.kind = 1
        this.target = target
        this.changed = changed
        this.arg = arg
    }

            /**
             * Most kinds pass h0.s_2.m(changed or 1), which sets bit 0 before m is applied
             * (changed = 4 becomes 5); kind 6 calls m first and sets bit 0 on its result.
             */
            0 -> androidx.compose.foundation.a_2.a(target as t0.o_2, arg as Function1<*, *>, composer, h0.s_2.m(changed or 1))
            1 -> {
                // Kind 1 tests flags, not changed, for the early return.
                if ((flags and 0xb) == 2) {
                    val composerImpl = composer as h0.q_2
                    if (composerImpl.G()) {
                        composerImpl.U()
                        return
                    }
                }

                (target as s.o_2).a(changed, arg, composer, 64)
            }
            2 -> b6_2.d(target as Function2<*, *, *>, arg as Function2<*, *, *>, composer, h0.s_2.m(changed or 1))
            3 -> z6_2.a(target as v1.d0_2, arg as Function2<*, *, *>, composer, h0.s_2.m(changed or 1))
            4 -> {
                val providedValues = target as Array<h0.v1_2>
                // Arrays.copyOf hands f a new array of the same length, so f does not receive the
                // captured target array itself.
                k7.a_2.f(Arrays.copyOf(providedValues, providedValues.size), arg as Function2<*, *, *>, composer, h0.s_2.m(changed or 1))
            }
            5 -> k7.a_2.e(target as h0.v1_2, arg as Function2<*, *, *>, composer, h0.s_2.m(changed or 1))
            6 -> (target as p0.d_2).b(arg, composer, h0.s_2.m(changed) or 1)
            7 -> p1.a1_2.a(target as p1.x_2, arg as Function2<*, *, *>, composer, h0.s_2.m(changed or 1))
            8 -> j1.s_2.g(target as List<*>, arg as Collection<*>, composer, h0.s_2.m(changed or 1))
