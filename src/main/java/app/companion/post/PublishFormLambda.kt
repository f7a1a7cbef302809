/*
 * Wraps one of two screens as a (Composer, Int) function. The public constructor used fixes the
 * variant: 0 gives PublishScreen and 1 gives Fail.DaziListScreen. invoke forwards to compose,
 * which runs the captured content with the stored changed mask.
 */
package app.companion.post

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.util.Fail
import app.remote.RemoteRepository
import kotlin.jvm.internal.Lambda

class PublishFormLambda private constructor(
	private val variant: Int,
	private val repo: RemoteRepository,
	private val onPublished: (String) -> Unit,
	private val onBack: () -> Unit,
	private val changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

	/**
	 * Callbacks given with onBack before onPublished select variant 0.
	 */
	constructor(repo: RemoteRepository, onBack: () -> Unit, onPublished: (String) -> Unit, changed: Int)
		: this(0, repo, onPublished, onBack, changed)

	/**
	 * The opposite callback order selects variant 1; both store the callbacks in the same fields.
	 */
	constructor(repo: RemoteRepository, onPublished: (String) -> Unit, onBack: () -> Unit, changed: Int)
		: this(1, repo, onPublished, onBack, changed)

	/**
	 * Built once per instance, so the chosen screen never changes for that instance.
	 */
	private val content: @Composable () -> Unit = {
		when (variant) {
			// Any variant other than 0 draws Fail.DaziListScreen.
			0 -> PublishScreen(repo, onBack, onPublished)
			else -> Fail.DaziListScreen(repo, onBack, onPublished)
		}
	}

	// Runs the captured screen again with the composer handed over by the recompose scope.
	@Suppress("UNCHECKED_CAST")
	fun compose(composer: Composer, flag: Int) {
		(content as (Composer, Int) -> Unit).invoke(composer, changed or 1)
	}

	/**
	 * The incoming flag is ignored; changed or 1 sets the lowest bit, so a stored 6 passes 7 and 0
	 * passes 1.
	 */
	override fun invoke(p1: Composer, p2: Int) = compose(p1, p2)
}
