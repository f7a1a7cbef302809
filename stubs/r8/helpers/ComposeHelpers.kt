// The R8 outline helpers (a4.s_2) under the name that app/review/ui/ShopItemContent calls them by.
package helpers

typealias ComposeHelpers = a4.ComposeHelpers
