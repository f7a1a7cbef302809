/*
 * Bundles every setting needed to load one image: the context, the bitmap config and colour space,
 * the size and scale, the decoding flags, the disk cache key, the headers, tags and parameters,
 * and the three cache policies. The companion gives Java callers a static way to change only the
 * config.
 */
package app.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ColorSpace
import q9.s_2
import z4.f
import z4.g_2

/**
 * Options used when loading an image.
 */
data class ImageRequestOptions(
    val context: Context,
    val config: Bitmap.Config,
    val colorSpace: ColorSpace?,
    val size: g_2,
    val scale: f,
    val allowRgb565: Boolean,
    val premultipliedAlpha: Boolean,
    val allowHardware: Boolean,
    val diskCacheKey: String?,
    val headers: s_2,
    val tags: Tags,
    val parameters: Parameters,
    val memoryCachePolicy: CachePolicy,
    val diskCachePolicy: CachePolicy,
    val networkCachePolicy: CachePolicy,
) {

    companion object {
        /** Shortcut for copying [ImageRequestOptions] with a new [config]. */
        @JvmStatic
        fun copyWithConfig(options: ImageRequestOptions, config: Bitmap.Config): ImageRequestOptions {
            // The data-class copy leaves every other field as it is.
            return options.copy(config = config)
        }
    }
}
