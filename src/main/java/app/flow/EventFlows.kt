package app.flow

import app.media.DashboardActions
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A screen's one-off events as a view model keeps them: null until the first, then the latest, which the screen
 * reads once (DashboardActions). The view models set value and hand out asStateFlow().
 */
fun <T> mutableEventFlow(): MutableStateFlow<DashboardActions<T>?> = MutableStateFlow(null)
