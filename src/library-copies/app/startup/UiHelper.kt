// Library parts of app.startup.UiHelper (src/main/java/app/startup), moved out of the build: the imports
// they alone use; an abstract listener/executor API of unknown origin (fa.*, n1.*); Coil 2's AsyncImage and
// its Content (coil-compose); the VectorDrawable XML branch of compose ui-android's painterResource, inlined
// into appLogo (now in logo/LogoKt.kt, between its `if (... ".xml")` and the kept throw); Firebase's LibraryVersionComponent
// (firebase-common); WorkManager's content-URI trigger limit check and WorkDatabase migration
// (work-runtime); Firebase Messaging's ProxyNotificationInitializer (firebase-messaging).
import android.util.Xml
import androidx.work.impl.WorkDatabase
import app.work2.DatabasePaths
import app.work2.y_2
import d1.g0_2
import d1.h0_2
import java.lang.ref.WeakReference
import java.util.HashSet
import java.util.NoSuchElementException
import org.xmlpull.v1.XmlPullParserException
import p1.e2_2
import p3.a0_2
    abstract fun onStart()

    abstract fun handleEvent(event: n1.c_2): Boolean

    open fun createSerialExecutor(): fa.e0_2 = fa.e0_2(this, 1)

    open fun createDefaultExecutor(): fa.e0_2 = fa.e0_2(this, 0)

    abstract fun processInput(input: n1.i_2): Any?

    abstract fun dispatchValue(value: fa.r0_2, observable: Any?)

    abstract fun onStop()
        @JvmStatic
        fun asyncImage(
            model: Any?,
            contentDescription: String?,
            imageLoader: o4.i_2?,
            modifier: t0.o_2?,
            transform: f9.c_2?,
            onState: f9.c_2?,
            alignment: t0.d_2?,
            contentScale: m1.l_2?,
            alpha: Float,
            colorFilter: z0.k_2?,
            filterQuality: Int,
            composer: m_2?,
            changed: Int,
            changed1: Int,
            defaults: Int,
        ) {
            val q = composer as q_2
            q.a0(-2030202961)
            // Each set bit of defaults marks a parameter the caller left out, so a default
            // replaces the passed value: bit 0x8 the modifier, 0x10 the transform, and so on up to
            // 0x400 for filter quality. For example, defaults = 0x108 keeps every argument except
            // the modifier, which becomes t0.l_2.b, and alpha, which becomes 1.0f.
            val modifierValue: t0.o_2? = if ((defaults and 8) != 0) t0.l_2.b else modifier
            val transformValue: f9.c_2? = if ((defaults and 0x10) != 0) p4.b_2.h else transform
            val onStateValue: f9.c_2? = if ((defaults and 0x20) != 0) null else onState
            val alignmentValue: t0.d_2? = if ((defaults and 0x40) != 0) t0.a_2.i else alignment
            val contentScaleValue: m1.l_2? = if ((defaults and 0x80) != 0) m1.k_2.b else contentScale
            val alphaValue = if ((defaults and 0x100) != 0) 1.0f else alpha
            val colorFilterValue: z0.k_2? = if ((defaults and 0x200) != 0) null else colorFilter
            val filterQualityValue = if ((defaults and 0x400) != 0) 1 else filterQuality
            p4.w_2.b
            var request: y4.j_2
            // A model that is already a built y4.j_2 request is used as it is. Any other model
            // becomes the data (builder.c) of a new request, built with the Context read from the
            // composition local a1_2.b.
            if (model is y4.j_2) {
                request = model
            } else {
                val builder = y4.h_2(q.m(a1_2.b) as Context)
                builder.c = model
                request = builder.a()
            }
            q.Z(402368983)
            val sizeResolver = request.L.b
            val empty = h0.l_2.e
            // When the request has no size resolver of its own (request.L.b is null), one is
            // chosen from the content scale and written into a rebuilt copy of the request.
            if (sizeResolver == null) {
                val resolver: z4.h_2
                // Content scale m1.k_2.d gets a fresh z4.e_2. Every other scale gets a p4.s_2
                // remembered in the composition slot, so recompositions reuse the same resolver
                // object instead of creating a new one.
                if (contentScaleValue == m1.k_2.d) {
                    z4.g_2.c
                    resolver = z4.e_2()
                } else {
                    q.Z(-492369756)
                    // On first composition P() returns the empty sentinel h0.l_2.e, and l0 then
                    // stores the new object. Z and t(false) open and close the group around this
                    // remembered value.
                    var remembered = q.P()
                    if (remembered === empty) {
                        remembered = p4.s_2()
                        q.l0(remembered)
                    }
                    q.t(false)
                    resolver = remembered as z4.h_2
                }
                // The copy takes the chosen resolver in K and has M, N and O cleared to null
                // before it is built.
                val newBuilder = y4.j_2.a(request)
                newBuilder.K = resolver
                newBuilder.M = null
                newBuilder.N = null
                newBuilder.O = null
                request = newBuilder.a()
            }
            q.t(false)
            // shifted and masked regroup bits of the caller's changed flags into the flags
            // argument passed to imageContent below.
            val shifted = changed shr 9
            val masked = shifted and 0xe000
            q.Z(-2020614074)
            // request.b is the request's data. An unbuilt builder is rejected with a hint. Data of
            // type z0.z_2, d1.f or c1.b_2 ends in an exception after k7.a_2.N is called with the
            // type's name. Only other data types reach the painter.
            val data = request.b
            if (data is y4.h_2) {
                throw IllegalArgumentException("Unsupported type: ImageRequest.Builder. Did you forget to call ImageRequest.Builder.build()?")
            }
            if (data is z0.z_2) {
                k7.a_2.N("ImageBitmap")
                throw NullPointerException()
            }
            if (data is d1.f) {
                k7.a_2.N("ImageVector")
                throw NullPointerException()
            }
            if (data is c1.b_2) {
                k7.a_2.N("Painter")
                throw NullPointerException()
            }
            if (request.c != null) {
                throw IllegalArgumentException("request.target must be null.")
            }
            q.Z(-492369756)
            // The painter is created once per composition slot from the first request and loader.
            // The assignments after it run on every recomposition, so later arguments reach the
            // same painter through its fields and the y and x state holders. painter.b() runs only
            // after all of them are set.
            var rememberedPainter = q.P()
            if (rememberedPainter === empty) {
                rememberedPainter = p4.p_2(request, imageLoader)
                q.l0(rememberedPainter)
            }
            q.t(false)
            val painter = rememberedPainter as p4.p_2
            painter.r = transformValue
            painter.s = onStateValue
            painter.t = contentScaleValue
            painter.u = filterQualityValue
            painter.v = q.m(e2_2.a) as Boolean
            painter.y.setValue(imageLoader)
            painter.x.setValue(request)
            painter.b()
            q.t(false)
            // When the request's resolver (request.B) is a p4.s_2, it is also chained onto the
            // modifier with h. modifierValue must then be non-null, or the !! throws. Any other
            // resolver leaves the modifier unchanged.
            val requestSizeResolver = request.B
            imageContent(
                if (requestSizeResolver is p4.s_2) modifierValue!!.h(requestSizeResolver as t0.o_2) else modifierValue,
                painter,
                contentDescription,
                alignmentValue,
                contentScaleValue,
                alphaValue,
                colorFilterValue,
                q,
                ((changed shl 3) and 0x380) or (shifted and 0x1c00) or masked or (0x70000 and shifted) or
                    (shifted and 0x380000),
            )
            // q.x() returns a restart scope when this call can be recomposed. Its d is set to
            // p4.a_2, which holds the resolved arguments and the original flags.
            val restartScope = q.x()
            if (restartScope != null) {
                restartScope.d = p4.a_2(
                    model, contentDescription, imageLoader, modifierValue, transformValue, onStateValue,
                    alignmentValue, contentScaleValue, alphaValue, colorFilterValue, filterQualityValue, changed,
                    changed1, defaults,
                )
            }
        }
                    // Vector resource: parse the XML once per theme and keep it in the composition-wide cache.
                    q.Z(-738265327)
                    /**
                     * The cache key is built from the theme alone (s1.b_2(theme)). The cached
                     * entry keeps the drawable's changingConfigurations, read here before any
                     * parsing, next to the parsed vector.
                     */
                    val theme = context.theme
                    val changingConfigurations = value.changingConfigurations
                    q.Z(21855625)
                    val cache = q.m(a1_2.c) as s1.c_2
                    val cacheKey = s1.b_2(theme)
                    /**
                     * Entries are held through WeakReference, so a cleared reference counts as a
                     * miss and the XML is parsed again.
                     */
                    val reference = cache.a.get(cacheKey) as WeakReference<*>?
                    var cachedVector: s1.a_2? = if (reference != null) reference.get() as s1.a_2? else null
                    if (cachedVector == null) {
                        val xml = resources.getXml(R.drawable.ic_launcher_foreground)
                        // Skips events until the first START_TAG (2) or END_DOCUMENT (1). Ending
                        // on anything but a start tag means the resource has no root element.
                        var next = xml.next()
                        while (next != 2 && next != 1) {
                            next = xml.next()
                        }
                        if (next != 2) {
                            throw XmlPullParserException("No start tag found")
                        }
                        if (xml.name != "vector") {
                        }
                        // set gives attribute access at the parser's current position. Each typed
                        // array read through j1.s_2.x uses it together with the theme, and after
                        // each read parserState.b is passed that array's changingConfigurations.
                        val set = Xml.asAttributeSet(xml)
                        val parserState = e1.a_2(xml)
                        val array = j1.s_2.x(resources, theme, set, e1.b_2.a)
                        parserState.b(array.changingConfigurations)
                        // autoMirrored is read from index 5 only when j1.s_2.t reports the
                        // attribute as present on the parser; otherwise it is false.
                        val autoMirrored = if (!j1.s_2.t(xml, "autoMirrored")) false else array.getBoolean(5, false)
                        parserState.b(array.changingConfigurations)
                        val viewportWidth = parserState.a(array, "viewportWidth", 7, 0.0f)
                        val viewportHeight = parserState.a(array, "viewportHeight", 8, 0.0f)
                        // Both viewport sizes default to 0 and must be strictly positive. A
                        // missing viewportWidth or viewportHeight therefore fails here, with the
                        // parser position in the message.
                        if (viewportWidth <= 0.0f) {
                            throw XmlPullParserException(
                                array.positionDescription + "<VectorGraphic> tag requires viewportWidth > 0",
                            )
                        }
                        if (viewportHeight <= 0.0f) {
                            throw XmlPullParserException(
                                array.positionDescription + "<VectorGraphic> tag requires viewportHeight > 0",
                            )
                        }
                        // Width and height come back in pixels and are divided by density below,
                        // so the builder gets dp values. For example, 283.5 px at density 2.625
                        // gives 108.
                        val widthPx = array.getDimension(3, 0.0f)
                        parserState.b(array.changingConfigurations)
                        val heightPx = array.getDimension(2, 0.0f)
                        parserState.b(array.changingConfigurations)
                        val tintColor: Long
                        // The default color z0.s_2.g is used in three cases: the tint is missing,
                        // its raw value is TypedValue.TYPE_ATTRIBUTE (2, an unresolved theme
                        // attribute), or its color list cannot be read. Otherwise the list's
                        // default color is converted.
                        if (array.hasValue(1)) {
                            val tintValue = TypedValue()
                            array.getValue(1, tintValue)
                            if (tintValue.type == 2) {
                                tintColor = z0.s_2.g
                            } else {
                                val list = j1.s_2.r(array, xml, theme)
                                parserState.b(array.changingConfigurations)
                                tintColor = if (list != null) {
                                    androidx.compose.ui.graphics.a_2.b(list.defaultColor)
                                } else {
                                    z0.s_2.g
                                }
                            }
                        } else {
                            tintColor = z0.s_2.g
                        }
                        // The tint mode read from index 6 is mapped to the builder's blend code.
                        // -1 (absent) and any unlisted value give 5, the same as an explicit 5; as
                        // a listed example, 14 becomes 13.
                        val tintMode = array.getInt(6, -1)
                        parserState.b(array.changingConfigurations)
                        val blendMode = when (tintMode) {
                            -1 -> 5
                            3 -> 3
                            5 -> 5
                            9 -> 9
                            14 -> 13
                            15 -> 14
                            16 -> 12
                            else -> 5
                        }
                        val defaultWidth = widthPx / resources.displayMetrics.density
                        val defaultHeight = heightPx / resources.displayMetrics.density
                        // The root array is recycled after its last read and before the builder is
                        // made.
                        array.recycle()
                        val builder = d1.e_2(
                            null, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, blendMode,
                            autoMirrored, 1,
                        )
                        // Groups opened by clip-path elements that must be closed with the enclosing group.
                        var nestedClipPaths = 0
                        // Each pass handles the current event and then advances with xml.next() at
                        // its end. The loop stops at END_DOCUMENT (1) or at an END_TAG (3)
                        // reported with depth below 1. nodes is the builder's stack, and its last
                        // entry receives new children.
                        while (xml.eventType != 1 && (xml.depth >= 1 || xml.eventType != 3)) {
                            val parser = parserState.a
                            val eventType = parser.eventType
                            val nodes = builder.i
                            if (eventType != 2) {
                                // On a group's end tag, the counter first counts the group itself,
                                // then that many entries are popped; each popped entry is wrapped
                                // as g0_2 and added to the children of the entry below it. For
                                // <group><clip-path/><path/></group>, the counter ends at 2. The
                                // first pop moves the clip group, holding the path, into the
                                // group; the second moves the group into its parent.
                                if (eventType == 3 && "group" == parser.name) {
                                    nestedClipPaths++
                                    for (level in 0 until nestedClipPaths) {
                                        builder.c()
                                        val group = nodes.removeAt(nodes.size - 1) as d1.d_2
                                        (nodes[nodes.size - 1] as d1.d_2).j.add(
                                            g0_2(
                                                group.a, group.b, group.c, group.d, group.e, group.f, group.g,
                                                group.h, group.i, group.j,
                                            ),
                                        )
                                    }
                                    // Reset, so the next group end pops only its own group and any
                                    // clip paths opened after this point. End tags of path and
                                    // clip-path are ignored.
                                    nestedClipPaths = 0
                                }
                            } else {
                                val name = parser.name
                                if (name != null) {
                                    when (name) {
                                        "group" -> {
                                            // Group transforms default to 0, except scaleX and
                                            // scaleY, which default to 1, and a missing name
                                            // becomes the empty string. The new group starts with
                                            // no children and is pushed onto nodes, so the
                                            // elements that follow land in it until its end tag.
                                            val groupArray = j1.s_2.x(resources, theme, set, e1.b_2.b)
                                            parserState.b(groupArray.changingConfigurations)
                                            val rotation = parserState.a(groupArray, "rotation", 5, 0.0f)
                                            val pivotX = groupArray.getFloat(1, 0.0f)
                                            parserState.b(groupArray.changingConfigurations)
                                            val pivotY = groupArray.getFloat(2, 0.0f)
                                            parserState.b(groupArray.changingConfigurations)
                                            val scaleX = parserState.a(groupArray, "scaleX", 3, 1.0f)
                                            val scaleY = parserState.a(groupArray, "scaleY", 4, 1.0f)
                                            val translateX = parserState.a(groupArray, "translateX", 6, 0.0f)
                                            val translateY = parserState.a(groupArray, "translateY", 7, 0.0f)
                                            val nameValue = groupArray.getString(0)
                                            parserState.b(groupArray.changingConfigurations)
                                            val groupName = nameValue ?: ""
                                            groupArray.recycle()
                                            h0_2.a
                                            builder.c()
                                            nodes.add(
                                                d1.d_2(
                                                    groupName, rotation, pivotX, pivotY, scaleX, scaleY, translateX,
                                                    translateY, emptyList(), 512,
                                                ),
                                            )
                                        }
                                        "path" -> {
                                            val pathArray = j1.s_2.x(resources, theme, set, e1.b_2.c)
                                            parserState.b(pathArray.changingConfigurations)
                                            // pathData is mandatory; without it the whole parse
                                            // fails with IllegalArgumentException.
                                            if (!j1.s_2.t(parser, "pathData")) {
                                                throw IllegalArgumentException("No path data available")
                                            }
                                            val nameValue = pathArray.getString(0)
                                            parserState.b(pathArray.changingConfigurations)
                                            val pathName = nameValue ?: ""
                                            val pathString = pathArray.getString(2)
                                            parserState.b(pathArray.changingConfigurations)
                                            val pathData = h0_2.a(pathString)
                                            val fillColor = j1.s_2.s(pathArray, parser, theme, "fillColor", 1)
                                            parserState.b(pathArray.changingConfigurations)
                                            val fillAlpha = parserState.a(pathArray, "fillAlpha", 12, 1.0f)
                                            // Line cap is read only when the attribute is present.
                                            // -1 for absent and any code above 2 both map to 0.
                                            val lineCapValue = if (!j1.s_2.t(parser, "strokeLineCap")) {
                                                -1
                                            } else {
                                                pathArray.getInt(8, -1)
                                            }
                                            parserState.b(pathArray.changingConfigurations)
                                            val strokeLineCap = when (lineCapValue) {
                                                0 -> 0
                                                1 -> 1
                                                2 -> 2
                                                else -> 0
                                            }
                                            val lineJoinValue = if (!j1.s_2.t(parser, "strokeLineJoin")) {
                                                -1
                                            } else {
                                                pathArray.getInt(9, -1)
                                            }
                                            parserState.b(pathArray.changingConfigurations)
                                            // strokeLineJoin, like line cap, maps an absent (-1) or
                                            // unknown value to 0 (miter).
                                            val strokeLineJoin = when (lineJoinValue) {
                                                0 -> 0
                                                1 -> 1
                                                2 -> 2
                                                else -> 0
                                            }
                                            // Miter limit, stroke alpha, stroke width and
                                            // trimPathEnd default to 1; trimPathStart and
                                            // trimPathOffset default to 0.
                                            val strokeMiterLimit = parserState.a(pathArray, "strokeMiterLimit", 10, 1.0f)
                                            val strokeColor = j1.s_2.s(pathArray, parser, theme, "strokeColor", 3)
                                            parserState.b(pathArray.changingConfigurations)
                                            val strokeAlpha = parserState.a(pathArray, "strokeAlpha", 11, 1.0f)
                                            val strokeWidth = parserState.a(pathArray, "strokeWidth", 4, 1.0f)
                                            val trimPathEnd = parserState.a(pathArray, "trimPathEnd", 6, 1.0f)
                                            val trimPathOffset = parserState.a(pathArray, "trimPathOffset", 7, 0.0f)
                                            val trimPathStart = parserState.a(pathArray, "trimPathStart", 5, 0.0f)
                                            val fillTypeValue = if (!j1.s_2.t(parser, "fillType")) {
                                                0
                                            } else {
                                                pathArray.getInt(13, 0)
                                            }
                                            parserState.b(pathArray.changingConfigurations)
                                            pathArray.recycle()
                                            val fillBrush = e1.b_2.a(fillColor)
                                            val strokeBrush = e1.b_2.a(strokeColor)
                                            // Fill type collapses to two codes: 0 stays 0 and any
                                            // other stored value becomes 1. An absent attribute
                                            // reads as 0.
                                            val pathFillType = if (fillTypeValue == 0) 0 else 1
                                            // The path is appended to the children of the last
                                            // entry of nodes, not pushed onto the stack, so it
                                            // never closes or opens a level.
                                            builder.c()
                                            (nodes[nodes.size - 1] as d1.d_2).j.add(
                                                d1.k0_2(
                                                    pathName, pathData, pathFillType, fillBrush, fillAlpha,
                                                    strokeBrush, strokeAlpha, strokeWidth, strokeLineCap,
                                                    strokeLineJoin, strokeMiterLimit, trimPathStart, trimPathEnd,
                                                    trimPathOffset,
                                                ),
                                            )
                                        }
                                        "clip-path" -> {
                                            // A clip-path becomes a group with an identity
                                            // transform (scale 1, everything else 0) that carries
                                            // the clip path data. It is pushed, so later siblings
                                            // go inside it, and it is counted in nestedClipPaths
                                            // so the enclosing group's end tag pops it too.
                                            val clipArray = j1.s_2.x(resources, theme, set, e1.b_2.d)
                                            parserState.b(clipArray.changingConfigurations)
                                            val nameValue = clipArray.getString(0)
                                            parserState.b(clipArray.changingConfigurations)
                                            val clipName = nameValue ?: ""
                                            val pathString = clipArray.getString(1)
                                            parserState.b(clipArray.changingConfigurations)
                                            val clipPathData = h0_2.a(pathString)
                                            clipArray.recycle()
                                            builder.c()
                                            nodes.add(
                                                d1.d_2(
                                                    clipName, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f,
                                                    clipPathData, 512,
                                                ),
                                            )
                                            nestedClipPaths++
                                        }
                                    }
                                }
                            }
                            xml.next()
                        }
                        // The result is stored weakly under the theme key, paired with the
                        // changingConfigurations read before parsing.
                        cachedVector = s1.a_2(builder.b(), changingConfigurations)
                        cache.a.put(cacheKey, WeakReference(cachedVector))
                    }
                    q.t(false)
                    /**
                     * Cache hits and fresh parses both end here. j_2.w turns the vector's a into
                     * the painter within this composer, and the two t(false) calls close the
                     * groups opened before the cache lookup.
                     */
                    val vectorPainter = kotlin.jvm.internal.j_2.w(cachedVector.a, q)
                    q.t(false)
                    painter = vectorPainter
        @JvmStatic
        fun imageContent(
            modifier: t0.o_2?,
            painter: c1.b_2?,
            contentDescription: String?,
            alignment: t0.d_2?,
            contentScale: m1.l_2?,
            alpha: Float,
            colorFilter: z0.k_2?,
            composer: m_2?,
            changed: Int,
        ) {
            val q = composer as q_2
            q.a0(10290533)
            // A non-null contentDescription adds a semantics modifier built from o.i1_2; a null
            // one leaves the modifier as given. The painter modifier p4.t_2, carrying painter,
            // alignment, scale, alpha and filter, is chained last.
            val contentModifier = androidx.compose.ui.draw.a_2.c(
                if (contentDescription != null) {
                    t1.l_2.a(modifier, false, o.i1_2(contentDescription, 4))
                } else {
                    modifier
                },
            ).h(p4.t_2(painter, alignment, contentScale, alpha, colorFilter))
            val measurePolicy = p4.c_2.a
            q.Z(544976794)
            val compositeKey = q.P
            val materialized = j4.f.Z(q, contentModifier)
            val localMap = q.p()
            val constructor = o1.l_2.b
            q.Z(1405779621)
            // The composer's applier q.a must be an h0.d_2; any other applier ends in an exception
            // before the node starts.
            if (q.a !is h0.d_2) {
                j4.f.V()
                throw NullPointerException()
            }
            // c0 starts the node. When q.O is true the composer is inserting, so the node is
            // created through o.f1_2 wrapping constructor; otherwise q.o0() keeps the existing
            // node.
            q.c0()
            if (q.O) {
                q.o(o.f1_2(constructor, 6))
            } else {
                q.o0()
            }
            // Measure policy, local map and modifier are each applied through their o1.l_2 setter.
            // The composite hash is set only on insert, or when the stored slot differs from
            // compositeKey.
            v7.b_2.j0(q, measurePolicy, o1.l_2.e)
            v7.b_2.j0(q, localMap, o1.l_2.d)
            v7.b_2.j0(q, materialized, o1.l_2.c)
            val setCompositeHash = o1.l_2.f
            if (q.O || q.P() != compositeKey) {
                a4.s_2.s(compositeKey, q, compositeKey, setCompositeHash)
            }
            // Closes the node and then the groups opened above it, innermost first.
            q.t(true)
            q.t(false)
            q.t(false)
            val restartScope = q.x()
            if (restartScope != null) {
                restartScope.d = p4.d_2(modifier, painter, contentDescription, alignment, contentScale, alpha, colorFilter, changed)
            }
        }
        @JvmStatic
        fun createLibraryVersionComponent(name: String?, version: String?): y7.c_2 {
            // The component provides only r8.a_2 and has an empty dependency set. Its factory
            // y7.a_2 carries the r8.a_2 built from name and version, and the sets are passed as
            // fresh HashSet copies.
            val libraryVersion = r8.a_2(name, version)
            val providedInterfaces = HashSet<Any?>()
            val dependencies = HashSet<Any?>()
            val publishedEvents = HashSet<Any?>()
            providedInterfaces.add(y7.t_2.a(r8.a_2::class.java))
            val factory = y7.a_2(0, libraryVersion)
            return y7.c_2(null, HashSet(providedInterfaces), HashSet(dependencies), 0, 1, factory, publishedEvents)
        }

        @JvmStatic
        fun createContextVersionComponent(name: String?, extractor: z.q_2?): y7.c_2 {
            val additionalInterfaces = arrayOfNulls<Class<*>>(0)
            val providedInterfaces = HashSet<Any?>()
            val dependencies = HashSet<Any?>()
            val publishedEvents = HashSet<Any?>()
            providedInterfaces.add(y7.t_2.a(r8.a_2::class.java))
            for (additional in additionalInterfaces) {
                if (additional == null) {
                    throw NullPointerException("Null interface")
                }
                providedInterfaces.add(y7.t_2.a(additional))
            }
            val contextDependency = y7.l_2.a(Context::class.java)
            // Throws if the type of the Context dependency is among the provided ones, since a
            // component may not depend on what it provides.
            if (providedInterfaces.contains(contextDependency.a)) {
                throw IllegalArgumentException("Components are not allowed to depend on interfaces they themselves provide.")
            }
            dependencies.add(contextDependency)
            val factory = r8.d_2(0, extractor, name)
            return y7.c_2(null, HashSet(providedInterfaces), HashSet(dependencies), 0, 1, factory, publishedEvents)
        }

        /**
         * Counts the entries about to be enqueued that have content URI triggers. It throws when
         * that count plus the matching stored rows exceeds configuration.i, and it queries the
         * database only when the count is non-zero.
         */
        @JvmStatic
        fun checkContentUriWorkerLimit(
            database: WorkDatabase,
            configuration: a4.a_2,
            continuation: y_2,
        ) {
            // toProcess is a list built from the continuation and consumed from the end with
            // removeAt. For each removed y_2, its g entries are checked, and an entry counts when
            // its b.j.h collection is non-empty.
            val toProcess = i.f.w0(continuation)
            var alreadyEnqueued = 0
            var count = 0

            while (toProcess.isNotEmpty()) {
                if (toProcess.isEmpty()) {
                    throw NoSuchElementException("List is empty.")
                }
                val work = (toProcess.removeAt(i.f.j0(toProcess)) as y_2).g
                var idCount = 0
                if (!work.isEmpty()) {
                    for (item in work) {
                        if (!((item as a4.d0_2).b.j.h as Collection<*>).isEmpty()) {
                            idCount++
                            if (idCount < 0) {
                                throw ArithmeticException("Count overflow has happened.")
                            }
                        }
                    }
                }
                count += idCount
            }
            if (count == 0) {
                return
            }
            val workSpecDao = database.u()
            // Counts stored work specs with non-empty content_uri_triggers whose state is not 2, 3
            // or 5. An empty result leaves alreadyEnqueued at 0.
            val query = a0_2.P(
                0,
                "Select COUNT(*) FROM workspec WHERE LENGTH(content_uri_triggers)<>0 AND state NOT IN (2, 3, 5)",
            )
            val roomDatabase = workSpecDao.a
            roomDatabase.b()
            val cursor = s0_2.E0(roomDatabase, query)
            // The cursor is closed and query.Y() is called in finally, so both happen even when
            // reading throws.
            try {
                if (cursor.moveToFirst()) {
                    alreadyEnqueued = cursor.getInt(0)
                }
            } finally {
                cursor.close()
                query.Y()
            }
            val limit = configuration.i
            // The check is strict. With limit 8 and 6 already enqueued, adding 2 passes (8 is not
            // over 8), while adding 3 throws.
            if (alreadyEnqueued + count > limit) {
                throw IllegalArgumentException(
                    "Too many workers with contentUriTriggers are enqueued:\ncontentUriTrigger workers limit: " +
                        limit + ";\nalready enqueued count: " + alreadyEnqueued + ";\ncurrent enqueue operation count: " +
                        count +
                        ".\nTo address this issue you can: \n1. enqueue less workers or batch some of workers with content uri triggers together;\n2. increase limit via Configuration.Builder.setContentUriTriggerWorkersLimit;\nPlease beware that workers with content uri triggers immediately occupy slots in JobScheduler so no updates to content uris are missed.",
                )
            }
        }

        /**
         * Moves the work database files from the regular database directory to the directory
         * returned by b4.a_2.a.a(context). Nothing happens when the old main database file does
         * not exist.
         */
        @JvmStatic
        fun migrateWorkDatabase(context: android.content.Context) {
            val oldPath = "androidx.work.workdb"
            val dbExists = context.getDatabasePath(oldPath).exists()
            if (!dbExists) return

            a4.r_2.d().a(DatabasePaths.TAG, "Migrating WorkDatabase to the no-backup directory")
            val oldDbName = context.getDatabasePath(oldPath)
            val mainFile = java.io.File(b4.a_2.a.a(context), oldPath)
            val extensions = DatabasePaths.SUFFIXES
            // The map is sized by expandCapacity, with 16 as the floor. Insertion order puts every
            // suffixed file first and the main database file last.
            val initialCapacity = expandCapacity(extensions.size)
            val oldToNewFiles = run {
                val result = LinkedHashMap<java.io.File, java.io.File>(
                    if (initialCapacity < 16) 16 else initialCapacity,
                )
                for (extension in extensions) {
                    // Each suffix is appended to both full paths, so each old companion file maps
                    // to the same name under the new location.
                    result[java.io.File(oldDbName.path + extension)] = java.io.File(mainFile.path + extension)
                }
                val pair = Pair(oldDbName, mainFile)
                // With no suffixes, the map holds only the main database pair.
                if (result.isEmpty()) {
                    singletonMapOf(pair) as Map<java.io.File, java.io.File>
                } else {
                    val map = LinkedHashMap(result)
                    map[pair.first] = pair.second
                    map
                }
            }

            // Only files that exist are moved. An existing target is overwritten after a warning.
            // A failed renameTo is logged, not thrown, so the remaining files are still attempted.
            for ((from, to) in oldToNewFiles) {
                if (from.exists()) {
                    if (to.exists()) {
                        a4.r_2.d().g(DatabasePaths.TAG, "Over-writing contents of $to")
                    }
                    val result = from.renameTo(to)
                    val message = if (result) "Migrated ${from}to $to" else "Renaming $from to $to failed"
                    a4.r_2.d().a(DatabasePaths.TAG, message)
                }
            }
        }

        @JvmStatic
        fun initProxyNotification(context: android.content.Context) {
            // Returns at once when proxy_notification_initialized is already true in the
            // preferences returned by i.f.l0.
            val prefs = i.f.l0(context)
            val done = prefs.getBoolean("proxy_notification_initialized", false)
            if (done) return

            // Delegation defaults to enabled. The manifest meta-data key
            // firebase_messaging_notification_delegation_enabled overrides it only when present,
            // and a package that cannot be found keeps it true.
            var enabled = true

            val appContext = context.applicationContext
            val packageManager = appContext.packageManager
            if (packageManager != null) {
                try {
                    val appInfo = packageManager.getApplicationInfo(
                        appContext.packageName,
                        android.content.pm.PackageManager.GET_META_DATA,
                    )
                    if (appInfo != null) {
                        val metaData = appInfo.metaData
                        if (metaData != null &&
                            metaData.containsKey("firebase_messaging_notification_delegation_enabled")
                        ) {
                            enabled = appInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled")
                        }
                    }
                } catch (nameNotFound: android.content.pm.PackageManager.NameNotFoundException) {
                    enabled = true
                }
            }

            // Only on API 29 (Q) and later is b4.q_2 run, with the context, the resolved flag and
            // a new t7.k_2; on older versions i.f.e0(null) is called instead.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                val completion = t7.k_2()
                b4.q_2(context, enabled, completion).run()
            } else {
                i.f.e0(null)
            }
        }

