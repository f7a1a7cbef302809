package com.cdcn

import app.auth.TokenStore
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import okhttp3.Request

/** The rows of [table] that match [filter], as the backend holds them (read with the app's token). */
fun rows(table: String, filter: String): JsonArray {
    // filter goes into the query string as given, for example "token=eq.x".
    val request = Request.Builder().url("${TokenStore.baseUrl}/rest/v1/$table?$filter")
        .header("apikey", TokenStore.anonKey).header("Authorization", "Bearer ${TokenStore.token.get()}").build()
    // Throws when the reply is not a JSON array, as with an error object.
    return TokenStore.http.newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonArray }
}
