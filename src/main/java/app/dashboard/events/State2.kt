package app.dashboard.events

/** The app's state holder (a copy replaces the app state with the start's ReadyEvent), under the name the app module's cases use. */
typealias State2 = AppStateHolder
