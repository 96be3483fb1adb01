package app.analytics.events2

/** The analytics bus under the name that AppStartupViewModel's Koin definition resolves it by. */
typealias EventLogger = analytics.AnalyticsBus

/** The same bus as the MVI base view model (app/mvi/BaseViewModel) names it, typed by the events it carries. */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias AnalyticsBus<E> = analytics.AnalyticsBus
