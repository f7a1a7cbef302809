/*
 * Data for one entry card; a click passes its route on.
 */
package app.home

data class IndexCard(
    val emoji: String,
    val title: String,
    val subtitle: String,
    val route: String,
)
