/*
 * Acts as one click handler that either refreshes review fields or joins a dazi, picked by an
 * integer variant set in the constructor. The first constructor fixes the variant at 8 and stores
 * a Dazi, a callback and a String id. The second takes a caller-chosen variant and stores
 * MutableStates in those same untyped fields. invoke casts each field back to the type its branch
 * expects, so the constructor used and the variant must match.
 */
package app.review.ui

import com.cdcn.data.model.Dazi
import androidx.compose.runtime.MutableState
import app.remote.RemoteRepository
import app.companion.post.joinDaziAction
import app.util.Fail.refreshFields
import app.util.AppMessages
import app.util.ComposeHelpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ReviewActionDispatcher : () -> Unit {
    private val variant: Int
    private val shop: Any
    private val onJoinSuccess: Any
    private val scope: CoroutineScope
    private val repository: RemoteRepository
    private val daziId: Any
    private val reviewTextState: MutableState<*>
    private val ratingState: MutableState<*>

    constructor(
        reviewTextState: MutableState<*>,
        ratingState: MutableState<*>,
        dazi: Dazi,
        repository: RemoteRepository,
        daziId: String,
        onJoinSuccess: () -> Unit,
        scope: CoroutineScope
    ) {
        // 8 lies outside 0 to 7, so an instance built here always takes the else branch, where
        // shop, onJoinSuccess and daziId are cast back to Dazi, a function and a String.
        this.variant = 8
        this.shop = dazi
        this.onJoinSuccess = onJoinSuccess
        this.scope = scope
        this.repository = repository
        this.daziId = daziId
        this.reviewTextState = reviewTextState
        this.ratingState = ratingState
    }

    constructor(
        reviewTextState: MutableState<*>,
        scope: CoroutineScope,
        repository: RemoteRepository,
        ratingState: MutableState<*>,
        shop: MutableState<*>,
        onJoinSuccess: MutableState<*>,
        daziId: MutableState<*>,
        variant: Int
    ) {
        // Variants 0 to 7 need shop, onJoinSuccess and daziId to be MutableStates and
        // reviewTextState to hold a String; any other value sends the call to the else branch,
        // which needs shop to be a Dazi.
        this.variant = variant
        this.reviewTextState = reviewTextState
        this.scope = scope
        this.repository = repository
        this.ratingState = ratingState
        this.shop = shop
        this.onJoinSuccess = onJoinSuccess
        this.daziId = daziId
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // The four branches for 0 to 7 make the same call, so any variant in that range behaves
        // the same. The last argument is true only when the text has a non-whitespace character,
        // so "  " gives false.
        when (variant) {
            0, 1 -> refreshFields(
                scope, repository, ratingState, shop as MutableState<*>, onJoinSuccess as MutableState<*>,
                reviewTextState, daziId as MutableState<*>, (reviewTextState.value as String).isNotBlank()
            )
            2, 3 -> refreshFields(
                scope, repository, ratingState, shop as MutableState<*>, onJoinSuccess as MutableState<*>,
                reviewTextState, daziId as MutableState<*>, (reviewTextState.value as String).isNotBlank()
            )
            4, 5 -> refreshFields(
                scope, repository, ratingState, shop as MutableState<*>, onJoinSuccess as MutableState<*>,
                reviewTextState, daziId as MutableState<*>, (reviewTextState.value as String).isNotBlank()
            )
            6, 7 -> refreshFields(
                scope, repository, ratingState, shop as MutableState<*>, onJoinSuccess as MutableState<*>,
                reviewTextState, daziId as MutableState<*>, (reviewTextState.value as String).isNotBlank()
            )
            else -> {
                val dazi = shop as Dazi
                // A verified-only dazi turns away users without verification
                if (dazi.verifiedOnly) {
                    val user = dazi.user
                    // A dazi with no user is turned away just like one whose user is unverified.
                    if (user == null || !user.verified) {
                        // The message is shown and onJoinSuccess still runs before the return, so
                        // the caller's completion step happens even though no join request starts.
                        AppMessages.visible = true
                        AppMessages.listener?.invoke("此搭子需要成都人认证", true)
                        (onJoinSuccess as () -> Unit).invoke()
                        return
                    }
                }
                // The join runs in scope without blocking the click. The two states are handed
                // over as Boolean states.
                scope.launch { ComposeHelpers.joinDaziAction(repository, daziId as String, reviewTextState as MutableState<Boolean>, ratingState as MutableState<Boolean>) }
            }
        }
    }
}
