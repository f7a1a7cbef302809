package app.remote

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/** Single shared accessor for the `"cdcn_session"` preference store. */
val Context.dataStore: DataStore<Preferences>
    by preferencesDataStore(name = "cdcn_session")

/** Java-style access to the session store, as the logout code calls it. */
object SessionStores {
    fun getDataStore(context: Context): DataStore<Preferences> = context.dataStore
}

/** An edit of the session store; the logout's (mode 2) removes the whole session. */
class SessionEditBlock(val mode: Int) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences.clear()
    }
}
