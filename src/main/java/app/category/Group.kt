/*
 * Pairs a group label with the category names listed under it.
 */
package app.category

data class Group(val label: String, val items: List<String>)
