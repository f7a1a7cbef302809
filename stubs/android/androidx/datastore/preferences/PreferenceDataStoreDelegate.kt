// Stand-in for androidx.datastore:datastore-preferences (Android-only): the `preferencesDataStore`
// delegate, over the served datastore-preferences-core. One store per name and application, kept in
// files/datastore/<name>.preferences_pb as on Android.
package androidx.datastore.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import java.io.File
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

fun preferencesDataStore(name: String): ReadOnlyProperty<Context, DataStore<Preferences>> =
    PreferenceDataStoreDelegate(name)

private class PreferenceDataStoreDelegate(private val name: String) : ReadOnlyProperty<Context, DataStore<Preferences>> {
    private var app: Context? = null
    private var scope: CoroutineScope? = null
    private var store: DataStore<Preferences>? = null

    override fun getValue(thisRef: Context, property: KProperty<*>): DataStore<Preferences> = synchronized(this) {
        val app = thisRef.applicationContext
        // A new application (each Robolectric test has one) gets its own store; the old one is closed.
        if (this.app !== app || store == null) {
            scope?.cancel()
            val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
            store = PreferenceDataStoreFactory.create(scope = scope) {
                File(app.filesDir, "datastore/$name.preferences_pb")
            }
            this.scope = scope
            this.app = app
        }
        store!!
    }
}
