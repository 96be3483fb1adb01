package app.dashboard.events

/** The content that the dashboard is asked to show, named by its string. */
data class ContentEvent(val content: String) : DashboardEvent
