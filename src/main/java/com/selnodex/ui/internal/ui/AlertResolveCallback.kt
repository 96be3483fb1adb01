/*
 * Dispatches an AlertDialogResolved message pairing the captured alert's callback id with the
 * chosen action id, which may be null.
 */
package com.selnodex.ui.internal.ui

import com.selnodex.ui.internal.store.AlertDialogState
import com.selnodex.ui.internal.store.Message

internal class AlertResolveCallback(
    private val viewModel: FlowViewModel,
    private val alert: AlertDialogState,
) : (String?) -> Unit {
    override fun invoke(actionId: String?) {
        viewModel.dispatch(Message.AlertDialogResolved(alert.callbackId, actionId))
    }
}
