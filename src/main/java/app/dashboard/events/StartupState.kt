package app.dashboard.events

/**
 * Where the start stands (AppStartupViewModel.startupController): while the destination is
 * [StartupLoading] MainActivity keeps its splash screen; a [LaunchState] says whether this is the
 * app's first start, which picks onboarding as the graph's start.
 */
data class StartupState(val destination: StartupDestination)

sealed interface StartupDestination

object StartupLoading : StartupDestination

data class LaunchState(val isFirstStart: Boolean) : StartupDestination
