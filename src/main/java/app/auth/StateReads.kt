package app.auth

import androidx.compose.runtime.MutableState

/** The value of a flag state (a toggle, a request in progress). */
fun readBoolean(state: MutableState<*>): Boolean = state.value as Boolean
