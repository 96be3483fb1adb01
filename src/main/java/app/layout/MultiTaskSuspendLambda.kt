/*
 * Groups suspend helpers that screens call from coroutines: they wire view-model flows to list and
 * effect handlers, download media to a temporary file before moving it into place, encode a
 * two-image transition video, and react to one-shot dashboard events. Most event handlers first
 * take the event's content with getContentIfNotHandled and return early when it is null, so each
 * event acts once. The class keeps no state of its own. Every method works only on the objects
 * passed in, and callbacks hand results back to the caller.
 */
package app.layout

import aiprofile.dialog.ScreenLauncher
import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.core.os.bundleOf
import app.aichat.state.PermissionDenied
import app.aichat.state.PermissionDismissed
import app.aichat.state.PermissionGranted
import app.aichat.state.PermissionNotRequested
import app.aichat.state.SourceContract
import app.analytics.events.BaseItem
import app.analytics.events.Paywall2
import app.analytics.events.UserFlow
import app.analytics.events.ViewerType
import app.chat.GenerationChatViewModel
import app.chat.message.VoiceInputFailure
import app.chat.message.VoiceInputSuccess
import app.data.impl.AnalyticsRepositoryImpl
import app.domain.entities.Magic
import app.valbeza.R
import app.io.FileUtils
import app.list.ListHost
import app.magic.MagicMediaStore
import app.media.DashboardActions
import app.navigation.BaseFragment
import app.navigation.openProcessScreen
import app.paging.CommunityController
import app.textselection.ConfigSource
import app.textstyle.TextStyleFragment
import app.ui.dashboard.DashboardStateHolder
import ui.loading.EmptyState
import ui.loading.LoginStateInitial
import ui.loading.UiState2
import ui.loading.UiStateError
import ui.loading.UiStateIdle
import app.video.SlideTransitionEncoder
import app.viewer.EmptyBase
import app.viewer.Failure
import app.viewer.FileShareItem
import app.viewmodel.ViewModelHolder
import com.amplitude.core.events.Identify
import com.google.android.gms.internal.mlkit_vision_face_bundled.a0_2
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.CancellationException

