/*
 * Builds the publish form screen. Every field lives in remembered state, and the effective
 * category is derived from the catalog choice or a typed custom type. That category re-runs a
 * default text update whenever it changes. A Scaffold pairs the top bar with PostFormScreen, which
 * receives all state holders plus the coroutine scope and repository. Small helpers read state
 * values and draw labels with an optional required marker.
 */
@file:JvmName("PublishForm")

package app.companion.post

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.category.CategoryCatalog
import app.remote.RemoteRepository
import app.theme.ColorPalette

/**
 * District choices; the first entry is the form's initial district.
 */
@JvmField
val districtOptions: List<String> = listOf(
	"锦江区", "青羊区", "武侯区", "金牛区", "成华区", "高新区", "天府新区", "龙泉驿区",
)

/**
 * Gender rule choices; the first entry is the initial selection.
 */
val genderOptions: List<String> = listOf(
	"不限", "仅女生", "仅男生", "比例均衡",
)

/**
 * Field states are passed down as MutableState holders, so edits made in PostFormScreen land here
 * and feed resolvedCategory and the effect below.
 */
@Composable
fun PublishScreen(repo: RemoteRepository, onBack: () -> Unit, onPublished: (String) -> Unit) {
	// The initial category is the first catalog item; first() throws if the catalog list is empty.
	val categoryText = remember { mutableStateOf(CategoryCatalog.allItems.first()) }
	val customMode = remember { mutableStateOf(false) }
	val customTypeText = remember { mutableStateOf("") }
	val titleText = remember { mutableStateOf("") }
	val descriptionText = remember { mutableStateOf("") }
	val districtText = remember { mutableStateOf(districtOptions.first()) }
	val placeText = remember { mutableStateOf("") }
	val dateText = remember { mutableStateOf("") }
	// The time starts at "19:00" while the date starts empty.
	val timeText = remember { mutableStateOf("19:00") }
	// Budget starts at 100 and head count at 4, both held as floats rather than integers.
	val budget = remember { mutableFloatStateOf(100f) }
	val maxPeople = remember { mutableFloatStateOf(4f) }
	val genderText = remember { mutableStateOf(genderOptions.first()) }
	val certifiedOnly = remember { mutableStateOf(false) }
	val submitting = remember { mutableStateOf(false) }
	val genderSelected = remember { mutableStateOf(false) }
	// This scope is bound to the composition and is handed to PostFormScreen.
	val scope = rememberCoroutineScope()

	// A typed custom type is mapped to a catalog category; an empty result falls back to the selected category.
	val resolvedCategory = remember(categoryText.value, getIsPublic(customMode), customTypeText.value) {
		// The remember keys cover mode, selected category and typed text, so a change to any of
		// them recomputes the result.
		var resolved: String
		if (getIsPublic(customMode)) {
			val typedType = customTypeText.value
			// A blank custom type is checked against the selected category instead, so validation always
			// receives a non-blank name whenever a category is set.
			resolved = CategoryCatalog.validateName(if (typedType.isBlank()) categoryText.value else typedType).value
			// Example: with custom mode on, typed "abc" and selected "X", a blank validation
			// result gives "X"; a non-blank one is kept.
			if (resolved.isBlank()) {
				resolved = categoryText.value
			}
		} else {
			// With custom mode off, the typed custom type never affects the category.
			resolved = categoryText.value
		}
		// The last expression is what remember caches.
		resolved
	}

	// Keyed on resolvedCategory, the effect runs on first composition and restarts, cancelling the
	// previous run, each time the category changes.
	LaunchedEffect(resolvedCategory) {
		// The updater is built from the category and the two states passed to it, then run inside
		// the effect's coroutine.
		DefaultTextUpdater(resolvedCategory, genderSelected, descriptionText, null).invoke(this, null)
	}

	// PostFormScreen returns a content lambda that is applied to the padding values Scaffold
	// supplies.
	Scaffold(
		topBar = { ScreenContent(onBack) },
		content = {
			PostFormScreen(
				customMode,
				categoryText,
				customTypeText,
				titleText,
				resolvedCategory,
				descriptionText,
				genderSelected,
				districtText,
				placeText,
				dateText,
				timeText,
				budget,
				maxPeople,
				genderText,
				certifiedOnly,
				submitting,
				scope,
				repo,
				onPublished
			)(it)
		}
	)
}

/**
 * These readers return a state's current value; read during composition, they subscribe the caller
 * to changes.
 */
fun getTitleText(state: MutableState<String>): String {
	return state.value as String
}

fun getDistrictText(state: MutableState<String>): String {
	return state.value as String
}

fun getNameText(state: MutableState<String>): String {
	return state.value as String
}

fun getPhoneText(state: MutableState<String>): String {
	return state.value as String
}

fun getAddressText(state: MutableState<String>): String {
	return state.value as String
}

fun getPriceText(state: MutableState<String>): String {
	return state.value as String
}

fun getDescriptionText(state: MutableState<String>): String {
	return state.value as String
}

/**
 * Float readers return floatValue as is, with no rounding.
 */
fun getPriceDp(state: MutableFloatState): Float {
	return state.floatValue
}

fun getSpacingDp(state: MutableFloatState): Float {
	return state.floatValue
}

fun getContactText(state: MutableState<String>): String {
	return state.value as String
}

/**
 * Used on customMode both as a remember key and inside the category calculation.
 */
fun getIsPublic(state: MutableState<Boolean>): Boolean {
	return state.value as Boolean
}

fun getTimeText(state: MutableState<String>): String {
	return state.value as String
}

/**
 * The accent asterisk is appended only when required is true; by default the text appears alone.
 */
@Composable
fun RequiredLabel(text: String, required: Boolean = false) {
	Row(modifier = Modifier.padding(bottom = 8.dp)) {
		Text(text = text, fontSize = 14.sp, fontWeight = FontWeight.Medium)
		if (required) {
			Text(text = " *", color = ColorPalette.Accent, fontWeight = FontWeight.Bold)
		}
	}
}

/** The publish screen's top bar: its title and the back button. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScreenContent(onBack: () -> Unit) {
	// The back icon is drawn by calling PublishLabels.backIcon directly with the current composer
	// and a zero changed mask.
	TopAppBar(
		title = { Text("发起搭子") },
		navigationIcon = { IconButton(onClick = onBack) { PublishLabels.backIcon(currentComposer, 0) } },
	)
}
