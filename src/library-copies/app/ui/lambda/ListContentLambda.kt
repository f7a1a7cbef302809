// Library kinds 1 and 3 of app.ui.lambda.ListContentLambda (src/main/java/app/ui/lambda), moved out of the
// build, with their constructor: a semantics configuration (toggleable/selectable state and actions) and a
// text field's layout-coordinates callback with its selection handles (foundation). Kind 4, the app's list
// with an input header, stays there.
    constructor(
        content: Any?,
        selected: Boolean,
        data: Any?,
        primary: Any?,
        secondary: Any?,
        extra: Any?,
        kind: Int
    ) : super(1) {
        // kind picks the branch, and each branch casts the same fields to its own types: content
        // is a Function1 in kind 1 and an x.d2_2 in kind 3.
        this.kind = kind
        this.content = content
        this.selected = selected
        this.data = data
        this.primary = primary
        this.secondary = secondary
        this.extra = extra
    }

            1 -> {
                val semantics = value as t1.v_2

                // Kind 1 writes into the configuration in a fixed order: l with true, E with
                // content, data under p or o, the optional actions under d and e, and extra under
                // f last.
                t1.r_2.l.a(semantics, true)
                val onValueChange = content as Function1<*, *>

                val configuration = semantics as t1.j_2
                configuration.l(t1.r_2.E, onValueChange)

                // selected only decides the key: true stores data under p, false under o.
                if (selected) {
                    t1.r_2.p.a(semantics, data as t1.h_2)
                } else {
                    t1.r_2.o.a(semantics, data as t1.h_2)
                }

                // A null primary or secondary leaves key d or e unset instead of storing an
                // action.
                val primaryAction = primary as Function2<*, *, *>?
                if (primaryAction != null) {
                    configuration.l(t1.i_2.d, t1.a_2(null, primaryAction))
                }

                val secondaryAction = secondary as Function1<*, *>?
                if (secondaryAction != null) {
                    configuration.l(t1.i_2.e, t1.a_2(null, secondaryAction))
                }

                t1.r_2.f.a(semantics, extra as t1.b_2)
            }

            3 -> {
                val coordinates = value as m1.t_2
                val state = content as x.d2_2
                // The coordinates are stored on state.h and, when state.d() returns a layout
                // result, on its b as well, before any handle work.
                state.h = coordinates
                val layoutResult = state.d()
                if (layoutResult != null) {
                    layoutResult.b = coordinates
                }

                // With selected false, the branch ends after storing the coordinates.
                if (selected) {
                    val handleState = state.a()
                    val showHandle = state.o
                    // In the Selection case, primary gets o() or l() depending on state.l, then
                    // I(manager, true) and I(manager, false) fill m and n; in the Cursor case only
                    // showHandle is set.
                    if (handleState == x.o0_2.Selection) {
                        if (state.l.getValue() as Boolean) {
                            (primary as z.v0_2).o()
                        } else {
                            (primary as z.v0_2).l()
                        }
                        val manager = primary as z.v0_2
                        val startVisible = b4.i0_2.I(manager, true)
                        state.m.setValue(startVisible)
                        val endVisible = b4.i0_2.I(manager, false)
                        state.n.setValue(endVisible)
                        showHandle.setValue(v1.c0.b((secondary as b2.b0).b))
                    } else if (state.a() == x.o0_2.Cursor) {
                        showHandle.setValue(b4.i0_2.I(primary as z.v0_2, true))
                    }

                    val textValue = secondary as b2.b0
                    val offsetMapping = extra as b2.t_2
                    b4.i0_2.K(state, textValue, offsetMapping)
                    // state.d() is read again after K instead of reusing layoutResult.
                    val currentLayout = state.d()
                    if (currentLayout != null) {
                        val session = state.e
                        // The anchor update needs a non-null session e with b() true, inner
                        // coordinates with m() true and non-null decoration coordinates; if any of
                        // these is missing, the update is skipped.
                        if (session != null && state.b()) {
                            val innerCoordinates = currentLayout.b
                            if (innerCoordinates != null && innerCoordinates.m()) {
                                val decorationCoordinates = currentLayout.c
                                if (decorationCoordinates != null) {
                                    val matrixUpdater = k.w_2(16, innerCoordinates)
                                    val innerBounds = Fail.boundsOf(innerCoordinates)
                                    val decorationBounds = innerCoordinates.C(decorationCoordinates, false)
                                    // Only update the anchor info while this session is still the active one.
                                    if (session.a.b.get() == session) {
                                        val anchorInfo = (session.b as b2.f0_2).l
                                        anchorInfo.i = textValue
                                        anchorInfo.k = offsetMapping
                                        anchorInfo.j = currentLayout.a
                                        anchorInfo.l = matrixUpdater
                                        anchorInfo.m = innerBounds
                                        anchorInfo.n = decorationBounds
                                        // a() runs only when flag d or c of the anchor info is
                                        // set; otherwise the new values are just stored.
                                        if (anchorInfo.d || anchorInfo.c) {
                                            anchorInfo.a()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

