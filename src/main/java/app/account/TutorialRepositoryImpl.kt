package app.account

/** The tutorials' store (CounterUpdater, the SettingsStore the DI gives) under the name TutorialGate casts it to. */
typealias TutorialRepositoryImpl = CounterUpdater
