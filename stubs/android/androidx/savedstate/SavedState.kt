package androidx.savedstate

/**
 * Stand-in for androidx.savedstate.SavedState, which is android.os.Bundle on Android: the
 * savedstate-desktop class (same binary API: SavedState(Map), SavedState(), getMap()) plus the
 * Bundle getter the app calls on NavBackStackEntry.arguments. Compiled with the app, it comes first
 * on the classpath and replaces the jar's copy.
 */
class SavedState(val map: MutableMap<String, Any?> = mutableMapOf()) {
    fun getString(key: String): String? = map[key] as? String
}