// The rest of the merged class, moved here once its app screens had moved into ChatScreens, ShopDetailScreens
// and QuizScreens: play-services-basement's SafeParcelWriter (the parcel field writers and headers), and Kotlin
// stdlib helpers (int equality, mapOf(pair), mapCapacity).
package app.startup

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.TypedValue
import androidx.datastore.preferences.protobuf.j1_2
import app.work2.i0_2
import chat.ImRepository
import com.cdcn.R
import com.cdcn.data.model.QuizQuestion
import com.cdcn.data.model.QuizResult
import com.cdcn.data.model.Review
import com.cdcn.data.model.Reviewer
import data.AppRepository
import f0.*
import f0.a7_2
import f0.b7_2
import f0.c3_2
import f0.l3_2
import f0.n5_2
import f0.v0_2
import f0.z6_2
import app.compose.c0
import app.compose.e
import app.compose.d1_2
import h0.f1_2
import app.compose.m2_2
import app.compose.m_2
import app.compose.p3_2
import app.compose.q_2
import h0.*
import java.util.LinkedHashMap
import p1.a1_2
import p1.s0_2
import profile.UserProfile
import r.b1_2
import r.u_2
import app.remote.SessionStore
import t.e0_2
import theme.AppColors

/**
 * Abstract base whose companion holds static helpers. Most are parcel field writers that frame
 * each value with a header; the rest are small map and capacity helpers.
 */
