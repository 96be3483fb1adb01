/*
 * Runs one of thirty coroutine bodies chosen by the integer case, for view models, pollers,
 * recognizers, popups and transcription setup. Each branch casts receiver, argument and the invoke
 * parameter to the types it expects; a wrong pairing of case and values fails with a
 * ClassCastException at the first cast. Several branches build helper objects that are themselves
 * invoked as suspend tasks, and case 19 creates a new TaskContinuation with case 18 to run the
 * transcriber. Branches return Unit, true, a Result or a task value, depending on the case.
 */
package app.coroutine

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.withFrameNanos
import app.domain.entities.ValbeTor
import app.domain.entities.DailyReward
import app.domain.entities.Magic
import app.domain.entities.MagicAdditionalData
import app.domain.entities.MagicItem
import app.domain.entities.OutputMediaType
import app.domain.repositories.AnalyticsRepository
import app.core.n9_2
import app.frame.clock.f1_2
import app.frame.clock.s2_2
import app.frame.clock.t2_2
import c5.y_2
import collectors.StateSync
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import app.layout.w_2
import data.MagicRepositoryImpl
import app.account.UserRepositoryImpl
import events.DailyRewardClaimed
import events.EventSource
import events.ItemRemoved
import events.MagicUsed
import app.analytics.events.PromocodeVerified
import events.StatusCheckFailed
import files.FileUploader
import files.UploadTask
import generation.MagicViewModel
import app.chat.ai.ValbeTorViewModel
import app.chat.ai.DailyRewardsViewModel
import app.chat.ai.PeopleViewModel
import app.chat.ai.RemixRefresh
import items.MagicEntry
import items.PendingMagic
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.tasks.await
import mapping.ItemMapper
import models.ItemDto
import modes.GenerationMode
import modes.TemplateMode
import app.textselection.w0_2
import app.util2.i3_2
import polling.StatusCheck
import polling.StatusPoller
import promo.PromocodeAccepted
import promo.PromocodeRejected
import promo.PromocodeViewModel
import removal.RemovalDone
import removal.RemovalError
import removal.RemovalViewModel
import requests.PromptRequest
import results.ResultViewModel
import rewards.ClaimRewardViewModel
import scanner.TextScanner
import selection.SelectedMedia
import session.SessionViewModel
import sheet.SheetController
import storage.StorageClient
import tasks.ResultTask
import tasks.SuspendTask
import app.deeplink.r0_2
import transcription.AudioSupport
import app.realtime.RealtimeTranscriber
import transcription.TranscriptCallback
import app.realtime.TranscriptError
import transcription.TranscriptionSource
import ui.EventCollector
import ui.EventsEffect
import ui.ItemsUploader
import util.runCatchingSuspend
import util.runSuspendSafely
import v3.z_2

