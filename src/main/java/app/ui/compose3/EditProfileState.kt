package app.ui.compose3

/** The edit-profile screen's state: [PaywallContent] while the user's update runs, [DashboardScreenState.Idle] otherwise. */
interface EditProfileState

/** The edit-profile screen's loading state (`ProfileScreenLambda` kind 0 shows a spinner over the fields while it holds). */
object PaywallContent : DashboardScreenState
