package app.analytics.events

data class RemoteSource(val path: String) : ImageSource
