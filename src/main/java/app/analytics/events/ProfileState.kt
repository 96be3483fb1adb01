package app.analytics.events

/** The profile menu item's state (ProfileMenuItem.setProfileState takes it): one class, two names. */
typealias ProfileState = model.AiProfileStatus
