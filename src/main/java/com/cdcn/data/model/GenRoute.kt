package com.cdcn.data.model

/** A generated city route: its stops in order, with the theme, budget tier and district it was made for. */
data class GenRoute(
    val stops: List<RouteStop> = emptyList(),
    val theme: String = "",
    val budget: String = "",
    val district: String = "all",
)

/** One stop of a generated route: when, where, what to do there, and the district it lies in. */
data class RouteStop(
    val time: String = "",
    val place: String = "",
    val activity: String = "",
    val district: String = "",
)
