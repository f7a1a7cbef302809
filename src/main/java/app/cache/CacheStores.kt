package app.cache

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore

// 离线缓存使用的 DataStore
val Context.cacheDataStore by preferencesDataStore("offline_cache")
