package app.auth

import com.cdcn.CDCNApp
import com.cdcn.R
import data.remote.ApiService
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.MutableSharedFlow
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The access token in memory, and the HTTP clients built once on the backend settings
 * (R.string.api_base_url, R.string.api_anon_key).
 */
object TokenStore {
    /** The backend's address, without a trailing slash. */
    val baseUrl: String by lazy { CDCNApp.instance.getString(R.string.api_base_url).trimEnd('/') }
    /**
     * Read from resources on first access, so CDCNApp.instance must already be set by then.
     */
    val anonKey: String by lazy { CDCNApp.instance.getString(R.string.api_anon_key) }
    val token = AtomicReference<String?>(null)

    /**
     * With no collector, emitted messages are dropped. Up to 8 can wait for a slow collector
     * before tryEmit returns false.
     */
    val sessionExpired = MutableSharedFlow<String>(extraBufferCapacity = 8)

    /** Runs after a 401 has cleared the token. */
    var onUnauthorized: (() -> Unit)? = { sessionExpired.tryEmit("登录已过期，请重新登录") }

    fun save(accessToken: String) = token.set(accessToken)

    /**
     * This differs from save only in accepting null, and saveToken(null) acts like clear.
     */
    fun saveToken(accessToken: String?) = token.set(accessToken)

    fun clear() = token.set(null)

    /** For calls that set their own headers (uploads, push notify). */
    val http: OkHttpClient by lazy { OkHttpClient() }

    /**
     * Reads ApiService.api on every access instead of keeping its own copy.
     */
    val api: ApiService get() = ApiService.api

    /** Builds the Retrofit client that ApiService.api holds: apikey + bearer on every call. */
    fun createApi(): ApiService = Retrofit.Builder()
        .baseUrl("$baseUrl/")
        .client(http.newBuilder().addInterceptor(AuthInterceptor(0)).addInterceptor(AuthInterceptor(1)).build())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ApiService::class.java)
}
