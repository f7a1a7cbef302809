package app.main

/** The sections of the bottom bar, each with the NavHost route of its first screen. */
enum class Category(val route: String) {
    Explore("home"),
    Restaurant("food"),
    Home("housing"),
    Group("people"),
    Sell("trading"),
    Fortune("play"),
    Person("profile"),
}

/** The compiled-form code names these FetchWalletAction and NavItem. */
typealias FetchWalletAction = Category
typealias Tab = NavItem

val Tab.category: Category get() = route
