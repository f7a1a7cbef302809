/*
 * Rebuilds the review form card for a restart: it holds every argument
 * ShopDetailScreens.reviewInputCard needs and calls it again with them and the stored flags.
 */
package c6

import android.net.Uri
import androidx.compose.runtime.Composer
import app.startup.ShopDetailScreens
import layer.PublishedApi.updateChangedFlags

/** Recomposes the review form card with the captured arguments and flags. */
class ReviewInputRestart(
    private val rating: Int,
    private val onRatingChange: Function1<*, *>?,
    private val text: String?,
    private val onTextChange: Function1<*, *>?,
    private val imageUri: Uri?,
    private val onImageChange: Function1<*, *>?,
    private val onPickImage: Function0<*>?,
    private val isSubmitting: Boolean,
    private val onSubmit: Function0<*>?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The incoming changedFlags are ignored; the stored changed value, with its lowest bit set,
     * goes through updateChangedFlags instead.
     */
    override fun invoke(composer: Composer, changedFlags: Int) = ShopDetailScreens.reviewInputCard(
        rating, onRatingChange, text, onTextChange, imageUri, onImageChange, onPickImage, isSubmitting, onSubmit,
        composer, updateChangedFlags(changed or 1),
    )
}
