package app.push

import data.remote.ApiService
import kotlinx.coroutines.flow.Flow

/** The session events that the logged-in screens collect: ApiService.sessionExpired. */
object SessionFlow {
    /**
     * A getter, so each read returns ApiService.sessionExpired itself rather than a copy stored
     * here.
     */
    val events: Flow<String> get() = ApiService.sessionExpired
}
