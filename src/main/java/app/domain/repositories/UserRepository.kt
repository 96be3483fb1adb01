package app.domain.repositories

/** The user repository under the package that the dashboard's view models import it from. */
typealias UserRepository = app.account.UserRepository
