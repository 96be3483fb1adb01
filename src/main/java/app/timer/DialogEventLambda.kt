/*
 * Handles the events that EditorSuspendLambda collects, one kind per flow. Kind 0 is
 * videoDurationEvent, 1 is incorrectFileEvent, 2 is the video URI and any other kind is
 * selectedIdentityParams. Wrapped events are unwrapped with getContentIfNotHandled and dropped
 * when that returns null. The URI branch prepares the player, starts frame loading in the
 * fragment's lifecycle scope and starts a VideoTrimCoroutine in the view model's scope.
 */
package app.timer

import android.net.Uri
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.valbeza.R
import app.media.DashboardActions
import kotlinx.coroutines.launch
import app.capture.ActionDispatcher

// Handles view model events of the video trim screen; kind selects the handler.
class DialogEventLambda(
    private val fragment: VideoTrimFragment,
    private val kind: Int
) {
    suspend fun run(result: Any?) {
        val x = fragment
        when (kind) {
            0 -> {
                // The pair holds the video's duration and its free duration; a null pair returns
                // without changes.
                val (duration, freeDuration) = (result as DashboardActions).getContentIfNotHandled() as Pair<Number, Number>?
                    ?: return
                val maxFree = freeDuration.toLong()
                // maxTrimDuration is stored before the check, so it is set even when no dialog
                // appears.
                x.maxTrimDuration = maxFree
                // For example, duration 45000 against maxFree 30000 shows the dialog with 30000 /
                // 1000 = 30 in its message.
                if (duration.toLong() > maxFree) {
                    val dialog = x.videoIsTooLongDialog
                    dialog.show(
                        R.string.the_video_is_too_long,
                        R.string.continue_text,
                        x.resources.getString(R.string.we_trimmed_video, maxFree / 1000),
                        VideoTrimAction(x, 5)
                    )
                }
            }
            1 -> {
                val ready = (result as DashboardActions).getContentIfNotHandled()
                // Any non-null content shows the dialog, whatever its type.
                if (ready != null) {
                    val dialog = x.incorrectFileDialog
                    dialog.show(
                        R.string.oops,
                        R.string.continue_text,
                        x.resources.getString(R.string.incorrect_video),
                        VideoTrimAction(x, 6)
                    )
                }
            }
            2 -> {
                val videoUri = result as Uri
                val player = x.scrubController
                // When the fragment is not added, the URI is ignored; requireContext in the frame
                // loader would otherwise throw.
                if (x.isAdded) {
                    player.preparePlayer(videoUri)

                    player.attachView(x.videoView)

                    // Launch async task to load frames
                    x.lifecycleScope.launch {
                        EditorSuspendLambda(x, 0).run()
                    }

                    // This runs right after the frame job is launched, not after it finishes,
                    // because launch does not suspend.
                    x.updateDurationAndPrice()

                    val account = x.viewModel
                    account.viewModelScope.launch {
                        VideoTrimCoroutine(account, 1).run()
                    }
                }
            }
            else -> {
                val items = result as List<*>
                val lastAuthMethod = x.selectedIdentityParamsTextView
                // ActionDispatcher turns each item into a label before the labels are joined with
                // ", "; an empty list gives empty text.
                val authMethodLabels = items.joinToString(", ", transform = ActionDispatcher(x, 15))
                lastAuthMethod.text = authMethodLabels
                x.binding.parameters = items
            }
        }
    }
}
