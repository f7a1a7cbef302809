// Stand-in for the Supabase backend: its PostgREST side, the tables under rest/v1 read and written by URL query.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.time.Instant
import java.util.UUID

class HttpError(val status: Int, val body: JsonElement) : Exception(body.toString())

fun pgError(status: Int, code: String, message: String) =
    HttpError(status, obj("code" to code, "message" to message, "details" to null, "hint" to null))

fun obj(vararg pairs: Pair<String, Any?>) = JsonObject().apply { pairs.forEach { (k, v) -> add(k, json(v)) } }

fun json(v: Any?): JsonElement = when (v) {
    null -> JsonNull.INSTANCE
    is JsonElement -> v
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is List<*> -> JsonArray().apply { v.forEach { add(json(it)) } }
    else -> JsonPrimitive(v.toString())
}

/** A value as PostgREST compares it in a filter: null for SQL null, text otherwise. */
fun text(v: JsonElement?): String? = when {
    v == null || v.isJsonNull -> null
    v.isJsonPrimitive -> v.asString
    else -> v.toString()
}

fun JsonObject.str(key: String) = text(get(key))
fun JsonObject.int(key: String) = str(key)?.toDouble()?.toInt() ?: 0
fun JsonObject.bool(key: String) = str(key) == "true"

/**
 * Rows as JSON objects per table. A new row takes the seed's defaults for its table ("*" for every
 * table), where "$uuid", "$now" and "$code" stand for a fresh id, the current time and a short code.
 */
class Tables(seed: JsonObject, private val defaults: JsonObject) {
    private val tables = seed.keySet().associateWith { mutableListOf<JsonObject>() }

    init {
        seed.entrySet().forEach { (name, rows) -> insert(name, rows) }
    }

    fun rows(table: String): MutableList<JsonObject> =
        tables[table] ?: throw pgError(404, "42P01", "relation \"public.$table\" does not exist")

    fun byId(table: String, id: String?) = rows(table).firstOrNull { it.str("id") == id }

    /** GET: filter by every column parameter, then order, offset, limit and select. */
    fun select(table: String, query: List<Pair<String, String>>): JsonArray {
        val q = query.toMap()
        var list = filter(table, query)
        q["order"]?.let { list = list.sortedWith(order(it)) }
        list = list.drop(q["offset"]?.toInt() ?: 0).take(q["limit"]?.toInt() ?: Int.MAX_VALUE)
        return shape(table, list, query)
    }

    /** POST: one row or an array of rows; an id already present is refused as Postgres does. */
    fun insert(table: String, body: JsonElement): List<JsonObject> {
        val list = rows(table)
        val given = if (body.isJsonArray) body.asJsonArray.map { it.asJsonObject } else listOf(body.asJsonObject)
        val added = given.map { row ->
            JsonObject().apply {
                for (d in listOf(defaults["*"], defaults[table])) d?.asJsonObject?.entrySet()?.forEach { (k, v) -> add(k, generated(v)) }
                // Columns are taken as given with no schema check, whereas PostgREST refuses a
                // column the table lacks.
                row.entrySet().forEach { (k, v) -> add(k, v) }
            }
        }
        // Ids are checked only against rows already stored, so two rows with the same id in one
        // request both go in, which Postgres would refuse.
        for (row in added) if (list.any { it.str("id") == row.str("id") }) {
            throw pgError(409, "23505", "duplicate key value violates unique constraint \"${table}_pkey\"")
        }
        list += added
        return added
    }

    /** PATCH: the body's columns set on every row the query's filters match. */
    fun update(table: String, query: List<Pair<String, String>>, body: JsonObject) =
        filter(table, query).onEach { row -> body.entrySet().forEach { (k, v) -> row.add(k, v) } }

    /** The rows as the query's select asks for them, embedded resources included. */
    fun shape(table: String, rows: List<JsonObject>, query: List<Pair<String, String>>): JsonArray {
        val columns = parseSelect(query.toMap()["select"] ?: "*")
        return JsonArray().apply { rows.forEach { add(project(table, it, columns)) } }
    }

    private fun generated(v: JsonElement): JsonElement = when (text(v)) {
        "\$uuid" -> JsonPrimitive(UUID.randomUUID().toString())
        "\$now" -> JsonPrimitive(Instant.now().toString())
        "\$code" -> JsonPrimitive(UUID.randomUUID().toString().replace("-", "").take(6).uppercase())
        else -> v.deepCopy()
    }

    private fun filter(table: String, query: List<Pair<String, String>>): List<JsonObject> {
        val filters = query.filter { it.first !in setOf("select", "order", "limit", "offset") }
        return rows(table).filter { row -> filters.all { (column, f) -> matches(text(row[column]), f) } }
    }

