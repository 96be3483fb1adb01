/*
 * A single adapter implements many unrelated callback interfaces, and each callback uses the
 * integer type to decide how to cast target and what to do with it. The callbacks cover camera
 * startup and pinch zoom, image-capture failures, player listener notifications, playback metrics,
 * activity results, task completion and frame or fetch completion. A type that does not match
 * target's real class throws ClassCastException when the callback fires. Both secondary
 * constructors discard their extra arguments.
 */
package app.ui.compose

import analytics.EventTiming
import analytics.PlaybackMetrics
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import androidx.compose.runtime.State
import app.aiprofile.viewmodel.PaywallFragment
import app.analytics.events.AdsBuilderInputFilled
import app.analytics.events.StoryBoardAdsBuilderInput
import app.concurrent.FutureResult
import app.core.Executors2
import app.core.ThreadCheck
import app.review.InAppReviewHelper
import app.tasks.DispatchRunnable
import cameraview.CameraPreview
import cameraview.CameraStartup
import cameraview.TextureViewRenderer
import capture.CaptureException
import capture.ImageProcessor
import capture.ZoomInfo
import captions.CaptionReader
import com.amplitude.android.storage.AndroidStorageContextV1
import com.amplitude.android.storage.AndroidStorageContextV2
import com.amplitude.core.diagnostics.DiagnosticsClient
import com.amplitude.core.diagnostics.DiagnosticsClientProvider
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import app.valbeza.paywall.AppLog
import common.GestureEvent
import common.MathUtils
import completer.FutureResolver
import completer.ResultCompleter
import cues.CueSet
import extractor.SampleOutput
import extractor.SeiUtil
import extractor.StreamInfo
import extractor.TimestampConverter
import fetch.FetchTask
import futures.AsyncTransform
import gesture.PinchEvent
import imaging.ImageAvailableListener
import imaging.ImageSource
import java.io.IOException
import java.util.concurrent.ScheduledFuture
import kotlin.jvm.functions.Function1
import launcher.CoroutineLauncher
import listeners.ListenerEvent
import loading.LoadData
import loading.LoadEvent
import media.AnimateLauncher
import media.MetadataBundle
import media.PlaybackSettings
import media.PlayerListener
import media.TrackParameters
import mediautil.MediaUtil
import mediautil.SampleData
import mediautil.SeiConsumer
import pipeline.ImageRequest
import playback.DecoderStats
import playback.PlayerEventSource
import player.ComposeViewModel
import player.PlayerHolder
import push.TokenResult
import results.ResultCallback2
import screens.ImagePickedState
import tasks.CompletionListener
import tasks.ValueListener
import updates.FlowUpdates

