package app.main

/** The bottom bar's item, as ScaffoldContent names it: [NavItem]. */
typealias FetchCouponsAction = NavItem
