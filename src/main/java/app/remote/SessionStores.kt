package app.remote

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/** Single shared accessor for the `"cdcn_session"` preference store. */
val Context.dataStore: DataStore<Preferences>
    by preferencesDataStore(name = "cdcn_session")
