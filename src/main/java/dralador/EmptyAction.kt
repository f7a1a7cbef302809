package dralador

/** 什么也不做的回调。 */
val EMPTY_ACTION: () -> Unit = {}
