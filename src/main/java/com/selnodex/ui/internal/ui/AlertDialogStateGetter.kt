/*
 * Supplies the view model's current alert dialog, null when no state or UI exists.
 */
package com.selnodex.ui.internal.ui

import com.selnodex.ui.internal.store.AlertDialogState

internal class AlertDialogStateGetter(
    private val viewModel: FlowViewModel,
) : () -> AlertDialogState? {
    override fun invoke(): AlertDialogState? = viewModel.state?.ui?.alertDialog
}
