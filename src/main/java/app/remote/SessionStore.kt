package app.remote

import android.content.Context
import com.cdcn.CDCNApp
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first

/**
 * Persists the access token and related metadata into the session DataStore.
 * The values are written inside a single `edit{}` block so concurrent readers see
 * either the old values or the new ones -- never a partial write.
 *
 * **Token expiry** -- [save] turns an optional `expires_in` (seconds from now) into an
 * absolute timestamp stored under [expiresAtKey]. [getValidAccessToken] treats a token
 * that is within 5 minutes of that timestamp as already expired.
 */
class SessionStore(val context: Context) {

    /** The application's session store. */
    constructor() : this(CDCNApp.instance)

    private val accessTokenKey = stringPreferencesKey("access_token")
    private val userIdKey      = stringPreferencesKey("user_id")
    private val emailKey       = stringPreferencesKey("email")
    private val expiresAtKey   = longPreferencesKey("expires_at")

    init {
        // Opens the session store as soon as this object is created.
        context.dataStore.data
    }

    /**
     * Writes the bearer token, user id, email, and expiry timestamp inside one `edit{}`
     * transaction.
     *
     * @param expiresInSeconds optional seconds-until-expiry from the sign-in response.
     *   When present, the absolute `expires_at` timestamp is stored for future validation.
     */
    suspend fun save(
        accessToken: String,
        userId: String?,
        email: String?,
        expiresInSeconds: Long? = null
    ) {
        // All fields are written in one edit block, so readers never see a new token paired with
        // an old expiry.
        context.dataStore.edit {
            it[accessTokenKey] = accessToken
            // Null user id or email leaves any earlier stored value in place rather than clearing
            // it.
            if (userId != null) it[userIdKey] = userId
            if (email != null) it[emailKey] = email
            // Example: expiresInSeconds 3600 stores now plus 3,600,000 ms. When null, an older
            // expires_at is removed, so the new token has no stored expiry.
            if (expiresInSeconds != null) it[expiresAtKey] = System.currentTimeMillis() + expiresInSeconds * 1000L
            else it.remove(expiresAtKey)
        }
    }

    /**
     * Reads the bearer token, returning `null` if absent or if a stored expiry is within
     * 5 minutes or already past. A token without a stored expiry is returned as is.
     */
    suspend fun getValidAccessToken(): String? {
        val prefs = context.dataStore.data.first()
        val token = prefs[accessTokenKey] ?: return null
        // A missing expiry reads as 0, which the check below treats as no expiry at all.
        val expiresAt = prefs[expiresAtKey] ?: 0L
        // 300,000 ms is the 5-minute margin: a token expiring at T is rejected from T minus 5
        // minutes onward. An expiry of 0 or less is never checked.
        if (expiresAt > 0L && System.currentTimeMillis() > expiresAt - 300_000L) return null
        return token
    }

    suspend fun getUserId(): String? = context.dataStore.data.first()[userIdKey]
}
