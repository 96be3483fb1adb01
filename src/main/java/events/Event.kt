package events

/** A one-shot event as the view models post it: the same wrapper as [app.media.DashboardActions]. */
typealias Event<T> = app.media.DashboardActions<T>
