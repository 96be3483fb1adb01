/*
 * Sends Message.FlowEntered to the view model each time it is invoked.
 */
package com.selnodex.ui.internal.ui

import com.selnodex.ui.internal.store.Message

internal class DispatchFlowEntered(
    private val viewModel: FlowViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.dispatch(Message.FlowEntered)
    }
}
