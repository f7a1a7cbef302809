/*
 * Clears a saved login: it first sets the stored token to null, then suspends while editing the
 * session DataStore with SessionEditBlock(2).
 */
package app.main

import androidx.datastore.preferences.core.edit
import app.auth.TokenStore
import remote.AuthRepository
import app.remote.SessionEditBlock
import app.remote.SessionStores

class SavedSessionClearer(private val viewModel: AuthRepository) {
    suspend fun clear() {
        TokenStore.saveToken(null)
        SessionStores.getDataStore(viewModel.session.context).edit(SessionEditBlock(2))
    }
}
