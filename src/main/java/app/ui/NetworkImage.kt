package app.ui

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import app.auth.TokenStore
import app.ui.theme.MutedBackground
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request

/**
 * The picture at [url] (a public storage url), cropped to fill [modifier]'s bounds. A plain box shows
 * while it loads, and stays when there is no url or the picture cannot be had.
 */
@Composable
fun NetworkImage(url: String?, modifier: Modifier = Modifier) {
    // The state is remembered once and the producer restarts when url changes. The old picture
    // therefore stays shown until the new load sets a value.
    val image by produceState<ImageBitmap?>(null, url) {
        // execute() blocks, so the load runs on IO. runCatching turns any network or decode
        // exception into null.
        value = url?.let { withContext(Dispatchers.IO) { runCatching { loadImage(it) }.getOrNull() } }
    }
    Box(modifier.background(MutedBackground)) {
        image?.let { Image(it, null, Modifier.matchParentSize(), contentScale = ContentScale.Crop) }
    }
}

/** Downloads and decodes the picture with the app's HTTP client; null for an error status or an undecodable body. */
private fun loadImage(url: String): ImageBitmap? =
    TokenStore.http.newCall(Request.Builder().url(url).build()).execute().use { response ->
        val bytes = response.body?.bytes()?.takeIf { response.isSuccessful } ?: return null
        // decodeByteArray returns null for bytes it cannot decode.
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.asImageBitmap()
    }
