package repositories

/** The repositories under the package name that the feed, settings and search view models import. */
typealias UserRepository = app.account.UserRepository
typealias ExperimentsRepository = app.account.ExperimentsRepository
typealias ApplicationPropertiesRepository = app.account.ApplicationPropertiesLoader
