package app.cache

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first

/**
 * 通用 DataStore 读取工具
 */
class CacheReader(private val context: Context) {

    /**
     * 读取离线缓存中指定键的值，不存在时返回 null
     */
    suspend fun loadValue(key: String): String? {
        // Keys are typed as strings, so only string entries are found.
        val dataKey = stringPreferencesKey(key)
        // Reads one snapshot of the store; a missing key yields null.
        return context.cacheDataStore.data.first()[dataKey]
    }

    /** Stores a string value under key in the offline cache. */
    suspend fun save(key: String, value: String) {
        context.cacheDataStore.edit { it[stringPreferencesKey(key)] = value }
    }
}
