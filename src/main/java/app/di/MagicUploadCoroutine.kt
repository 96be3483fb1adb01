/*
 * Collects standalone suspend helpers: feeding animation targets from a channel, taking a mutation
 * lock, emitting invite links into a flow, capturing a photo to a file, dispatching tap gestures,
 * building and sending a media-upload request, and zipping a value with the next element of
 * another channel. The helpers do not call each other. Each runs in its caller's coroutine and
 * passes its result on through a flow collector, a callback, a launched child coroutine or its
 * return value.
 */
package app.di

import android.content.Context
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.view.CameraController
import androidx.compose.runtime.State
import androidx.core.content.ContextCompat
import animation.AnimateToTarget
import app.data.impl.api.models.toDomain
import app.domain.entities.MagicItem
import camera.ImageSavedCallback
import flowinternal.CollectionAbortedException
import flowinternal.Symbols
import gestures.PressTracker
import gestures.TapGestureHandler
import gestures.repeatForEachGesture
import http.RequestBodies
import http.TokenBody
import input.GestureInputScope
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import links.GenerateInviteLink
import app.analytics.events.InviteLinkGenerationError
import app.analytics.events.RateModifier
import sharing.InviteLinkSource
import app.account.MediaUploader
import util.suspendRunCatching

/** Launches an animation for each received target, jumping to the newest one already queued. */
@Suppress("UNCHECKED_CAST")
suspend fun <T> CoroutineScope.animateToEachTarget(
    targets: Channel<T>,
    animatedValue: AnimatedValue,
    specState: State<*>,
    listenerState: State<*>
) {
    // Loops until the channel is closed. Each child animation is launched without waiting, so
    // several can run under this scope at once.
    for (target in targets) {
        // At most one extra queued value is taken per pass. With A, B and C queued, A is received,
        // B replaces it and is animated, and C comes on the next pass.
        val latest = targets.tryReceive().getOrNull() ?: target
        launch(
            block = AnimateToTarget(latest, animatedValue, specState, listenerState, null)
                as suspend CoroutineScope.() -> Unit
        )
    }
}

/** Runs [block] while holding the lock, cancelling the mutation that was running before. */
suspend fun <R> MutationLock.mutateWithDefaultPriority(block: suspend () -> R): R = coroutineScope {
    val priority = MutationPriority.Default
    // The mutation records this coroutineScope's job, so a later caller can cancel the whole
    // block.
    val mutation = ActiveMutation(coroutineContext[Job]!!)
    // Repeats when another caller swapped the current mutation between the read and the
    // compareAndSet.
    while (true) {
        val previous = currentMutation.get()
        // Every mutation started here has the default priority.
        if (previous != null && priority < priority) {
            throw CancellationException("Current mutation had a higher priority")
        }
        if (currentMutation.compareAndSet(previous, mutation)) {
            // Only the caller that wins the swap cancels the mutation it replaced.
            previous?.job?.cancel(androidx.lifecycle.u_2("Mutation interrupted", 1))
            break
        }
    }
    // The mutex makes the new block wait until the cancelled block has released it, so blocks
    // holding the lock never overlap.
    mutex.withLock {
        try {
            block()
        } finally {
            // Clears the slot only if no newer mutation has replaced this one in the meantime.
            currentMutation.compareAndSet(mutation, null)
        }
    }
}

/** Emits the generated invite link, or an empty string after reporting the failure. */
@Suppress("UNCHECKED_CAST")
suspend fun FlowCollector<String>.emitInviteLink(
    source: InviteLinkSource,
    first: String,
    second: String,
    third: String
) {
    val result = suspendRunCatching(
        GenerateInviteLink(source, first, second, third, null) as suspend () -> String
    )
    val analytics = source.analytics
    // A failure is reported twice: as an analytics event carrying the message, which is empty when
    // there is none, and as a recorded error.
    val error = result.exceptionOrNull()
    if (error != null) {
        analytics.track(InviteLinkGenerationError(error.message ?: ""))
        analytics.recordError(null, error)
    }
    // Collectors get an empty string instead of an exception, so they must treat an empty value as
    // failure.
    emit(result.getOrNull() ?: "")
}

/** Takes a picture with [controller] and saves it into the file returned by [createFile]. */
suspend fun takePictureToFile(
    controller: CameraController,
    createFile: suspend () -> Result<File>,
    context: Context,
    onImageSaved: (ImageCapture.OutputFileResults) -> Unit,
    onError: (ImageCaptureException) -> Unit
) {
    // A failed Result from createFile throws here, before any capture is requested.
    val file = createFile().getOrNull()!!
    val outputOptions = ImageCapture.OutputFileOptions.Builder(file).build()
    // Save callbacks run on the main thread. takePicture returns at once, and the outcome arrives
    // later through the callback.
    val executor = ContextCompat.getMainExecutor(context)
    val callback = ImageSavedCallback(onImageSaved, onError)
    controller.takePicture(outputOptions, executor, callback)
}

