// Library kinds of app.ui.render.ContentRenderer (src/main/java/app/ui/render), moved out of the build: the
// restart lambdas of two Compose library composables (kind 0 and the else branch) with their constructor.
// Kind 1, which restarts the app's RequiredLabel, stays there.
    constructor(flag: Boolean, content: Function<*>, flags: Int, modifier: Int, kind: Int) : super(2) {
        // kind selects which library composable invoke restarts. 0 takes the k7.a_2.a path, and
        // every other value takes the l6.b_2.a path.
        this.kind = kind
        this.flag = flag
        this.content = content
        this.flags = flags
        this.modifier = modifier
    }

            0 -> k7.a_2.a(flag, content as () -> Unit, composer, d, modifier)
            else -> l6.b_2.a(flag, content as (m_2, Int) -> Unit, composer, s_2.m(d), modifier)