abstract class UiHelper {

    companion object {

        @JvmField
        var defaultEncoder: d1.f? = null

        @JvmField
        var defaultDecoder: d1.f? = null

        @JvmField
        var tag: String? = null

        /**
         * Each object field writer skips a null value entirely, so the field is absent from the
         * parcel. Otherwise the value is written between beginObjectHeader and finishObjectHeader,
         * which record its byte length.
         */
        @JvmStatic
        fun writeBundleField(out: Parcel, fieldId: Int, bundle: Bundle?) {
            if (bundle == null) return
            val start = beginObjectHeader(out, fieldId)
            out.writeBundle(bundle)
            finishObjectHeader(out, start)
        }

        @JvmStatic
        fun writeParcelableField(out: Parcel, fieldId: Int, parcelable: Parcelable?, flags: Int) {
            if (parcelable == null) return
            val start = beginObjectHeader(out, fieldId)
            parcelable.writeToParcel(out, flags)
            finishObjectHeader(out, start)
        }

        @JvmStatic
        fun writeStringField(out: Parcel, fieldId: Int, value: String?) {
            if (value == null) return
            val start = beginObjectHeader(out, fieldId)
            out.writeString(value)
            finishObjectHeader(out, start)
        }

        /**
         * The array is written as its length followed by one slot per element: 0 for null,
         * otherwise the element's byte size followed by its data.
         */
        @JvmStatic
        fun writeParcelableArray(out: Parcel, fieldId: Int, array: Array<Parcelable?>?, flags: Int) {
            if (array == null) return
            val start = beginObjectHeader(out, fieldId)
            val length = array.size
            out.writeInt(length)
            var i = 0
            while (i < length) {
                val parcelable = array[i]
                if (parcelable == null) {
                    out.writeInt(0)
                } else {
                    // A 1 is written as a placeholder and the element is written after it. The
                    // placeholder is then overwritten with end - dataStart, so a 12-byte element
                    // leaves 12 in its slot. Position returns to end, so the next element follows
                    // directly.
                    val before = out.dataPosition()
                    out.writeInt(1)
                    val dataStart = out.dataPosition()
                    parcelable.writeToParcel(out, flags)
                    val end = out.dataPosition()
                    out.setDataPosition(before)
                    out.writeInt(end - dataStart)
                    out.setDataPosition(end)
                }
                i++
            }
            finishObjectHeader(out, start)
        }

        @JvmStatic
        fun writeParcelableList(out: Parcel, fieldId: Int, list: List<Parcelable?>?) {
            // Same layout as writeParcelableArray, except that every element is written with flags
            // 0.
            if (list == null) return
            val start = beginObjectHeader(out, fieldId)
            val length = list.size
            out.writeInt(length)
            var i = 0
            while (i < length) {
                val parcelable = list[i]
                if (parcelable == null) {
                    out.writeInt(0)
                } else {
                    val before = out.dataPosition()
                    out.writeInt(1)
                    val dataStart = out.dataPosition()
                    parcelable.writeToParcel(out, 0)
                    val end = out.dataPosition()
                    out.setDataPosition(before)
                    out.writeInt(end - dataStart)
                    out.setDataPosition(end)
                }
                i++
            }
            finishObjectHeader(out, start)
        }

        // Writes the field header with a zero length placeholder and returns the position right after it.
        @JvmStatic
        fun beginObjectHeader(out: Parcel, fieldId: Int): Int {
            // The high 16 bits are all ones, unlike writeSmallHeader, whose high half holds the
            // size. The following 0 is the length slot; for fieldId 3 the first int is 0xFFFF0003.
            out.writeInt(fieldId or -0x10000)
            out.writeInt(0)
            return out.dataPosition()
        }

        // Goes back to the placeholder written by beginObjectHeader and fills in the real length.
        @JvmStatic
        fun finishObjectHeader(out: Parcel, start: Int) {
            val end = out.dataPosition()
            // start - 4 is the length slot, because start was taken right after it. If start is 8
            // and the data ends at 28, 20 is written at position 4 and writing resumes at 28.
            out.setDataPosition(start - 4)
            out.writeInt(end - start)
            out.setDataPosition(end)
        }

        @JvmStatic
        fun writeSmallHeader(out: Parcel, fieldId: Int, dataSize: Int) {
            // Packs the size into the high 16 bits and fieldId into the low 16: size 4 with
            // fieldId 2 gives 0x00040002. A fieldId above 0xFFFF spills into the size bits.
            out.writeInt((dataSize shl 16) or fieldId)
        }

        @JvmStatic
        fun isSameValue(a: Int, b: Int): Boolean {
            return a == b
        }

        @JvmStatic
        fun singletonMapOf(pair: Pair<*, *>): Map<*, *> {
            // Returns an immutable one-entry map from java.util.Collections.
            return java.util.Collections.singletonMap(pair.first, pair.second)
        }

        @JvmStatic
        fun expandCapacity(initial: Int): Int {
            // Turns an expected entry count into a hash map capacity for load factor 0.75.
            // Negatives pass through, and 0 to 2 become count + 1. 4 becomes 6 (4 / 0.75 + 1 =
            // 6.33, truncated). 0x40000000 or more becomes Int.MAX_VALUE.
            var capacity = initial
            return when {
                capacity < 0 -> capacity
                capacity < 3 -> capacity + 1
                capacity < 0x40000000 -> (capacity.toFloat() / 0.75f + 1.0f).toInt()
                else -> Int.MAX_VALUE
            }
        }

    }
}
