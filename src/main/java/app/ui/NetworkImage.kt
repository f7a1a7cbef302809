package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.toComposeImageBitmap
import androidx.compose.ui.layout.ContentScale
import app.auth.TokenStore
import app.ui.theme.MutedBackground
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import org.jetbrains.skia.Image as SkiaImage

/** The picture at [url], cropped to fill [modifier]'s box; a grey box while it loads, when it fails or without a url. */
@Composable
fun NetworkImage(url: String?, modifier: Modifier) {
    val image = remember(url) { mutableStateOf<ImageBitmap?>(null) }
    LaunchedEffect(url) {
        if (url != null) image.value = withContext(Dispatchers.IO) {
            runCatching {
                TokenStore.http.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    SkiaImage.makeFromEncoded(response.body!!.bytes()).toComposeImageBitmap()
                }
            }.getOrNull()
        }
    }
    Box(modifier.background(MutedBackground)) {
        image.value?.let { Image(it, contentDescription = null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop) }
    }
}
