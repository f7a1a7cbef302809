/*
 * Pairs a tag with a string value that may be null.
 */
package app.util

class TagValue(
    val tag: String,
    val value: String?
)
