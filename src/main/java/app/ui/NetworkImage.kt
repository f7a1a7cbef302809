package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.toComposeImageBitmap
import androidx.compose.ui.layout.ContentScale
import app.ui.theme.MutedBackground
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The image at [url], cropped to [modifier]'s bounds; a grey box while it loads, and when there is none or it fails. */
@Composable
fun NetworkImage(url: String?, modifier: Modifier) {
    val image = remember(url) { mutableStateOf<ImageBitmap?>(null) }
    LaunchedEffect(url) {
        if (url != null) image.value = withContext(Dispatchers.IO) {
            runCatching { org.jetbrains.skia.Image.makeFromEncoded(java.net.URL(url).readBytes()).toComposeImageBitmap() }.getOrNull()
        }
    }
    val loaded = image.value
    if (loaded != null) Image(loaded, null, modifier, contentScale = ContentScale.Crop)
    else Box(modifier.background(MutedBackground))
}
