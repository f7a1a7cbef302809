package app.main

/** The sections of the bottom bar, each with the NavHost route of its first screen. */
enum class Category(val route: String) {
    /**
     * Entry names differ from their routes (Home is "housing", Fortune is "play"), so look tabs up
     * by route value, not by name.
     */
    Explore("home"),
    Restaurant("food"),
    Home("housing"),
    Group("people"),
    Sell("trading"),
    Fortune("play"),
    Person("profile"),
}

/** The bottom bar's item under the name the tab list uses. */
typealias Tab = NavItem
