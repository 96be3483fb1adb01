package app.account

/** The environment repository (UserIdentityProvider: this install's user) under the name the profile restore imports it by. */
typealias EnvironmentPreferencesRepositoryImpl = UserIdentityProvider
