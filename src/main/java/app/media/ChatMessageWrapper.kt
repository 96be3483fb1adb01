package app.media

/** The one-off event as the view models post it; the screens read it as a [DashboardActions]. */
class ChatMessageWrapper<out T>(value: T) : DashboardActions<T>(value)