@OptIn(com.amplitude.core.RestrictedAmplitudeFeature::class)
class MultiCallbackAdapter(val target: Any?, val type: Int) :
    ResultCallback2, AsyncTransform, FutureResolver, ImageAvailableListener, DiagnosticsClientProvider, ValueListener, CompletionListener, TimestampConverter,
    ComposeViewModel, ListenerEvent, SeiConsumer {

    constructor(eventTime: EventTiming, target: Any?, type: Int) : this(target, type)

    override fun forwardTrackEvent(event: AnimateLauncher)
    { val state = (target as PlayerHolder).state
        state.owner.javaClass
        state.dispatcher.dispatch(event) }

    override fun apply(t: Any?): FutureResult<*>
    { val source = target as CameraStartup; (t as Void?); return source.controller.initialize() }

    override fun dispatchMessage(event: Any?)
    { when (type) {
            9 -> { val messaging = target as FirebaseMessaging; val message = event as TokenResult?; val store = FirebaseMessaging.getTransportFactory()
                // A null message logs nothing and polls no further.
                if (message != null) { CoroutineLauncher.launch(message.token); messaging.e() } }
            else -> (target as androidx.compose.runtime.saveable.c_2).invoke(event) } }

    override fun processImage(image: ImageSource)
    { when (type) {
        6 -> { val holder = target as ImageProcessor
                // The pending count is raised under the holder's lock before handleImage runs, so
                // a count read under that lock already includes this image.
                synchronized(holder.lock) { holder.pendingImages++ }
                holder.handleImage(image) }
        else -> { val holder = target as androidx.lifecycle.k1_2
            // A non-null image goes to holder.y. A null image, or an IllegalStateException from
            // acquiring one, takes the same failure path; in the exception case the exception is
            // kept as the cause.
            try { val latest = image.acquireLatestImage()
                if (latest != null) { holder.y(latest) }
                else {
                    // No image was available: fail the pending request, if it is still the current one.
                    val current = holder.x as ImageRequest?
                    if (current != null) { val id = current.requestId
                        val failure = CaptureException("Failed to acquire latest image", null)
                        ThreadCheck.checkMainThread()
                        // holder.x is read again and its requestId compared with the one captured
                        // above, so a request that replaced the original in the meantime is not
                        // failed with this error.
                        val check = holder.x as ImageRequest?
                        if (check != null && check.requestId == id) { val state = check.handle
                            val pool = state.slots; ThreadCheck.checkMainThread()
                            if (!state.completed) { ThreadCheck.checkMainThread()
                                var took = false; val count = pool.available
                                // A free slot is taken by lowering available by one; with none
                                // free, the failure goes to the pool's executor instead. For
                                // example, available 2 becomes 1 and took is true, while 0 stays
                                // 0.
                                if (count > 0) { pool.available = count - 1; took = true }
                                if (!took) { ThreadCheck.checkMainThread(); pool.executor.execute(DispatchRunnable(21, pool, failure)) }
                                state.finish(); state.failures.accept(failure)
                                // finish runs before the failure is reported, and the slot goes
                                // back through releasedSlots only when one was taken above.
                                if (took) state.releasedSlots.accept(pool) } } } }
            } catch (e: IllegalStateException) {
                val current = holder.x as ImageRequest?
                if (current != null) { val id = current.requestId
                    val failure = CaptureException("Failed to acquire latest image", e)
                    ThreadCheck.checkMainThread()
                    val check = holder.x as ImageRequest?
                    if (check != null && check.requestId == id) { val state = check.handle
                        val pool = state.slots; ThreadCheck.checkMainThread()
                        if (!state.completed) { ThreadCheck.checkMainThread()
                            var took = false; val count = pool.available
                            if (count > 0) { pool.available = count - 1; took = true }
                            if (!took) { ThreadCheck.checkMainThread(); pool.executor.execute(DispatchRunnable(21, pool, failure)) }
                            state.finish(); state.failures.accept(failure)
                            if (took) state.releasedSlots.accept(pool) } } }
            } } } }

    fun onScaleEvent(event: GestureEvent) { val source = target as CameraPreview
        // Only pinch gestures with a controller present are handled; any other event is ignored
        // without logging.
        if (event is PinchEvent) { val controller = source.controller
            if (controller != null) { val scale = event.scale
                if (!controller.isAttached()) { AppLog.error("CameraController", "Use cases not attached to camera.") }
                else if (!controller.pinchToZoomEnabled) { AppLog.debug("CameraController", "Pinch to zoom disabled.") }
                else { AppLog.debug("CameraController", "Pinch to zoom with scale: $scale"); ThreadCheck.checkMainThread()
                    val zoom = controller.zoomState.currentValue() as ZoomInfo?
                    if (zoom != null) { controller.setZoomRatio(Math.min(Math.max(zoom.zoomRatio() * (if (scale > 1.0f) MathUtils.scaleOffset(scale, 1.0f, 2.0f, 1.0f) else 1.0f - (1.0f - scale) * 2.0f), zoom.minZoomRatio()), zoom.maxZoomRatio())) } } } } }
    override fun releaseSample(time: Long, flags: SampleData) { SeiUtil.consume(time, flags, (target as CaptionReader).outputs as Array<SampleOutput>) }
    /**
     * The position is treated as microseconds, turned into a sample index and kept within 0 to
     * totalSamples - 1. For example, 500000 at a sample rate of 44100 gives 22050.
     */
    override fun clampPosition(position: Long): Long { val source = target as StreamInfo; return MediaUtil.constrain(position * source.sampleRate / 1000000L, 0L, source.totalSamples - 1L) }
    /**
     * Type 7 reads the first storage context kind; every other type reads the second.
     */
    override fun get(): DiagnosticsClient = when(type) { 7->(target as AndroidStorageContextV1).a.g(); else->(target as AndroidStorageContextV2).a.g() }

    override fun invoke(receiver: Any?)
    { when (type) {
            20 -> { val value = target as TrackParameters; (receiver as PlayerListener).onTrackSelectionParametersChanged(value) }
            21 -> { val value = target as CueSet; (receiver as PlayerListener).onCues(value) }
            22 -> { val value = target as PlayerEventSource; (receiver as PlayerListener).onMediaMetadataChanged(value.player.mediaMetadata) }
            23 -> { val value = target as MetadataBundle; (receiver as PlayerListener).onMetadata(value) }
            26 -> { val value = target as PlaybackSettings; (receiver as PlaybackMetrics).playbackSettings = value }
            // Adds to the running totals rather than replacing them, so repeated calls accumulate
            // the dropped and rendered buffer counts.
            27 -> { val value = target as DecoderStats; val metrics = receiver as PlaybackMetrics; metrics.droppedBuffers += value.droppedBuffers; metrics.renderedBuffers += value.renderedBuffers }
            else -> { val value = target as LoadData; val metrics = receiver as PlaybackMetrics; metrics.javaClass; metrics.loadDataType = value.dataType } } }

    override fun onActivityResult(event: Any?)
    { when (type) {
        // The handler is cleared even when no Uri came back, so a cancelled pick also ends the
        // pending input.
        0 -> { val host = target as PresetStoryboardScreenFragment; (event as Uri?)?.let { uri -> host.eventHandler?.let { input ->
            val presenter = host.viewModel; val image = uri.toString(); presenter.javaClass
            presenter.analyticsRepository.trackEvent(AdsBuilderInputFilled(input.id, input.required))
            presenter.screenState.value = ImagePickedState
            // The map is copied and reassigned instead of changed in place, so the state holder
            // receives a new value that includes the picked input.
            val images = presenter.templateSelectionsState; val map = (images.value as Map<StoryBoardAdsBuilderInput, String>).toMutableMap(); map.put(input, image); images.value = map
        } }; host.eventHandler = null }
        1 -> { val fragment = target as PaywallFragment; (event as Uri?)?.let { uri -> val viewModel = fragment.viewModel; viewModel.javaClass
            viewModel.prompt.value = uri.toString() } }
        else -> { ((target as State<*>).value as Function1<Any?, *>).invoke(event) } } }

    override fun onComplete(task: Task<*>)
    { when (type) {
            10 -> com.google.firebase.messaging.i0_2.b(target as Intent)
            11 -> (target as com.google.firebase.messaging.k0_2).b.d(null)
            // Passing false lets an already running task finish without interruption.
            12 -> (target as ScheduledFuture<*>).cancel(false)
            else -> { val reviewHelper = target as InAppReviewHelper; val events = reviewHelper.events; FlowUpdates.publish(Unit, events, null) } } }

    override fun onFetch(completer: ResultCompleter): String?
    { return when (type) {
            // Only stores the completer on the renderer; nothing in this branch completes it.
            5 -> { (target as TextureViewRenderer).frameCompleter.set(completer); "textureViewImpl_waitForNextFrame" }
            else -> { val fetcher = target as FetchTask; Executors2.mainExecutor().execute(DispatchRunnable(28, fetcher, completer)); "$fetcher [fetch@${SystemClock.uptimeMillis()}]" } } }

    /**
     * Only loadData is kept, with type 28, so later invoke calls take the else branch and record
     * its data type; the other arguments are discarded.
     */
    constructor(eventTime: EventTiming, loadEvent: LoadEvent, loadData: LoadData, error: IOException, wasCanceled: Boolean) : this(loadData, 28)
}
