/*
 * Serves as a Compose content lambda for two unrelated screens; the constructor that is called
 * fixes kind and what first and second hold. kind 0 reads them as an action and a State of
 * suggestions, and kind 1 reads them as a Context and a Modifier and previews the SavedMedia
 * receiver. Neither branch checks the flags for skipping, so each reruns its body on every call,
 * wrapped in matching trace start and end calls. Each branch opens replace groups with fixed keys
 * and closes them before returning.
 */
package app.chat

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import animation.VisibilityScope
import chat.ChatSimilarShots
import app.chat.ai.MultiStepSuspendLambda
import functions.ClaimSource
import graphics.IndicatorColor
import images.RemoteImage
import layout.AlignScope
import layout.fillFraction
import layout.size
import app.sheet.LoadingIndicator
import measure.FitScale
import media.isVideo as isVideoUri
import saving.SavedMedia
import ui.IndicatorAlignment
import ui.ModifierCompanion
import video.VideoPlayer

/**
 * Content lambda used by two screens; [kind] selects the body:
 * 0 shows similar shots under an in-progress assistant message, 1 shows the saved media preview.
 */
class ComposeLambda : ClaimSource {
    @JvmField
    val kind: Int

    /**
     * Holds the action for kind 0 or the Context for kind 1; invoke casts it back accordingly.
     */
    @JvmField
    val first: Any

    /**
     * Holds the suggestions State for kind 0 or the base Modifier for kind 1.
     */
    @JvmField
    val second: Any

    /**
     * kind 0 uses it to gate the similar shots; kind 1 forwards it to VideoPlayer.
     */
    @JvmField
    val isMultiSelection: Boolean

    /**
     * Forwarded to ChatSimilarShots for kind 0 or to VideoPlayer for kind 1.
     */
    @JvmField
    val onAction: Function1<*, *>

    /**
     * Sets kind 1; the Context and Modifier go into first and second for the saved media branch.
     */
    constructor(context: Context, modifier: Modifier, isMultiSelection: Boolean, onAction: Function1<*, *>) {
        kind = 1
        first = context
        second = modifier
        this.isMultiSelection = isMultiSelection
        this.onAction = onAction
    }

    /**
     * Only kind 0 takes the first branch; any other kind value, not just 1, runs the saved media
     * branch.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, flagsArg: Any?): Any? {
        when (kind) {
            0 -> {
                val action = first as Function2<*, *, *>
                val suggestions = second as State<*>
                receiver as VisibilityScope
                val composer = composerArg as Composer
                val flags = flagsArg as Int
                if (isTraceInProgress()) {
                    traceEventStart(
                        -2081514500, flags, -1,
                        "app.valbeza.screen.chat.components.InProgressAssistantMessage.<anonymous>.<anonymous> (AssistantMassages.kt:651)"
                    )
                }
                // For example, isMultiSelection true with three suggestions shows them, while an
                // empty list or isMultiSelection false opens an empty group instead. Reading
                // suggestions.value here makes the list a dependency of this pass.
                if (isMultiSelection && !(suggestions.value as List<*>).isEmpty()) {
                    // Distinct replace-group keys keep the two branches' slot contents apart, and
                    // the endReplaceGroup below closes whichever group was opened.
                    composer.startReplaceGroup(339432083)
                    val shots = suggestions.value as List<*>
                    val changedInstance = composer.changedInstance(action)
                    var remembered = composer.rememberedValue()
                    // The MultiStepSuspendLambda wrapping action is rebuilt only when action is a
                    // different instance, so ChatSimilarShots otherwise receives the same callback
                    // object.
                    if (changedInstance || remembered === Composer.Empty) {
                        remembered = MultiStepSuspendLambda(action, null, 23)
                        composer.updateRememberedValue(remembered)
                    }
                    val onRequestAccess = remembered as Function2<*, *, *>
                    ChatSimilarShots(shots, onAction, onRequestAccess, composer, 0)
                } else {
                    composer.startReplaceGroup(315074918)
                }
                composer.endReplaceGroup()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }

            else -> {
                val context = first as Context
                val modifier = second as Modifier
                val media = receiver as SavedMedia?
                val composer = composerArg as Composer
                val flags = flagsArg as Int
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1117039475, flags, -1,
                        "app.valbeza.screen.viewer.save.SaveAndShareScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SaveAndShareScreenFragment.kt:217)"
                    )
                }
                if (media == null) {
                    // Nothing saved yet: show a loading indicator
                    composer.startReplaceGroup(-316297811)
                    val sizedModifier = size(ModifierCompanion, 40)
                    val alignment = IndicatorAlignment
                    LoadingIndicator.show(
                        AlignScope.align(sizedModifier, alignment), IndicatorColor, 0.0f, 0L, 0, 0.0f,
                        composer, 48, 60
                    )
                    composer.endReplaceGroup()
                } else {
                    val uri: Uri = media.uri
                    // isVideoUri uses the context to decide whether the URI gets a VideoPlayer or
                    // a still RemoteImage; both fill the full fraction of the passed modifier.
                    if (isVideoUri(context, uri)) {
                        composer.startReplaceGroup(-315884860)
                        val filledModifier = fillFraction(modifier, 1.0f)
                        // Only the video branch uses isMultiSelection and onAction.
                        VideoPlayer(media.uri, isMultiSelection, onAction, null, filledModifier, false, composer, 24576, 40)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-315463012)
                        val filledModifier = fillFraction(modifier, 1.0f)
                        // The image is loaded from the URI's string form and scaled with FitScale.
                        RemoteImage(
                            uri.toString(), filledModifier, false, 0, FitScale, null, null, null,
                            composer, 24624, 492
                        )
                        composer.endReplaceGroup()
                    }
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }
        }
    }

    /**
     * Sets kind 0; first and second must be the action and the suggestions State that the kind 0
     * branch casts them back to.
     */
    constructor(isMultiSelection: Boolean, onAction: Function1<*, *>, action: Function2<*, *, *>, suggestions: State<*>) {
        kind = 0
        this.isMultiSelection = isMultiSelection
        this.onAction = onAction
        first = action
        second = suggestions
    }
}
