// Stand-in for LocalConfiguration of ui-android (Google Maven only): the composition's Android
// Configuration. Unless the host provides the activity's, it is the system configuration.
@file:JvmName("AndroidConfigurationLocal")

package androidx.compose.ui.platform

import android.content.res.Configuration
import android.content.res.Resources
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * androidx throws when no value is provided. This stub falls back to the system configuration
 * instead.
 */
val LocalConfiguration = staticCompositionLocalOf<Configuration> { Resources.getSystem().configuration }
