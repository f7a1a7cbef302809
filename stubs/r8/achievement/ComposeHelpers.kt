// The R8 outline helpers (a4.s_2) under the name that app/dashboard calls them by.
package achievement

typealias ComposeHelpers = a4.ComposeHelpers
