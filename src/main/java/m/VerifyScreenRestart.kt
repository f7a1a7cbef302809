/*
 * Holds the arguments of one verificationQuizScreen call so the screen can be drawn again with
 * them on a later composer.
 */
package m

import androidx.compose.runtime.Composer
import app.remote.FoodShopRepository
import app.startup.QuizScreens
import app.verify.VerificationService
import layer.PublishedApi.updateChangedFlags
import upload.StorageUploader

/**
 * Restarts [QuizScreens.verificationQuizScreen] with the arguments it was first called with (kind 3 is the only one
 * called).
 */
@Suppress("UNUSED_PARAMETER")
class VerifyScreenRestart(
    private val repo: FoodShopRepository,
    private val service: VerificationService?,
    private val uploader: StorageUploader?,
    private val onBack: Function0<*>,
    private val onVerified: Function0<*>,
    private val changed: Int,
    private val defaults: Int,
    kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * The flags handed in go unused; the saved changed value, with its lowest bit set, goes
     * through updateChangedFlags, and defaults passes as stored.
     */
    override fun invoke(composer: Composer, flags: Int) = QuizScreens.verificationQuizScreen(
        repo, service, uploader, onBack, onVerified, composer, updateChangedFlags(changed or 1), defaults,
    )
}
