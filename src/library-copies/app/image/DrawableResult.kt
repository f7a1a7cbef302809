package app.image

import android.graphics.drawable.Drawable
import q4.f
import w4.c_2

/**
 * An [ImageResult] holding a drawable together with its request and cache details.
 */
data class DrawableResult(
    override val drawable: Drawable,
    override val request: ImageRequest,
    val dataSource: f,
    val memoryCacheKey: c_2?,
    val diskCacheKey: String?,
    val isSampled: Boolean,
    val isPlaceholderCached: Boolean,
) : ImageResult()
