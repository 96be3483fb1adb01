package app.core

import app.analytics.events.UserProfile

/** What the edit-profile screen saves: the user's profile with the edited names (its view model applies a UserProfile). */
typealias UpdateData = UserProfile

/** The edit-profile screen's state as the screen takes it (DashboardViewModel's paywallState). */
typealias EditProfileActions = app.ui.compose3.EditProfileState
