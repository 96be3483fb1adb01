package app.account

/** The dashboard's sections load (kind 0) under the name that BackgroundTaskCoroutine calls it by. */
typealias DataLoadTask = ConfigFetchFunction

/** The dashboard repository as BackgroundTaskCoroutine's sections load holds it. */
typealias ActionButtonKindComposable = DashboardRepositoryImpl