class MultiTaskSuspendLambda {
    suspend fun launchAiChatTasks(
        scope: CoroutineScope,
        vmHolder: ViewModelHolder,
        controller: ScreenController,
        chrome: ConfigSource
    ) {
        // UNDISPATCHED runs each collector at once on the caller's thread up to its first
        // suspension. Both collectors are therefore subscribed before this method returns, and the
        // method does not wait for either of them.
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            vmHolder.state.collect { state -> controller.submitList(state) }
        }

        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            vmHolder.effect.collect { effect -> chrome.handle(effect) }
        }
    }

    /**
     * Returns the stored file on success. Any exception becomes a failed Result, except
     * cancellation, which onFailure rethrows after cleanup.
     */
    suspend fun downloadMedia(
        magic: Magic,
        type: ViewerType,
        store: MagicMediaStore

    ): Result<File> = runCatching {
        val videoUrl = magic.mediaUri(type).toString()
        val outputFile = store.getOutputFile(magic, type)
        // Data goes to a sibling file with .tmp appended, so outputFile appears only once the body
        // is complete. For /x/a.mp4 the temp file is /x/a.mp4.tmp.
        val tmpFile = File("${outputFile.absolutePath}.tmp")

        val client = OkHttpClient.Builder().followRedirects(true).build()
        val request = Request.Builder().url(videoUrl).build()

        FirebasePerfOkHttpClient.execute(client.newCall(request)).use { response ->
            if (!response.isSuccessful) {
                error("HTTP ${response.code}")
            }

            val responseBody = response.body ?: error("Empty body")
            // contentLength is -1 when the server sends no length, and that value skips the size
            // check below.
            val expectedSize = responseBody.contentLength()

            responseBody.byteStream().use { input ->
                FileOutputStream(tmpFile).use { output ->
                    input.copyTo(output)
                    output.flush()
                }
            }

            // Validate download completeness
            if (expectedSize > 0 && tmpFile.length() != expectedSize) {
                // Example: a Content-Length of 1000 with 900 bytes written fails here, and the
                // onFailure block then deletes the partial temp file.
                error("Incomplete download: expected=$expectedSize actual=${tmpFile.length()}")
            }
        }

        // Clears any earlier copy so the rename below targets a free path.
        if (outputFile.exists()) outputFile.delete()


        // renameTo reports failure by returning false rather than throwing. In that case the data
        // is moved with FileUtils.move and the temp file is deleted.
        if (!tmpFile.renameTo(outputFile)) {
            FileUtils.move(tmpFile, outputFile)
            tmpFile.delete()
        }
        // The store is told about the media only after the file is in its final place.
        store.saveMedia(magic, type)
        outputFile
    }.onFailure {
        // Each delete is wrapped on its own, so a failure to remove one file neither stops the
        // other delete nor replaces the original error.
        runCatching {
            store.getOutputFile(magic, type).delete()
        }
        runCatching {
            File("${store.getOutputFile(magic, type).absolutePath}.tmp").delete()
        }
        // Cancellation is passed on instead of being kept in the Result, so a cancelled caller
        // stops rather than receiving a failure value.
        if (it is CancellationException) {
            throw it
        }
    }

    /**
     * Drives SlideTransitionEncoder through prepareEncoder, prepare, a per-frame loop and a last
     * drain, writing to outputFile. The frame size comes from firstBitmap.
     */
    suspend fun buildSlideshow(
        outputFile: File,
        firstBitmap: Bitmap,
        lastBitmap: Bitmap,
        logoBitmap: Bitmap?
    ) {

        val slideshowGenerator = SlideTransitionEncoder(
            outputFile,
            firstBitmap,
            lastBitmap,
            firstBitmap.width,
            firstBitmap.height,
            logoBitmap
        )
        if (slideshowGenerator.created) {
            throw RuntimeException("Already created")
        }

        try {
            slideshowGenerator.prepareEncoder(
                slideshowGenerator.videoWidth,
                slideshowGenerator.videoHeight,
                outputFile
            )
            slideshowGenerator.prepare()
            // Each step drains pending output with false, draws frame i, then stamps it.
            // Timestamps are nanoseconds at 30 frames per second, so frame 30 gets 1,000,000,000
            // ns, which is one second.
            for (i in 0 until slideshowGenerator.transitionFrames) {
                slideshowGenerator.drainEncoder(false)
                slideshowGenerator.drawSlideshowFrame(i)
                slideshowGenerator.setPresentationTime(
                    i * 1000000000L / 30
                )
            }
            // The last drain is called with true, after every frame has been drawn.
            slideshowGenerator.drainEncoder(true)
        } catch (e: IOException) {
            throw RuntimeException(e)
        } catch (t: Throwable) {
            t.printStackTrace()
            throw t
        } finally {
            // release runs on success and on every failure. created is set only when no exception
            // escaped.
            slideshowGenerator.release()
        }
        slideshowGenerator.created = true
    }

    suspend fun observeUiState(
        scope: CoroutineScope,
        uiState: State<UiState2>,
        experimentsController: ScreenLauncher,
        fetchMagicItems: () -> Unit
    ) {
        // Reads the state once and does not keep observing, so the caller must call again for each
        // new value.
        val state = uiState.value
        when (state) {
            UiStateIdle -> {
                // In the idle state fetchMagicItems runs when the hide job finishes, including
                // when it fails or is cancelled, because invokeOnCompletion fires on every
                // completion.
                scope.launch {
                    experimentsController.hide()
                }.invokeOnCompletion { fetchMagicItems() }
            }

            is UiStateError,
            LoginStateInitial,
            is EmptyState,
                -> {
                // Do nothing
            }
        }
    }

    suspend fun handleVoicePermission(
        viewModel: GenerationChatViewModel,
        source: SourceContract,
        requester: ManagedActivityResultLauncher<String, Boolean>,
        context: Context
    ) {
        // When the source is granted, the RECORD_AUDIO request is launched and success is
        // reported. If launch throws IllegalStateException, the failure effect is sent instead.
        when (source) {
            PermissionGranted -> {
                try {
                    requester.launch(Manifest.permission.RECORD_AUDIO)
                    viewModel.onEffect(VoiceInputSuccess)
                } catch (e: IllegalStateException) {
                    viewModel.onEffect(VoiceInputFailure)
                }
            }

            // A denied permission only shows a short toast, and the view model gets no effect.
            PermissionDenied -> {
                Toast.makeText(
                    context, R.string.ai_chat_voice_input_error,
                    Toast.LENGTH_SHORT
                ).show()
            }

            PermissionDismissed,
            PermissionNotRequested,
                -> {
                // Do nothing
            }
        }
    }

    suspend fun openMagicFromEvent(
        event: DashboardActions<Unit>,
        fragment: TextStyleFragment,
        uriState: State<Uri>,
        promptState: State<String>
    ) {
        // Returns without navigating when the event was already handled. Otherwise it opens the
        // process screen with the current uri, magic item, user flow and prompt, passing zero for
        // both numeric arguments.
        event.getContentIfNotHandled() ?: return
        fragment.navigator.openProcessScreen(
            uriState.value,
            fragment.magicItem.value,
            fragment.userFlow.value,
            0L,
            0L,
            prompt = promptState.value
        )
    }

    suspend fun handleShare(
        communityActions: DashboardActions<EmptyBase>,
        fragment: BaseFragment,
        shareLauncher: ActivityResultLauncher<Intent>,
        onError: (Throwable) -> Unit
    ) {
        // Any exception from taking or handling the event goes to onError and also shows the same
        // toast as a Failure item.
        runCatching {
            // return@runCatching leaves only the lambda and gives a successful Result, so an
            // already-handled event shows nothing.
            val share = communityActions.getContentIfNotHandled() ?: return@runCatching
            when (share) {
                is FileShareItem -> a0_2.n(
                    fragment,
                    share.file,
                    shareLauncher,
                    share.sharePackage
                )

                is Failure -> Toast.makeText(
                    fragment.requireContext(),
                    "Error while sharing results, try again",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }.onFailure { ex ->
            onError(ex)
            Toast.makeText(
                fragment.requireContext(),
                "Error while sharing results, try again",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    suspend fun logEnabledExperiments(
        experiments: List<String>,
        identify: Identify,
        amplitudeRepo: AnalyticsRepositoryImpl
    ) {
        // Only the first experiment is stored. For listOf("a", "b") the property becomes "a", and
        // an empty list unsets it.
        val enabledMessage = experiments.firstOrNull()
        Log.d("AmplitudeDebugLog", "enabledExperiments: $experiments");
        if (enabledMessage != null) {
            identify.set("Enabled_Experiment", enabledMessage)
        } else {
            identify.unset("Enabled_Experiment")
        }
        // The identify object is sent after it is set or unset, so the user property follows the
        // current list.
        amplitudeRepo.amplitude.identify(identify)
    }

    suspend fun launchDashboardTask(
        scope: CoroutineScope,
        stateHolder: DashboardStateHolder,
        communityController: CommunityController,
        dashboardActions: DashboardActions<Unit>
    ) {
        // The event's content is ignored; only whether content is present decides if observing
        // starts, so a repeated delivery of the same event starts it once.
        dashboardActions.getContentIfNotHandled() ?: return
        scope.launch {
            stateHolder.startObserving(communityController)
        }
    }

    suspend fun dispatchListClick(
        host: ListHost,
        items: List<BaseItem>,
        onAction: (BaseItem) -> Unit,
        onPaywallAction: () -> Unit
    ) {
        // Positions at or beyond the list size are ignored.
        val position = host.position
        if (position < items.size) {
            val item = items[host.position]
            onAction(item)
            // A Paywall2 item triggers both the general action and the paywall action, in that
            // order.
            if (item is Paywall2) {
                onPaywallAction()
            }
        }
    }

    suspend fun showPromoResult(
        dashboardActions: DashboardActions<Boolean>,
        context: Context,
        onDismissPaywall: () -> Unit,
        showVerifyDialog: MutableState<Boolean>
    ) {
        val result = dashboardActions.getContentIfNotHandled() ?: return
        // The verify dialog is closed before the toast, and the paywall is dismissed after the
        // toast for both results.
        showVerifyDialog.value = false
        Toast.makeText(
            context,
            if (result) context.getString(R.string.promocode_verified) else context.getString(R.string.promocode_not_verified),
            Toast.LENGTH_SHORT
        ).show()
        onDismissPaywall()
    }

    suspend fun completePaywallRequest(
        dashboardActions: DashboardActions<Boolean>,
        onResult: (String, Bundle) -> Unit,
        onDismissPaywall: () -> Unit,
        showVerifyDialog: MutableState<Boolean>
    ) {
        val result = dashboardActions.getContentIfNotHandled() ?: return
        // A false result is consumed but does nothing. A true result sets the verify dialog flag,
        // sends the result under paywall_request_key with paywall_bundle_key set to true, then
        // dismisses the paywall.
        if (result) {
            showVerifyDialog.value = true
            onResult(
                "paywall_request_key",
                bundleOf("paywall_bundle_key" to true)
            )
            onDismissPaywall()
        }
    }
}