/** Handles every gesture on [inputScope] with the given press and tap handlers. */
suspend fun CoroutineScope.awaitTapGestures(
    inputScope: GestureInputScope,
    onPress: suspend (Any?, Any?) -> Unit,
    onDoubleTap: (Any?) -> Unit,
    onLongPress: (Any?) -> Unit,
    onTap: (Any?) -> Unit
) {
    // One tracker is created per call and reused by the handler across all gestures.
    val pressTracker = PressTracker(inputScope)
    repeatForEachGesture(
        inputScope,
        TapGestureHandler(this, onPress, onDoubleTap, onLongPress, onTap, pressTracker, null)
    )
}

/** Uploads [magicItem] together with its generation settings and returns the created task. */
suspend fun uploadMagicMedia(
    uploader: MediaUploader,
    magicItem: MagicItem,
    durationModifier: RateModifier?,
    qualityModifier: RateModifier?,
    personId: String,
    referenceMediaIds: List<String>?
) = run {
    // The upload waits for an identity first, and its token becomes the first multipart body.
    val token = uploader.identityProvider.awaitIdentity(5000L).token
    // Only non-null modifiers are added. With just a duration modifier the map is {"duration":
    // multiplier}, and with none it stays empty and is left out below.
    val modifiers = buildMap {
        if (durationModifier != null) put("duration", JsonPrimitive(durationModifier.multiplier))
        if (qualityModifier != null) put("quality", JsonPrimitive(qualityModifier.multiplier))
    }

    // additional_styles flattens every effect's style list across all frames and skips null lists,
    // so frames holding [a, b], null and [c] give [a, b, c].
    val request = buildMap<String, JsonElement> {
        putAll(
            mapOf(
                "start" to JsonPrimitive(0),
                "end" to JsonPrimitive(0),
                "style_id" to JsonPrimitive(magicItem.styleId),
                "media_type" to JsonPrimitive("image"),
                "additional_styles" to JsonArray(
                    magicItem.frames
                        .flatMap { it.effects }
                        .mapNotNull { it.additionalStyles }
                        .flatMap { styles -> styles.map { JsonPrimitive(it) } }
                ),
                "person_info" to JsonObject(mapOf("person_id" to JsonPrimitive(personId)))
            )
        )
        // Explicit reference media ids take precedence over the item's own. A non-null empty list
        // is still sent as an empty array.
        val referenceImages = referenceMediaIds ?: magicItem.referenceImages
        val reelMetadata = magicItem.reelMetadata
        if (referenceImages != null) {
            put("reference_images", JsonArray(referenceImages.map { JsonPrimitive(it) }))
        }
        if (modifiers.isNotEmpty()) put("rate_modifiers", JsonObject(modifiers))
        // reelMetadata holds JSON text and is parsed here so it nests as an object rather than a
        // quoted string. Malformed text throws.
        if (reelMetadata != null) put("reel_metadata", Json.parseToJsonElement(reelMetadata))
    }
    // The server receives a one-element array wrapping the request, sent as text after the item id
    // and category.
    val payload = JsonArray(listOf(JsonObject(request)))

    val uploadApi = uploader.uploadApi
    uploadApi.uploadMedia(
        RequestBodies.fromToken(TokenBody.Companion, token),
        RequestBodies.fromText(magicItem.itemId, null),
        RequestBodies.fromText(magicItem.category, null),
        RequestBodies.fromText(payload.toString(), null)
    ).toDomain()
}

/** Pairs [value] with the next element of [second] and emits the transformed result. */
suspend fun emitZipped(
    second: ReceiveChannel<Any?>,
    collector: FlowCollector<Any?>,
    transform: suspend (Any?, Any?) -> Any?,
    value: Any?,
    collectJob: CompletableJob
) {
    // receiveCatching suspends until the other channel yields a value or is closed.
    val result = second.receiveCatching()
    if (result.isClosed) {
        // A closed channel rethrows its close cause. If it closed normally, collection is aborted
        // with collectJob.
        throw result.exceptionOrNull() ?: CollectionAbortedException(collectJob)
    }
    val received = result.getOrNull()
    // The sentinel stands for a real null sent through the channel and is turned back into null
    // before transform.
    val otherValue = if (received === Symbols.NULL_VALUE) null else received
    collector.emit(transform(value, otherValue))
}
