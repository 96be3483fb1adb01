/*
 * Holds the trim screen's coroutine bodies, with caseIndex choosing one. Cases 4, 6, 8, 10 and the
 * default run cases 3, 5, 7, 9 and 12 inside repeatOnLifecycle(STARTED). Those collections
 * therefore restart each time the fragment starts and are cancelled when it stops. Collected
 * values go to CoinCollector or DialogEventLambda, and case 0 loads thumbnails off the main
 * thread.
 */
package app.timer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.auth.credentials.FlowStage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import thumbnails.loadFrames

// Coroutine bodies of the video trim screen; caseIndex selects which one runs.
class EditorSuspendLambda(
    private val fragment: VideoTrimFragment,
    private val caseIndex: Int
) {
    suspend fun run() {
        val x = fragment
        when (caseIndex) {
            0 -> {
                val context = x.requireContext()
                val videoUri = x.videoUriLazy.value

                // loadFrames runs on the IO dispatcher; setThumbs runs after it returns, back on
                // the caller's dispatcher.
                val thumbs = withContext(Dispatchers.IO) {
                    loadFrames(context, videoUri)
                }
                x.timelineView.setThumbs(thumbs)
            }
            // Case 1 uses collect, not collectLatest, so every price reaches CoinCollector in
            // order. Like case 11, it has no lifecycle wrapper here.
            1 -> x.viewModel.videoPrice.collect(CoinCollector(x, 0))
            2 -> x.loadVideo()
            // With collectLatest, a new event cancels a handler run that has not yet finished.
            3 -> x.viewModel.videoDurationEvent.collectLatest { DialogEventLambda(x, 0).run(it) }
            4 -> x.repeatOnLifecycle(Lifecycle.State.STARTED) { EditorSuspendLambda(x, 3).run() }
            5 -> x.viewModel.incorrectFileEvent.collectLatest { DialogEventLambda(x, 1).run(it) }
            6 -> x.repeatOnLifecycle(Lifecycle.State.STARTED) { EditorSuspendLambda(x, 5).run() }
            7 -> x.viewModel.errorEvent.collect(CoinCollector(x, 1))
            8 -> x.repeatOnLifecycle(Lifecycle.State.STARTED) { EditorSuspendLambda(x, 7).run() }
            9 -> FlowStage(x.viewModel.videoUri, 7).collectLatest { DialogEventLambda(x, 2).run(it) }
            10 -> x.repeatOnLifecycle(Lifecycle.State.STARTED) { EditorSuspendLambda(x, 9).run() }
            11 -> x.viewModel.coinBalance.collect(CoinCollector(x, 2))
            // The default case wraps this one in repeatOnLifecycle(STARTED).
            12 -> x.viewModel.selectedIdentityParams.collectLatest { DialogEventLambda(x, 3).run(it) }
            else -> x.repeatOnLifecycle(Lifecycle.State.STARTED) { EditorSuspendLambda(x, 12).run() }
        }
    }
}
