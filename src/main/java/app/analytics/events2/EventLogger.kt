package app.analytics.events2

/** The analytics bus under the name that AppStartupViewModel's Koin definition resolves it by. */
typealias EventLogger = analytics.AnalyticsBus
