package app.ui.compose

import kotlinx.coroutines.flow.FlowCollector

/**
 * SuspendBlock's kind 9 (kind 3): takes the invited-profiles dialog's AI profiles as the repository sends them, which
 * keeps them loaded while the dialog's view model lives; the dialog reads them from the view model itself.
 */
class StateObserver(private val owner: Any?, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = Unit
}
