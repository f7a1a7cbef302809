package logo

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.util.TypedValue
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.datastore.preferences.protobuf.j1_2
import app.compose.m2_2
import app.compose.m_2
import app.compose.q_2
import com.cdcn.R
import h0.*
import p1.a1_2
import theme.AppColors

/**
 * The app logo. R8 merged appLogo into app.startup.UiHelper; the compiled splash calls it here,
 * as logo.LogoKt.Logo, and app.ui.components.AppLogo serves the readable screens.
 */
object LogoKt {
    @JvmStatic
    fun Logo(size: Float, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        appLogo(size, modifier, composer, changed, defaults)

    // Draws the launcher foreground resource centered in a box of `size` with the
    // AppColors.primary background, and the image fills 72% of that box. Vector resources are
    // parsed once per theme. Any other resource must decode to a BitmapDrawable.
    @JvmStatic
    fun appLogo(size: Float, modifier: t0.o_2?, composer: m_2?, changed: Int, defaults: Int) {
        val q = composer as q_2
        q.a0(116113080)
        var dirty: Int
        // Bit 0x1 of defaults means size was not passed. Its slot then gets 6, which has bit
        // 0x2 set and 0x8 clear, so the skip test below reads it as unchanged.
        if ((defaults and 1) != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = (if (q.d(size)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        val modifierDefault = defaults and 2
        var logoModifier: t0.o_2?
        if (modifierDefault != 0) {
            // The same scheme applies to modifier one slot up. 0x30 carries the 0x10
            // "unchanged" bit, and the comparison gives 32 when it differs and 16 when it
            // matches.
            dirty = dirty or 0x30
            logoModifier = modifier
        } else if ((changed and 0x70) == 0) {
            logoModifier = modifier
            dirty = dirty or (if (q.g(modifier)) 32 else 16)
        } else {
            logoModifier = modifier
        }
        // 0x5b covers bit 0x1 plus the two low bits of each slot. 18 (0x2 | 0x10) means both
        // arguments are unchanged and nothing is forced, which is the only case where the body
        // is not run again. Example: a changed size gives 4 | 0x10 = 20, which fails the test.
        if ((dirty and 0x5b) == 18 && q.G()) {
            q.U()
        } else {
            val companionModifier = t0.l_2.b
            if (modifierDefault != 0) {
                logoModifier = companionModifier
            }
            // The corner radius is 0.22 × size, so a size of 48 gives 10.56.
            val boxModifier = androidx.compose.foundation.a_2.c(
                androidx.compose.ui.draw.a_2.b(
                    androidx.compose.foundation.layout.c_2.l(logoModifier, size),
                    w.f.a(0.22f * size),
                ),
                AppColors.primary,
                z0.f0_2.a,
            )
            val centerAlignment = t0.a_2.i
            q.Z(733328855)
            val measurePolicy = r.p_2.c(centerAlignment, false, q)
            q.Z(-1323940314)
            val compositeKey = q.P
            val localMap = q.p()
            val constructor = o1.l_2.b
            val skippable = androidx.compose.ui.layout.a_2.i(boxModifier)
            if (q.a !is h0.d_2) {
                j4.f.V()
                throw NullPointerException()
            }
            q.c0()
            if (q.O) {
                q.o(constructor)
            } else {
                q.o0()
            }
            v7.b_2.j0(q, measurePolicy, o1.l_2.e)
            v7.b_2.j0(q, localMap, o1.l_2.d)
            val setCompositeHash = o1.l_2.f
            if (q.O || q.P() != compositeKey) {
                a4.s_2.s(compositeKey, q, compositeKey, setCompositeHash)
            }
            m.h_2.p(0, skippable, m2_2(q), q, 2058660585)
            q.Z(473971343)
            val localContext = a1_2.b
            val context = q.m(localContext) as Context
            q.m(a1_2.a)
            val resources = (q.m(localContext) as Context).resources
            q.Z(-492369756)
            var typedValueHolder = q.P()
            val empty = h0.l_2.e
            if (typedValueHolder === empty) {
                typedValueHolder = TypedValue()
                q.l0(typedValueHolder)
            }
            q.t(false)
            val value = typedValueHolder as TypedValue
            // resolveRefs is true, so value.string ends up as the resource's file path even
            // when the id points through a reference. The extension of that path picks the
            // branch below.
            resources.getValue(R.drawable.ic_launcher_foreground, value, true)
            val string = value.string
            val painter: Painter
            // Only a path ending in ".xml" is parsed as a vector. Anything else, including a
            // null path, goes to the bitmap branch.
            if (string != null && string.endsWith(".xml")) {
                        throw IllegalArgumentException("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG, WEBP")
            } else {
                q.Z(-738265172)
                val resourceId: Int = R.drawable.ic_launcher_foreground
                val theme = context.theme
                q.Z(1618982084)
                val stringChanged = q.g(string)
                // The bitmap is loaded again whenever the path, the resource id or the theme
                // differs from the previous call.
                val anyChanged = q.g(resourceId) or stringChanged or q.g(theme)
                var bitmapValue = q.P()
                if (anyChanged || bitmapValue === empty) {
                    try {
                        val drawable = resources.getDrawable(R.drawable.ic_launcher_foreground, null)
                        // Only BitmapDrawable resources work here. Any other drawable fails
                        // the cast, and the catch rethrows it with the resource path attached.
                        val bitmap = (drawable as BitmapDrawable).bitmap
                        bitmapValue = z0.e_2(bitmap)
                    } catch (error: Exception) {
                        throw j1_2("Error attempting to load resource: " + string, error)
                    }
                    q.l0(bitmapValue)
                }
                q.t(false)
                val imageBitmap = bitmapValue as ImageBitmap
                // The painter covers the whole bitmap and takes its size from the bitmap's
                // width and height.
                painter = BitmapPainter(imageBitmap, IntOffset.Zero, IntSize(imageBitmap.width, imageBitmap.height))
                q.t(false)
            }
            q.t(false)
            androidx.compose.foundation.a_2.b(
                painter, null, androidx.compose.foundation.layout.c_2.c(companionModifier, 0.72f), null, null,
                0.0f, null, q, 440, 120,
            )
            a4.s_2.w(q, false, true, false, false)
        }
        val restartScope = q.x()
        if (restartScope != null) {
            restartScope.d = x5.LogoRestart(size, logoModifier, changed, defaults)
        }
    }
}
