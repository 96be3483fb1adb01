package repositories

/** The dashboard repository under the name the search screen's view model imports: the app's one. */
typealias DashboardRepository = app.account.DashboardRepositoryImpl
