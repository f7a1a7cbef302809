// Maps the R8 names of the compiled-form code in package z0 to the real Compose UI graphics
// members. Colors are the packed Long values of Color; z0.e_2 (AndroidImageBitmap) hands an
// android.graphics.Bitmap's pixels to a desktop ImageBitmap, the only kind the desktop canvas draws.
package z0

import android.graphics.Bitmap
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.toComposeImageBitmap
import java.awt.image.BufferedImage

typealias e_2 = ImageBitmap
typealias k_2 = ColorFilter

/** AndroidImageBitmap(bitmap): the bitmap's ARGB pixels as an ImageBitmap. */
fun e_2(bitmap: Bitmap): ImageBitmap {
    // This copies the pixels once, so later Bitmap changes don't show, unlike AndroidImageBitmap,
    // which wraps the Bitmap.
    val width = bitmap.width
    val height = bitmap.height
    val pixels = IntArray(width * height)
    bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
    val image = BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB)
    image.setRGB(0, 0, width, height, pixels, 0, width)
    return image.toComposeImageBitmap()
}

/** SolidColor(color). */
fun l0_2(color: Long): SolidColor = SolidColor(Color(color.toULong()))

object f0_2 {
    @JvmField val a: Shape = RectangleShape
}

object s_2 {
    @JvmField val b: Long = Color.Black.value.toLong()
    @JvmField val c: Long = Color.White.value.toLong()

    /** Color.copy(alpha). */
    @JvmStatic
    fun b(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
