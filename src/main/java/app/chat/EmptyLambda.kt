/*
 * A shared lambda that ignores its argument and yields null.
 */
package app.chat

val EmptyLambda = { it: Any? -> null }
