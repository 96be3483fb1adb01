package uistate

import app.media.DashboardActions
import app.ui.ConfigWrapper

/**
 * The inviter dialog's UI state: the latest sharing state as a one-off event, so the dialog reacts to it (the
 * sharing error's toast) once; empty before the first state.
 */
class AiProfileUiState(state: ConfigWrapper? = null) : DashboardActions<ConfigWrapper?>(state)
