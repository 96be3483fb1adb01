/*
 * Collects two view model flows while the fragment is at least STARTED and hands each value to
 * MagicItemUriHandler for magicItem. Cases 1 and 3 are the outer bodies: each wraps
 * repeatOnLifecycle around a new instance with case 0 or 2, which does the collecting.
 */
package app.ui.picker

import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import app.domain.entities.MagicItem
import app.media.DashboardActions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

// caseIndex picks which of the merged coroutine bodies runs
class ItemLaunchCoroutine(
    val fragment: GenerationFragment,
    val magicItem: MagicItem,
    val caseIndex: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            // collectLatest cancels a handler still running for an earlier value when a newer one
            // arrives.
            0 -> fragment.viewModel.isProcessingState.collectLatest { MagicItemUriHandler(fragment, magicItem, 0)(it as DashboardActions<Result<Uri>>) }
            // Suspends until the fragment is destroyed, restarting the inner collector on each
            // STARTED and cancelling it below that.
            1 -> fragment.repeatOnLifecycle(Lifecycle.State.STARTED, ItemLaunchCoroutine(fragment, magicItem, 0))
            2 -> fragment.viewModel.isSavingState.collectLatest { MagicItemUriHandler(fragment, magicItem, 1)(it as DashboardActions<Result<Uri>>) }
            else -> fragment.repeatOnLifecycle(Lifecycle.State.STARTED, ItemLaunchCoroutine(fragment, magicItem, 2))
        }
    }
}
