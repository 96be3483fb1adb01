/*
 * Sends Message.FlowExited to the view model each time it is invoked.
 */
package com.selnodex.ui.internal.ui

import com.selnodex.ui.internal.store.Message

internal class DispatchFlowExited(
    private val viewModel: FlowViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.dispatch(Message.FlowExited)
    }
}