// Runs one of several coroutine blocks; [case] selects the block,
// [receiver] and [argument] hold the values it works on.
class TaskContinuation(
    @kotlin.jvm.JvmField var `receiver`: Any?,
    @kotlin.jvm.JvmField val `argument`: Any?,
    @kotlin.jvm.JvmField val `case`: Int
) {
    /**
     * Leaves receiver null, so it fits only cases that read argument and the invoke parameter and
     * never receiver.
     */
    constructor(argument: Any?, case: Int) : this(null, argument, case)

    /**
     * Stores the database as receiver and the callback as argument, fixing the case to 16, which
     * expects exactly that pairing.
     */
    constructor(onResult: Function1<*, *>, database: xa.y_2) : this(database, onResult, 16)

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(scope: Any?): Any? {
        return when (case) {
            0 -> {
                n9_2.a(receiver as GestureSource, argument as CloseCallback)
                Unit
            }
            1 -> {
                val id = argument as String
                val poller = receiver as StatusPoller
                val analytics: AnalyticsRepository = poller.analytics
                // Waits once before the first check, so no status request is sent right after
                // launch.
                delay(2000L)
                var result = runCatchingSuspend(StatusCheck(poller, id, null, 1))
                // Polls every two seconds until the poller reports completion.
                while (true) {
                    val error = result.exceptionOrNull()
                    if (error != null) {
                        // Only IllegalArgumentException is also logged as a StatusCheckFailed
                        // event with the id; every failure, this one included, still goes to
                        // logError.
                        if (error is IllegalArgumentException) {
                            val message = error.message
                            analytics.logEvent(StatusCheckFailed(id, message))
                        }
                        analytics.logError(null, error)
                    }
                    // On failure getOrNull gives null, so isComplete decides whether a failed
                    // check ends the loop; the loop has no other exit besides cancellation.
                    if (poller.isComplete(result.getOrNull())) {
                        break
                    }
                    delay(2000L)
                    result = runCatchingSuspend(StatusCheck(poller, id, null, 1))
                }
                Unit
            }
            2 -> {
                val effect = receiver as EventsEffect
                val events = effect.viewModel().events
                val state = argument as State<*>
                // collectLatest cancels the collector still running for an earlier event when a
                // newer one arrives, so only the latest event's handling runs to completion.
                events.collectLatest(EventCollector(effect, state, null, 0))
                Unit
            }
            3 -> {
                val repository = (receiver as ItemsUploader).repository
                val items = argument as List<ItemDto>
                // Each DTO is mapped to an entity before one save call; an empty list is passed
                // through as an empty save.
                repository.save(items.map { ItemMapper.toEntity(it) })
                Unit
            }
            4 -> {
                val changes = (receiver as SessionViewModel).changes
                val state = argument as MutableState<*>
                changes.collectLatest(StateSync(state, null))
                Unit
            }
            5 -> {
                val session = scope as t2_2
                val request = argument as f1_2
                // The block never resumes the continuation, so this branch only ends through
                // cancellation, which runs the handler registered below.
                suspendCancellableCoroutine<Nothing> { continuation ->
                    val inputService = request.y
                    val platformService = inputService.a
                    platformService.a()
                    // The value stored into inputService.b is built from the same two services
                    // fetched above, after platformService.a() has run.
                    inputService.b.set(r4.e0_2(inputService, platformService))
                    continuation.invokeOnCancellation(b3.a0_2(4, session, request))
                }
            }
            6 -> {
                val target = receiver as y_2
                val handler = argument as h3.c_2
                n9_2.a(target, unnamed.a_2(handler, 7))
                Unit
            }
            7 -> {
                val pointerScope = receiver as z_2
                val source = argument as w0_2
                i3_2.d(pointerScope, null, null, w_2(source, 1))
                Unit
            }
            8 -> {
                val popupScope = scope as CoroutineScope
                val popup = argument as d5.e0_2
                // Re-positions the popup whenever its parent moves on screen.
                while (popupScope.isActive) {
                    if (coroutineContext[s2_2.x] != null) {
                        throw ClassCastException()
                    }
                    // Suspends until the next frame, so the position check runs at most once per
                    // frame.
                    withFrameNanos(d5.c_2.X)
                    val location = popup.E0
                    if (popup.isAttachedToWindow) {
                        // The old coordinates are copied out first because getLocationOnScreen
                        // writes into the same array popup.E0, overwriting them.
                        val oldX = location[0]
                        val oldY = location[1]
                        popup.o0.getLocationOnScreen(location)
                        // h() runs only on a real move: if location stays at (40, 80) across
                        // frames nothing happens, and a change to (40, 96) triggers one call.
                        if (oldX != location[0] || oldY != location[1]) {
                            popup.h()
                        }
                    }
                }
                Unit
            }
            9 -> {
                val viewModel = argument as MagicViewModel
                val mode = scope as GenerationMode
                // first() suspends until magicItem emits once, then only that value is used.
                val item: MagicItem = viewModel.magicItem.first()
                val uiState = viewModel.uiState
                uiState.value = uiState.value.copy(
                    canFineTune = item.isFineTunable && mode !is TemplateMode
                )
                Unit
            }
            10 -> {
                val repository = (receiver as MagicViewModel).promptRepository
                val prompt = argument as String
                repository.api.send(PromptRequest(prompt, null))
                Unit
            }
            11 -> {
                val viewModel = receiver as MagicViewModel
                val media = argument as SelectedMedia
                // Failures are captured in the Result and dropped, so this case always returns
                // Unit.
                runCatchingSuspend(SuspendTask(viewModel, media, null, 3))
                Unit
            }
            12 -> {
                val viewModel = argument as ResultViewModel
                val magicRepository = viewModel.magicRepository
                val entry: MagicEntry = receiver as PendingMagic
                val templateId = entry.magic.templateId
                // Without a template id no item lookup happens, and without an item id no category
                // lookup happens.
                val item: MagicItem? = if (templateId == null) {
                    null
                } else {
                    (magicRepository as MagicRepositoryImpl).getItemByTemplate(templateId)
                }
                val itemId = item?.itemId
                val category = if (item != null && itemId != null) {
                    (magicRepository as MagicRepositoryImpl).getCategory(itemId)
                } else {
                    null
                }
                val analytics: AnalyticsRepository = viewModel.analytics
                val magic = entry.magic
                // Missing values fall back to an empty category name, OutputMediaType.NONE and an
                // empty custom prompt, so MagicUsed is logged even when both lookups found
                // nothing.
                val categoryName = category?.name ?: ""
                val outputMediaType = item?.outputMediaType ?: OutputMediaType.NONE
                val additionalData: MagicAdditionalData? = entry.magic.additionalData
                val customPrompt = additionalData?.customPrompt ?: ""
                analytics.logEvent(MagicUsed(magic, outputMediaType, categoryName, customPrompt))
                Unit
            }
            13 -> {
                val viewModel = receiver as ResultViewModel
                val media = argument as SelectedMedia
                runCatchingSuspend(SuspendTask(viewModel, media, null, 7))
                Unit
            }
            14 -> {
                val viewModel = receiver as ResultViewModel
                val magic = argument as Magic
                // Uses runSuspendSafely rather than runCatchingSuspend, with SuspendTask case 8.
                runSuspendSafely(SuspendTask(viewModel, magic, null, 8))
                Unit
            }
            15 -> {
                val database = receiver as xa.y_2
                // needsTransaction is false only when both q() and r() return true; it is handed
                // to eb.a_2 together with the statement.
                val needsTransaction = !database.q() || !database.r()
                val statement = argument as r0_2
                database.w(false, eb.a_2(needsTransaction, database, null, statement))
            }
            16 -> {
                val database = receiver as xa.y_2
                val onResult = argument as Function1<*, *>
                // The value of database.w is returned as this case's result, as in case 15.
                database.w(false, eb.d_2(database, null, onResult, 1))
            }
            17 -> {
                val code = argument as String
                val viewModel = receiver as PromocodeViewModel
                val result = (viewModel.userRepository as UserRepositoryImpl).redeemPromocode(code)
                // The accepted or rejected state is set before the PromocodeVerified event, and
                // both use the same succeeded flag.
                val succeeded = !result.isFailure
                viewModel.state.value = if (succeeded) PromocodeAccepted else PromocodeRejected
                val analytics: AnalyticsRepository = viewModel.analytics
                analytics.logEvent(PromocodeVerified(code, EventSource.SETTINGS, succeeded))
                Unit
            }
            18 -> {
                try {
                    (receiver as RealtimeTranscriber).start()
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so the launching job still stops normally; any
                    // other error is sent to the channel as a transcript error, which also closes
                    // it.
                    throw e
                } catch (e: Throwable) {
                    reportError(argument as ProducerScope<Any?>, e)
                }
                Unit
            }
            19 -> {
                val source = argument as TranscriptionSource
                val producer = scope as ProducerScope<Any?>
                val context: Context = source.applicationContext
                // A result other than zero means the permission is not granted, which ends setup
                // with an error before any audio support check.
                if (context.checkSelfPermission("android.permission.RECORD_AUDIO") != 0) {
                    reportError(producer, SecurityException("RECORD_AUDIO permission must be granted before transcription"))
                    return Unit
                }
                try {
                    // Any Throwable from the availability check, not only exceptions, ends setup
                    // with an error sent through reportError.
                    AudioSupport.ensureAvailable(context)
                } catch (e: Throwable) {
                    reportError(producer, e)
                    return Unit
                }
                val transcriber = RealtimeTranscriber(
                    context,
                    source.httpClient,
                    androidx.compose.runtime.saveable.c_2(producer, 10),
                    TranscriptCallback(producer)
                )
                // The transcriber is started in a child coroutine of the producer through case 18,
                // so this case returns right after setup instead of waiting for transcription.
                val job = producer.launch { TaskContinuation(transcriber, producer, 18).invoke(this) }
                // The producer is passed to hc.f_2.e together with a CloseCallback that holds the
                // launched job, the source and the transcriber.
                hc.f_2.e(producer, CloseCallback(producer, job, source, transcriber))
                Unit
            }
            20 -> {
                val task = (receiver as TextScanner).recognizer.process(argument as InputImage)
                // Suspends until the recognizer task completes, returning its value or throwing
                // its failure.
                task.await()
            }
            21 -> {
                val bitmap = argument as Bitmap
                // The bitmap is wrapped with a rotation of 0 degrees, so it is read in its stored
                // orientation.
                val image = InputImage.fromBitmap(bitmap, 0)
                val recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
                try {
                    suspendCancellableCoroutine<Text> { continuation ->
                        val task = recognizer.process(image)
                        task.addOnSuccessListener { continuation.resume(it) }
                        task.addOnFailureListener { continuation.resumeWithException(it) }
                    }
                } finally {
                    // The recognizer is closed whether recognition succeeds, fails or is
                    // cancelled.
                    recognizer.close()
                }
            }
            22 -> {
                val id = argument as String
                val viewModel = receiver as RemovalViewModel
                // Exactly one of the two blocks below runs: a failure holds an exception, and
                // success has none.
                val result = runCatchingSuspend(SuspendTask(viewModel, id, null, 10))
                val error = result.exceptionOrNull()
                if (error != null) {
                    viewModel.analytics.logError(null, error)
                    // The error state is set after logging so the state change follows the logged
                    // error.
                    viewModel.state.value = RemovalError(true)
                }
                if (!result.isFailure) {
                    viewModel.analytics.logEvent(ItemRemoved(id))
                    viewModel.state.value = RemovalDone
                }
                Unit
            }
            23 -> {
                val path = receiver as String
                val storage = argument as StorageClient
                // Unlike most cases, the Result itself is returned so the caller can inspect
                // success or failure.
                runCatchingSuspend(ResultTask(path, storage, null))
            }
            24 -> {
                val reward = argument as DailyReward
                val viewModel = receiver as ClaimRewardViewModel
                // Claim, event and user refresh run in order; if claim throws, neither the event
                // nor the refresh happens.
                viewModel.rewardRepository.claim(reward.id)
                val analytics: AnalyticsRepository = viewModel.analytics
                analytics.logEvent(DailyRewardClaimed(reward.day))
                viewModel.userRepository.refresh()
                Unit
            }
            25 -> {
                val uploader = receiver as FileUploader
                val file = argument as File
                // Returns the Result of the upload rather than Unit.
                runCatchingSuspend(UploadTask(uploader, file, null, 0))
            }
            26 -> {
                val controller = receiver as SheetController
                val offset = controller.offset
                // Animates by the negative of the current value so the offset ends at zero: an
                // offset of 120 animates by -120.
                offset.animateBy(0.0f - offset.value)
                (controller.host.visible as MutableState<Boolean>).value = false
                (argument as Runnable).run()
                Unit
            }
            27 -> {
                val viewModel = argument as DailyRewardsViewModel
                val collector = scope as FlowCollector<Boolean>
                // Both repositories are refreshed before the combined flow is emitted, so its
                // first values follow the refreshed data.
                viewModel.subscriptionRepository.refresh()
                viewModel.balanceRepository.refresh()
                // emitAll suspends for as long as the combined flow runs, and each combination of
                // the three sources is passed through isEligible.
                collector.emitAll(
                    combine(
                        viewModel.enabled,
                        viewModel.subscriptionStatus,
                        viewModel.rewardsSource.rewards,
                        viewModel::isEligible
                    )
                )
                Unit
            }
            28 -> {
                val viewModel = receiver as PeopleViewModel
                val name = argument as String
                val result = runCatchingSuspend(ResultTask(viewModel, name, null, 3))
                val error = result.exceptionOrNull()
                if (error != null) {
                    viewModel.analytics.logError(null, error)
                }
                // The Result is returned after any failure has been logged, so the caller still
                // sees the error.
                result
            }
            else -> {
                val personId = argument as String
                val viewModel = receiver as ValbeTorViewModel

                // True once a remix for this person is in the cached list.
                fun hasRemix(): Boolean =
                    (viewModel.remixRepository.cache.remixes.value as Iterable<ValbeTor>)
                        .any { it.magic.personId == personId }

                // Returns at once without any refresh when the cache already holds a remix for
                // this person.
                if (hasRemix()) {
                    return true
                }
                runCatchingSuspend(RemixRefresh(viewModel, null, 0))
                // Refreshes every ten seconds until the remix shows up.
                while (true) {
                    // The delay is skipped when a refresh has already filled the cache: if the
                    // first refresh adds the remix, the loop breaks without waiting.
                    if (!hasRemix()) {
                        delay(10000L)
                    }
                    if (hasRemix()) {
                        break
                    }
                    runCatchingSuspend(RemixRefresh(viewModel, null, 0))
                }
                // The branch only returns true; while the remix is missing it keeps refreshing
                // until it appears or the coroutine is cancelled.
                true
            }
        }
    }

    companion object {
        @JvmStatic
        fun reportError(scope: ProducerScope<in TranscriptError>, error: Throwable) {
            // A null error message is replaced by a fixed text, so the event message is never
            // null.
            val message = error.message ?: "Realtime transcription failed"
            scope.trySend(
                TranscriptError(
                    category = "client_error",
                    message = message,
                    cause = error,
                    isRetryable = false
                )
            )
            // Closing with a null cause ends the channel normally; the error travels only as the
            // sent event.
            scope.close(null)
        }
    }
}
