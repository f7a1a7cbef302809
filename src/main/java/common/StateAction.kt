package common

import androidx.compose.runtime.MutableState
import app.main.SetLoggedOutAction

/** A click that sets or flips a state by kind: [SetLoggedOutAction]. */
@Suppress("UNCHECKED_CAST")
fun StateAction(state: MutableState<*>, kind: Int): () -> Unit = SetLoggedOutAction(state as MutableState<Any?>, kind)