    private fun matches(v: String?, filter: String): Boolean {
        // A negated filter such as "not.eq.x" has the operator "not" here and so fails as unknown,
        // unlike PostgREST, which supports not.
        val op = filter.substringBefore('.')
        val arg = filter.substringAfter('.')
        if (op == "is") return v == arg.takeUnless { it == "null" }
        if (v == null) return false
        // In like and ilike only % and * are wildcards, while SQL LIKE also lets _ match any one
        // character.
        return when (op) {
            "eq" -> v == arg
            "neq" -> v != arg
            "gt" -> compare(v, arg) > 0
            "gte" -> compare(v, arg) >= 0
            "lt" -> compare(v, arg) < 0
            "lte" -> compare(v, arg) <= 0
            "like", "ilike" -> Regex(arg.split('%', '*').joinToString(".*") { Regex.escape(it) },
                if (op == "ilike") setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL) else setOf(RegexOption.DOT_MATCHES_ALL)).matches(v)
            "in" -> v in arg.removeSurrounding("(", ")").split(',').map { it.trim().removeSurrounding("\"") }
            else -> throw pgError(400, "PGRST100", "unknown filter operator \"$op\"")
        }
    }

    /** Numbers by value, timestamps by instant, other text as text. */
    private fun compare(a: String, b: String): Int {
        val x = a.toDoubleOrNull()
        val y = b.toDoubleOrNull()
        if (x != null && y != null) return x.compareTo(y)
        if (a.length > 19 && b.length > 19 && a[10] == 'T' && b[10] == 'T') {
            runCatching { return Instant.parse(a).compareTo(Instant.parse(b)) }
        }
        return a.compareTo(b)
    }

    /** "col.desc,col2.asc": nulls last ascending and first descending, unless nullsfirst/nullslast says otherwise. */
    private fun order(spec: String): Comparator<JsonObject> = spec.split(',').map { term ->
        val parts = term.trim().split('.')
        val desc = "desc" in parts
        val nullsFirst = if ("nullsfirst" in parts) true else if ("nullslast" in parts) false else desc
        Comparator<JsonObject> { a, b ->
            val x = text(a[parts[0]])
            val y = text(b[parts[0]])
            when {
                x == y -> 0
                x == null -> if (nullsFirst) -1 else 1
                y == null -> if (nullsFirst) 1 else -1
                else -> compare(x, y).let { if (desc) -it else it }
            }
        }
    }.reduce { a, b -> a.thenComparing(b) }

    /** A select item: a column or "*", or an embed "alias:table!hint(items)" whose key is the alias, else the table. */
    private class Column(val key: String, val table: String? = null, val hint: String? = null, val items: List<Column> = emptyList())

    private fun parseSelect(s: String): List<Column> {
        val parts = mutableListOf<String>()
        var depth = 0
        var start = 0
        s.forEachIndexed { i, c ->
            if (c == '(') depth++
            if (c == ')') depth--
            if (c == ',' && depth == 0) parts += s.substring(start, i).also { start = i + 1 }
        }
        parts += s.substring(start)
        return parts.map { it.trim() }.filter { it.isNotEmpty() }.map { item ->
            val open = item.indexOf('(')
            if (open < 0) return@map Column(item)
            val head = item.substring(0, open)
            val target = head.substringAfter(':').substringBefore('!')
            Column(head.substringBefore(':', target), target, head.substringAfter('!', "").ifEmpty { null },
                parseSelect(item.substring(open + 1, item.lastIndexOf(')'))))
        }
    }

    private fun project(table: String, row: JsonObject, columns: List<Column>): JsonObject = JsonObject().apply {
        for (c in columns) when {
            c.table != null -> add(c.key, embed(table, row, c))
            c.key == "*" -> row.entrySet().forEach { (k, v) -> add(k, v) }
            else -> add(c.key, row[c.key] ?: JsonNull.INSTANCE)
        }
    }

    /**
     * A to-one embed through the row's foreign-key column: named by the hint ("dazis_host_id_fkey" is
     * host_id), else "<alias>_id" or "<target without s>_id".
     */
    private fun embed(table: String, row: JsonObject, c: Column): JsonElement {
        val target = c.table!!
        // The relationship is guessed from column names and the hint, not read from foreign keys
        // as PostgREST does, so an embed can fail or follow another column than the real one
        // would.
        val fk = c.hint?.removePrefix("${table}_")?.removeSuffix("_fkey")
            ?: listOf("${c.key}_id", "${target.removeSuffix("s")}_id").firstOrNull { row.has(it) }
            ?: throw pgError(400, "PGRST200", "Could not find a relationship between '$table' and '$target'")
        val found = byId(target, row.str(fk)) ?: return JsonNull.INSTANCE
        return project(target, found, c.items)
    }
}
