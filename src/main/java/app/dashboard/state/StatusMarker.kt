package app.dashboard.state

/**
 * A dashboard sheet's state that carries no profile status of its own (PaywallActionReference kinds 4, 5 and 10 set
 * the AI profile sheet and the intro sheet to it); a sheet showing a status holds a [VisibleAiProfileStatus] instead.
 */
object StatusMarker : AiProfileStatusState
