package actions

/** A click that sets or flips a state by kind: the same action as [app.main.SetLoggedOutAction]. */
typealias StateAction = app.main.SetLoggedOutAction
