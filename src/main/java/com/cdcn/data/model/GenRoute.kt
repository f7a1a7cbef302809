package com.cdcn.data.model

/** A generated city route: its stops in order. */
data class GenRoute(
    val stops: List<RouteStop> = emptyList(),
)

/** One stop of a generated route. */
class RouteStop
