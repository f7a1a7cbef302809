// Maps the R8 names of the compiled-form code in package c1 to the real Compose UI painters.
package c1

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

typealias b_2 = Painter

/** BitmapPainter(image, srcOffset, srcSize); offset and size come packed as Long (x/width high, y/height low). */
fun a_2(image: ImageBitmap, srcOffset: Long, srcSize: Long): Painter =
    BitmapPainter(image, IntOffset(srcOffset), IntSize((srcSize shr 32).toInt(), srcSize.toInt()))
