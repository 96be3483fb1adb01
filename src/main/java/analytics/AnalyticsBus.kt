package analytics

/** The analytics sink as the MVI view models hold it: the push handler reads it back as AnalyticsRepositoryImpl. */
typealias AnalyticsBus = app.data.impl.AnalyticsRepositoryImpl
