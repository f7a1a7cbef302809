// Stand-in for ui-graphics' Android-only Bitmap.asImageBitmap(): the bitmap's pixels as the desktop
// ImageBitmap, the only kind the desktop canvas draws (the same hand-over as the R8 layer's z0.e_2).
package androidx.compose.ui.graphics

import android.graphics.Bitmap

fun Bitmap.asImageBitmap(): ImageBitmap = z0.e_2(this)
