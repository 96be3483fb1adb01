package app.state

import app.media.DashboardActions

/** The value an event flow starts from: no event yet, so it hands on nothing. */
class FlowState : DashboardActions<Nothing?>(null)
