package app.home.content

import app.analytics.events.DashboardSection

/** What the home feed shows below its header: an error, the loading state, or the sections that passed the filter. */
sealed interface HomeContent

data object ErrorContent : HomeContent

data object LoadingContent : HomeContent

data class SectionsContent(val sections: List<DashboardSection>) : HomeContent
