// Stand-in for the Supabase backend the app talks to: auth/v1, rest/v1 (tables and rpc), storage/v1 and the
// push-notify call, on 127.0.0.1, with an in-memory store seeded from seed.json beside this file.
package backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLDecoder
import java.util.Base64
import java.util.UUID

/** A setting of the app's (src/main/res/values/config.xml), which the stand-in serves. */
fun appSetting(name: String): String =
    Regex("name=\"$name\"[^>]*>([^<]*)<").find(File("src/main/res/values/config.xml").readText())!!.groupValues[1].trim()

class BackendServer(
    /** The port of the app's base URL. */
    val port: Int = URI(appSetting("api_base_url")).port,
    val anonKey: String = appSetting("api_anon_key"),
    /** Lifetime of the access tokens issued from now on. */
    var tokenTtlSeconds: Long = 3600,
    seedFile: File = File("stubs/server/seed.json"),
) : AutoCloseable {
    private val seed = JsonParser.parseString(seedFile.readText()).asJsonObject
    private val db = Tables(seed["tables"].asJsonObject, seed["defaults"].asJsonObject)
    private val rpc = Rpc(db, seed["quiz"].asJsonArray.map { it.asJsonObject })
    /** Sign-in accounts {id, email, password}, apart from the users table that the app reads. */
    private val accounts = seed["auth"].asJsonArray.map { it.asJsonObject }.toMutableList()
    /** Access token to (user id, expiry in epoch ms). */
    private val tokens = HashMap<String, Pair<String, Long>>()
    /** Bucket name to whether it is public. */
    private val buckets = seed["buckets"].asJsonObject
    /** "bucket/name" to (content type, bytes). */
    private val objects = HashMap<String, Pair<String, ByteArray>>()
    private var server: HttpServer? = null
    /** Tables and storage buckets whose calls answer 503 from now on, as a backend that is down for them (to try failures and offline copies). */
    val unavailable: MutableSet<String> = java.util.concurrent.ConcurrentHashMap.newKeySet()

    init {
        seed["objects"]?.asJsonObject?.entrySet()?.forEach { (key, base64) ->
            objects[key] = (if (key.endsWith(".apk")) APK else "application/octet-stream") to Base64.getDecoder().decode(base64.asString)
        }
    }

    fun start(): BackendServer = apply {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
            createContext("/") { exchange -> exchange.use { respond(it) } }
            start()
        }
    }

    override fun close() {
        server?.stop(0)
        server = null
    }

    /**
     * Publishes a newer app version, as its maker would: a row of app_versions whose download_url is the
     * public address of [apk] in the apk bucket (no object there when [apk] is null, so a download fails).
     */
    fun publishVersion(versionCode: Int, versionName: String, forced: Boolean, notes: String, apk: ByteArray?): JsonObject {
        val key = "apk/cdcn-$versionName.apk"
        if (apk != null) objects[key] = APK to apk
        return db.insert("app_versions", obj("version_code" to versionCode, "version_name" to versionName, "forced" to forced,
            "notes" to notes, "download_url" to "http://127.0.0.1:$port/storage/v1/object/public/$key")).single()
    }

    private class Reply(val status: Int, val body: Any? = null, val type: String = "application/json; charset=utf-8")

    private fun respond(ex: HttpExchange) {
        val reply = try {
            route(ex)
        } catch (e: HttpError) {
            Reply(e.status, e.body)
        } catch (e: Exception) {
            Reply(400, obj("message" to (e.message ?: e.toString())))
        }
        val bytes = when (val b = reply.body) {
            null -> null
            is ByteArray -> b
            else -> GsonBuilder().serializeNulls().disableHtmlEscaping().create().toJson(b).toByteArray()
        }
        if (bytes != null) ex.responseHeaders.add("Content-Type", reply.type)
        ex.sendResponseHeaders(reply.status, bytes?.size?.toLong()?.takeIf { it > 0 } ?: -1)
        bytes?.let { ex.responseBody.write(it) }
    }

    private fun route(ex: HttpExchange): Reply {
        val path = URLDecoder.decode(ex.requestURI.rawPath, "UTF-8").replace(Regex("/+"), "/").trimEnd('/')
        val query = ex.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.map {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }
        val method = ex.requestMethod
        val raw = ex.requestBody.readBytes()
        val body by lazy { if (raw.isEmpty()) JsonObject() else JsonParser.parseString(String(raw, Charsets.UTF_8)) }
        val seg = path.trim('/').split('/')
        if (path.startsWith("/storage/v1/object/") && method == "GET") return download(ex, seg.drop(3))
        if (path == "/api/push/notify-message" && method == "POST") return notify(caller(ex)!!, body.asJsonObject)
        if (ex.requestHeaders.getFirst("apikey") != anonKey) throw HttpError(401, obj("message" to "Invalid API key"))
        return when {
            path == "/auth/v1/signup" && method == "POST" -> signUp(body.asJsonObject)
            path == "/auth/v1/token" && method == "POST" -> signIn(query.toMap()["grant_type"], body.asJsonObject)
            path == "/auth/v1/user" -> accounts.first { it.str("id") == caller(ex) }.let { Reply(200, obj("id" to it["id"], "email" to it["email"])) }
            path.startsWith("/storage/v1/object/") && method in setOf("POST", "PUT") -> upload(ex, caller(ex)!!, seg.drop(3), raw)
            seg.size == 4 && path.startsWith("/rest/v1/rpc/") ->
                if (seg[3] in unavailable) throw HttpError(503, obj("message" to "Service Unavailable")) else Reply(200, rpc.call(seg[3], caller(ex)!!, if (method == "GET") obj(*query.toTypedArray()) else body.asJsonObject))
            seg.size == 3 && path.startsWith("/rest/v1/") -> rest(ex, seg[2], method, query, body)
            else -> throw HttpError(404, obj("message" to "no route for $method $path"))
        }
    }

    /** PostgREST: GET reads, POST inserts, PATCH updates what the filters match; Prefer chooses what comes back. */
    private fun rest(ex: HttpExchange, table: String, method: String, query: List<Pair<String, String>>, body: com.google.gson.JsonElement): Reply {
        // The update check runs before sign-in, so the version table is the one the anon key may read.
        val uid = caller(ex, anonAllowed = method == "GET" && table == "app_versions")
        if (table in unavailable) throw HttpError(503, obj("message" to "Service Unavailable"))
        val representation = ex.requestHeaders["Prefer"].orEmpty().any { "return=representation" in it }
        return when (method) {
            "GET" -> Reply(200, db.select(table, query))
            "POST" -> db.insert(table, body).also { rows -> if (table == "data_ledger_entries") rows.forEach { rpc.ledgerReward(uid!!, it) } }
                .let { if (representation) Reply(201, db.shape(table, it, query)) else Reply(201) }
            "PATCH" -> db.update(table, query, body.asJsonObject).let { if (representation) Reply(200, db.shape(table, it, query)) else Reply(204) }
            else -> throw HttpError(405, obj("message" to "$method not supported"))
        }
    }

    /** The user id of the bearer token; null for the anon key (or none) where [anonAllowed], else 401. */
    private fun caller(ex: HttpExchange, anonAllowed: Boolean = false): String? {
        val token = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()
        if (anonAllowed && (token == null || token == anonKey)) return null
        val (uid, expiresAt) = token?.let { tokens[it] }
            ?: throw pgError(401, "PGRST301", if (token == null || token == anonKey) "sign-in required" else "invalid JWT")
        if (System.currentTimeMillis() >= expiresAt) throw pgError(401, "PGRST301", "JWT expired")
        return uid
    }

    private fun authError(status: Int, code: String, msg: String) = Reply(status, obj("code" to status, "error_code" to code, "msg" to msg))

    private fun signUp(b: JsonObject): Reply {
        val email = b.str("email")?.trim()?.lowercase().orEmpty()
        val password = b.str("password").orEmpty()
        if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) return authError(400, "validation_failed", "Unable to validate email address: invalid format")
        if (password.length < 6) return authError(422, "weak_password", "Password should be at least 6 characters.")
        if (accounts.any { it.str("email") == email }) return authError(400, "user_already_exists", "User already registered")
        val account = obj("id" to UUID.randomUUID().toString(), "email" to email, "password" to password,
            "user_metadata" to (b["options"] ?: b["data"] ?: JsonObject()))
        accounts += account
        return session(account)
    }

    private fun signIn(grantType: String?, b: JsonObject): Reply {
        // Only the password grant is served, while Supabase also accepts grant_type=refresh_token.
        if (grantType != "password") return Reply(400, obj("error" to "unsupported_grant_type", "error_description" to "grant_type must be password"))
        val account = accounts.firstOrNull { it.str("email") == b.str("email")?.trim()?.lowercase() && it.str("password") == b.str("password") }
            ?: return Reply(400, obj("error" to "invalid_grant", "error_description" to "Invalid login credentials"))
        return session(account)
    }

    private fun session(account: JsonObject): Reply {
        // The access token is two random UUIDs run together, not a JWT as Supabase issues, so the
        // app cannot read claims such as the user id or expiry out of it.
        val token = UUID.randomUUID().toString() + UUID.randomUUID().toString()
        val expiresAt = System.currentTimeMillis() + tokenTtlSeconds * 1000
        tokens[token] = account.str("id")!! to expiresAt
        // No refresh_token is returned, unlike Supabase, so a session here ends once the token
        // expires.
        return Reply(200, obj("access_token" to token, "token_type" to "bearer", "expires_in" to tokenTtlSeconds,
            "expires_at" to expiresAt / 1000, "user" to obj("id" to account["id"], "email" to account["email"])))
    }

    private fun storageError(status: Int, error: String, message: String) =
        HttpError(status, obj("statusCode" to status.toString(), "error" to error, "message" to message))

    /** POST storage/v1/object/<bucket>/<name>: the raw bytes; x-upsert true lets a name be written again. */
    private fun upload(ex: HttpExchange, uid: String, path: List<String>, bytes: ByteArray): Reply {
        if (!buckets.has(path[0])) throw storageError(404, "Bucket not found", "Bucket not found")
        if (path[0] in unavailable) throw storageError(503, "Service Unavailable", "Service Unavailable")
        val key = path.joinToString("/")
        if (key in objects && ex.requestHeaders.getFirst("x-upsert") != "true") throw storageError(409, "Duplicate", "The resource already exists")
        objects[key] = (ex.requestHeaders.getFirst("Content-Type") ?: "application/octet-stream") to bytes
        return Reply(200, obj("Key" to key, "Id" to UUID.randomUUID().toString(), "owner" to uid))
    }

    /** GET storage/v1/object/public/<bucket>/<name> from a public bucket, or authenticated/ or none with a user's token. */
    private fun download(ex: HttpExchange, path: List<String>): Reply {
        val mode = path[0].takeIf { it in setOf("public", "authenticated") }
        val rest = if (mode != null) path.drop(1) else path
        if (mode != "public") caller(ex)
        else if (buckets[rest[0]]?.asBoolean != true) throw storageError(400, "not_found", "Bucket is not public")
        val (type, bytes) = objects[rest.joinToString("/")] ?: throw storageError(404, "not_found", "Object not found")
        return Reply(200, bytes, type)
    }

    /** POST /api/push/notify-message: one notification row for each other participant of the conversation. */
    private fun notify(uid: String, b: JsonObject): Reply {
        val conversation = db.byId("conversations", b.str("conversationId")) ?: throw HttpError(404, obj("message" to "conversation not found"))
        val others = db.rows("conversation_participants")
            .filter { it.str("conversation_id") == conversation.str("id") && it.str("user_id") != uid }
        others.forEach {
            db.insert("notifications", obj("user_id" to it["user_id"], "conversation_id" to conversation["id"], "sender_id" to uid,
                "title" to (b.str("conversationTitle") ?: b.str("senderNickname")), "content" to b["content"]))
        }
        return Reply(200, obj("ok" to true, "notified" to others.size))
    }

    companion object {
        const val APK = "application/vnd.android.package-archive"
    }
}

/**
 * Starts the stand-in alone at the address of the app's settings (src/main/res/values/config.xml). The
 * token lifetime in seconds may be given as the first argument or the system property backend.tokenTtlSeconds;
 * backend.update (optional, forced, optional-broken, forced-broken) publishes a newer version.
 */
object BackendMain {
    @JvmStatic
    fun main(args: Array<String>) {
        val ttl = (args.firstOrNull() ?: System.getProperty("backend.tokenTtlSeconds"))?.toLong() ?: 3600
        val url = appSetting("api_base_url")
        val server = BackendServer(tokenTtlSeconds = ttl).start()
        println("Backend stand-in listening on $url (token lifetime ${ttl}s)")
        // -Dbackend.update=optional or forced offers version 2.0.0 with its APK; a "-broken" kind without it
        System.getProperty("backend.update")?.let { kind ->
            val apk = if (kind.endsWith("-broken")) null else "CDCN 2.0.0 APK".toByteArray()
            server.publishVersion(2, "2.0.0", kind.startsWith("forced"), "修复已知问题，提升稳定性", apk)
            println("Offering version 2.0.0 ($kind)")
        }
    }
}
