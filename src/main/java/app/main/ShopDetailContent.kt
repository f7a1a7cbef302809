/*
 * Draws a shop's detail page in one of three states. A centered spinner shows while loadingState
 * is true. A centered message shows when loading is done but shopState holds no shop. Otherwise a
 * padded LazyColumn shows, with items built by ShopDetailListContent. The class keeps no state of
 * its own: it reads loadingState and shopState and passes them, together with the review-form
 * states, repository, shopId, uploader and scope, on to the list builder.
 */
package app.main

import android.content.Context
import android.net.Uri

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.cdcn.data.model.FoodShop

import app.remote.FoodShopRepository

import app.review.ui.ShopDetailLazyList as ShopDetailListContent

import kotlinx.coroutines.CoroutineScope

import upload.StorageUploader

import theme.AccentColor
import theme.SecondaryTextColor

/**
 * Every MutableState here is owned by the caller. This class reads only loadingState and
 * shopState, and forwards the rest.
 */
class ShopDetailContent(
    private val loadingState: MutableState<Boolean>,
    private val shopState: MutableState<FoodShop?>,
    private val formShown: MutableState<Boolean>,
    private val ratingState: MutableState<Int>,
    private val reviewText: MutableState<String>,
    private val imageUri: MutableState<Uri?>,
    private val submitting: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val shopRepository: FoodShopRepository,
    private val shopId: String,
    private val context: Context,
    private val uploader: StorageUploader,
    private val reviews: MutableState<List<Any>>,
    private val likingIds: MutableState<Set<String>>,
) {
    @Composable
    public fun drawContent(padding: PaddingValues) {
      // Loading wins over everything else, so a stale shop value is hidden while loadingState is
      // true.
      if (loadingState.value) {
        Box(
            modifier = Modifier.fillMaxSize().padding(padding),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator(color = AccentColor)
        }
      } else {
        val shop = shopState.value
        // A null shop after loading has finished is treated as a missing shop and gets the message
        // below rather than an empty list.
        if (shop == null) {
            Box(
                modifier = Modifier.fillMaxSize().padding(padding),
                contentAlignment = Alignment.Center,
            ) {
                Text("\u5e97\u94fa\u4e0d\u5b58\u5728", color = SecondaryTextColor)
            }
        } else {
            // The list builder also receives loadingState and shopState. Any write to them from
            // there switches this composable between its three branches on the next recomposition.
            // The arguments are positional and must keep the builder's order.
            LazyColumn(
                modifier = Modifier.fillMaxSize().padding(padding),
                content = ShopDetailListContent(
                    shop,
                    formShown,
                    ratingState,
                    reviewText,
                    imageUri,
                    submitting,
                    coroutineScope,
                    shopRepository,
                    shopId,
                    context,
                    uploader,
                    loadingState,
                    shopState,
                    reviews,
                    likingIds,
                ),
            )
        }
      }
    }
}
