package data

/** The experiments (feature flags) repository. */
typealias ExperimentsRepository = app.account.ExperimentsRepository
