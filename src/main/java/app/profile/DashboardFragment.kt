package app.profile

/**
 * The navigation graph's EditProfile destination (ReferenceDispatcher kind 11): the edit-profile screen, which the tree
 * holds as `app.ui.compose3.DashboardFragment` (the fragment that the save step and its effect cast their owner to).
 */
typealias DashboardFragment = app.ui.compose3.DashboardFragment
