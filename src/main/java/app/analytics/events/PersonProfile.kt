package app.analytics.events

// An AI profile (a person: personId is the id a picker matches) under the name the pickers read it by.
typealias PersonProfile = AIProfile
