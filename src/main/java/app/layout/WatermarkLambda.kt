/*
 * Suspending helpers for the watermark flow. They emit press interactions after a delay and record
 * them in a holder, or end and clear a stored press. They also produce a watermarked file on the
 * IO or Main dispatcher, and drive progress animations to a target before running a callback or
 * resetting a flag.
 */
package app.layout

import android.net.Uri
import androidx.compose.runtime.MutableState
import app.di.AnimationSpec
import app.di.ThemeColors
import app.domain.entities.WatermarkConfiguration
import app.magic.NotificationService
import app.ripple.RippleSource
import app.textselection.PressHolder
import app.textselection.PressValue
import app.util2.FrameAnimator
import di.ActionCallback
import di.WatermarkState
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** Ends the current press, emitting the matching interaction, and clears it. */
internal suspend fun clearPress(
    error: MutableState<PressValue?>,
    isStart: Boolean,
    error2: InteractionSource?,
) {
    // With no press stored, nothing is emitted and the state is left as is.
    val onDispose = error.value ?: return
    // isStart true yields Cancel and false yields Release, both wrapping the stored press.
    val endInteraction: PressInteraction =
        if (isStart) {
            PressInteraction.Cancel(onDispose)
        } else {
            PressInteraction.Release(onDispose)
        }
    error2?.emit(endInteraction)

    // Cleared after emitting, so a repeat call stops at the null check and emits nothing more.
    error.value = null
}

internal suspend fun trimWatermarkVideo(
    videoPreprocessor: NotificationService,
    enhancedFile: File,
    configuration: WatermarkConfiguration,
    isImageFile: Boolean,
): File {
    // Non-image files are processed on the IO dispatcher; image files go through processMagicItem
    // on the Main dispatcher and are rebuilt from the returned path.
    return if (!isImageFile) {
        withContext(Dispatchers.IO) {
            enhancedFile.processMagicThenCreateAsset(
                context = videoPreprocessor,
                configuration = configuration,
            )
        }
    } else {
        val uri = Uri.parse(enhancedFile.path)
        val processed =
            withContext(Dispatchers.Main) {
                videoPreprocessor.videoPreprocessor.processMagicItem(
                    config = configuration,
                    videoUri = uri,
                )
            }
        val path = processed.path
        // A null path throws IllegalArgumentException carrying the input file path.
        requireNotNull(path) { "Failed to add watermark to video: path=${enhancedFile.path}" }
        File(path)
    }
}

internal suspend fun emitPressValue(
    source: InteractionSource,
    value: PressValue,
    action: Boolean,
    holder: PressHolder,
) {
    // The holder field is written only after both the delay and the emit finish.
    delay(Durations.pressDelay)
    source.emit(value)
    if (action) {
        holder.primaryPress = value
    } else {
        holder.secondaryPress = value
    }
}

internal suspend fun animateWatermark(
    frameAnimator: FrameAnimator,
    show: Boolean,
    animationSpec: AnimationSpec,
    onDone: () -> Unit,
) {
    // onDone runs only after animateTo returns normally, not if it throws or is cancelled.
    val targetShow = if (!show) 0f else 1f
    frameAnimator.animateTo(targetShow, animationSpec)
    onDone()
}

internal suspend fun runWatermarkState(
    state: WatermarkState,
    show: ThemeColors,
    anchorBounds: RippleSource,
    show2: Boolean,
) {
    val isAnimating = state.isAnimating
    try {
        // A true show2 restarts progress from 0f; otherwise the animation continues from the
        // current progress.
        if (show2) {
            state.progress.snapTo(0f)
        }
        state.progress.animateTo(
            1f,
            show,
            block = ActionCallback(anchorBounds, state, 0),
        )
    } finally {
        // Resets the flag even when the animation is cancelled or throws.
        isAnimating.value = false
    }
}
