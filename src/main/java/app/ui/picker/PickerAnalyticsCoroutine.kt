/*
 * Reports whether the photo or video selection ended with a selection, tagged with the current
 * item's id.
 */
package app.ui.picker

import android.net.Uri

import app.analytics.events.PhotoSelectionFinished
import app.analytics.events.PhotoSource
import app.analytics.events.VideoSelectionFinished
import app.domain.entities.MagicItem

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class PickerAnalyticsCoroutine(
    val viewModel: MagicItemViewModel,
    val uri: Uri?,
    val caseIndex: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until chatStyleEditSource emits, and the cast fails unless that value is a
        // MagicItem.
        val magicItem = viewModel.chatStyleEditSource.first() as MagicItem
        val analyticsRepository = viewModel.analyticsRepository

        // caseIndex 0 sends a photo event and any other value sends a video event; selected is
        // false only when uri is null.
        analyticsRepository.trackEvent(
            when (caseIndex) {
                0 -> PhotoSelectionFinished(
                    selected = uri != null,
                    templateId = magicItem.itemId
                )

                else -> VideoSelectionFinished(
                    selected = uri != null,
                    templateId = magicItem.itemId
                )
            }
        )
    }
}
