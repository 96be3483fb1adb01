package app.ui.compose3

/** The profile screen's state beside its flows: [Idle] while no action of the screen runs. */
sealed interface DashboardScreenState : EditProfileState {
    object Idle : DashboardScreenState
}
