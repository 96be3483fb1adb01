/*
 * Returns a callback that on each call launches LoadItemJob variant 0 in viewModelScope with the
 * share manager's current default target.
 */
package app.viewer

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun shareItemAction(viewModel: MagicViewModel): (() -> Unit) {
    return {
        val magic = viewModel.shareManager.defaultTarget
        viewModel.viewModelScope
            .launch { LoadItemJob(0, viewModel, magic).run() }
    }
}
