@file:JvmName("AndroidCompositionLocals_androidKt")
package androidx.compose.ui.platform

import android.content.Context
import androidx.compose.runtime.staticCompositionLocalOf

/** Stand-in for LocalContext of ui-android (Google Maven only); the setContent stand-in provides the activity. */
val LocalContext = staticCompositionLocalOf<Context> { error("CompositionLocal LocalContext not present") }
