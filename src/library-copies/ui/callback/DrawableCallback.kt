package ui.callback

import android.graphics.drawable.Drawable
import android.os.Handler
import app.ui.render.RenderHandler
import androidx.compose.ui.geometry.Size
import app.ui.render.DrawableState
import app.ui.render.SelfCallback
import app.compose.ComposeUtils

/**
 * [Drawable.Callback] that forwards drawable callbacks according to [kind]:
 *   0 — forwards scheduleDrawable/unscheduleDrawable to [target] as a Drawable.Callback when present
 *   1 — forwards invalidation and scheduling to [target] itself
 *   any other — increments the holder's counter state, stores the intrinsic size of the holder's
 *       drawable as a Size, and posts scheduled runnables via the shared app handler
 */
internal class DrawableCallback(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : android.graphics.drawable.Drawable.Callback {

    /**
     * Kind 0 ignores invalidation and forwards only scheduling and unscheduling.
     */
    override fun invalidateDrawable(drawable: android.graphics.drawable.Drawable) {
        when (kind) {
            0 -> Unit
            1 -> (target as SelfCallback).invalidateSelf()
            else -> {
                val holder = target as DrawableState
                // Bumping the counter gives observers a new value on every invalidation, even when
                // the size written below is unchanged.
                val newCount = holder.counter.value + 1
                holder.counter.value = newCount
                val heldDrawable = holder.drawable
                // Drawable reports -1 for a missing intrinsic dimension, so either side negative
                // yields Size.Unspecified; a zero side still produces a real size.
                val size = if (heldDrawable.intrinsicWidth >= 0 && heldDrawable.intrinsicHeight >= 0) {
                    ComposeUtils.sizeOf(heldDrawable.intrinsicWidth, heldDrawable.intrinsicHeight)
                } else {
                    Size.Unspecified
                }
                holder.size.value = size
            }
        }
    }

    override fun scheduleDrawable(
        drawable: android.graphics.drawable.Drawable,
        what: Runnable,
        whenMillis: Long,
    ) {
        // whenMillis is in the uptimeMillis time base, which Handler.postAtTime also uses, so it
        // is passed through unchanged.
        when (kind) {
            // The nullable cast lets a null target make this a no-op instead of throwing.
            0 -> (target as Drawable.Callback?)?.scheduleDrawable(drawable, what, whenMillis)
            1 -> (target as SelfCallback).scheduleSelf(what, whenMillis)
            else -> (RenderHandler.handler.value as Handler)
                .postAtTime(what, whenMillis)
        }
    }

    override fun unscheduleDrawable(
        drawable: android.graphics.drawable.Drawable,
        what: Runnable,
    ) {
        // removeCallbacks drops every pending post of this runnable on the shared handler,
        // whichever drawable scheduled it.
        when (kind) {
            0 -> (target as Drawable.Callback?)?.unscheduleDrawable(drawable, what)
            1 -> (target as SelfCallback).unscheduleSelf(what)
            else -> (RenderHandler.handler.value as Handler).removeCallbacks(what)
        }
    }
}
