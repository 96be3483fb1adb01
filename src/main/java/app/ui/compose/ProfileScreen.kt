/*
 * Runs one of many small callbacks, chosen by kind, using two captured values. The constructors
 * store kind, receiver and argument, and invoke casts the two values to the types the chosen
 * branch needs; a value of the wrong type throws ClassCastException. The branches choose image
 * labels and URIs, handle dialog buttons, sync text fields, run link annotators and link clicks,
 * build serial descriptors, route AI profile processing or the paywall, launch reviews, and send
 * text-classification intents. Some branches return a computed value and the rest return Unit. The
 * second constructor takes the captured values in reverse order, and the link constructor always
 * selects kind 14.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.ui.compose

import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.textclassifier.TextClassification
import textlinks.TextAnnotatorScope
import textlinks.TextLinkScope
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.NextFrameEndCallbackQueue
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.State
import androidx.compose.runtime.retain.RetainKt
import androidx.compose.runtime.retain.RetainedValueHolder
import androidx.compose.runtime.retain.RetainedValuesStore
import androidx.compose.runtime.tooling.CompositionErrorContextImpl
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.ai.profile.AiProfileFragment
import app.analytics.events.AccountStatus
import app.analytics.events.PaywallTrigger
import app.base.BaseDialogFragment
import app.compat.BackgroundActivityStart
import app.dialog.ActionDialogFragment
import app.domain.entities.DailyReward
import app.domain.entities.MagicItem
import app.media.ActivityAction
import app.media.ImageSource
import app.media.RemoteImageSource
import app.navigation.Navigator
import app.review.InAppReviewHelper
import app.review.ReviewViewModel
import app.runtime.PendingChanges
import app.feed.FeedDestination as Screen
import app.ui.events.EventDispatcher
import app.ui.events.UiEvent
import app.ui.geometry.PackedSize
import app.ui.layout.SizeConverter
import app.ui.measure.SizeSource
import app.ui.size.SizeMath
import app.view.util.findActivity
import composeinternals.b
import composeinternals.e
import composeinternals.f
import kotlin.jvm.internal.Ref
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import serialinternal.EnumDescriptor
import serialinternal.EnumSerializer
import serialinternal.PluginGeneratedSerialDescriptor

/**
 * Function0 shared by several small callbacks: [kind] selects the body,
 * [receiver] and [argument] hold the captured values.
 */
class ProfileScreen(val kind: Int, val receiver: Any?, val argument: Any?) : Function0<Any?> {

    // The flag only tells this overload apart; the captured values arrive in swapped order.
    constructor(kind: Int, argument: Any?, swapped: Boolean, receiver: Any?) : this(kind, receiver, argument)

    // Link click handler; the scope itself is not kept.
    constructor(scope: TextLinkScope?, range: AnnotatedString.Range<*>, uriHandler: UriHandler) :
        this(14, range, uriHandler)

    /**
     * Each branch casts receiver and argument to its own types. Action branches return Unit, while
     * branches 1, 2, 13, 15, 24 and 28 return the value they compute, and kinds 3 to 7 return
     * whatever their helper returns.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                (receiver as (String) -> Any?).invoke(argument as String)
                Unit
            }
            // The argument is the fallback label. It is replaced only when the source is a
            // RemoteImageSource with a non-null name, so a remote source named cat gives cat and
            // any other source gives the argument unchanged.
            1 -> {
                val source = receiver as ImageSource
                var label = argument as String
                if (source is RemoteImageSource) {
                    val name = source.name
                    if (name != null) {
                        label = name
                    }
                }
                label
            }
            // A source that is not remote always gives Uri.EMPTY. A remote source gives its parsed
            // URL, unless a bundled asset has a matching name.
            2 -> {
                val source = receiver as ImageSource
                val resources = argument as Resources
                var uri: Uri
                if (source is RemoteImageSource) {
                    uri = Uri.parse(source.url)
                    // This return leaves invoke itself, so a URL with no path segments is returned
                    // exactly as parsed, without checking assets.
                    val fileName = uri.pathSegments.lastOrNull() ?: return uri
                    val assets = resources.assets.list("")
                    // Prefer a bundled asset with the same file name over the remote file.
                    if (assets != null && assets.contains(fileName)) {
                        uri = Uri.parse("asset:///$fileName")
                    }
                } else {
                    uri = Uri.EMPTY
                }
                uri
            }
            // Kinds 3 to 7 pass both captured values straight to static helpers and return their
            // result unchanged.
            3 -> (receiver as ComposerImpl).f(argument as MovableContentStateReference)
            4 -> NextFrameEndCallbackQueue.a(receiver as NextFrameEndCallbackQueue, argument as () -> Any?)
            5 -> Recomposer.e(receiver as PendingChanges, argument as ControlledComposition)
            6 -> RetainKt.a(receiver as RetainedValueHolder, argument as RetainedValuesStore)
            7 -> CompositionErrorContextImpl.b(receiver as CompositionErrorContextImpl, argument)
            8 -> {
                val action = receiver as ActivityAction
                // requireActivity throws IllegalStateException when the dialog fragment is no
                // longer attached to an activity.
                val activity: FragmentActivity = (argument as ActionDialogFragment).requireActivity()
                action.perform(activity)
                Unit
            }
            9 -> {
                val dialog: DialogFragment = receiver as ActionDialogFragment
                (argument as MutableState<Boolean>).value = false
                dialog.dismiss()
                Unit
            }
            10 -> {
                val dialog: BaseDialogFragment = receiver as ActionDialogFragment
                // The link is read when the click happens, so the current state value is used. A
                // null link does nothing.
                val link = (argument as State<String?>).value
                if (link != null) {
                    (dialog.navigation as Navigator).openWebview(link)
                }
                Unit
            }
            // Kinds 11 and 17 to 21 share this body: the captured function is called with the
            // argument and its result is dropped.
            11 -> {
                (receiver as (Any?) -> Any?).invoke(argument)
                Unit
            }
            12 -> {
                val value = receiver as TextFieldValue
                val state = argument as MutableState<TextFieldValue>
                // Only a change in selection or composition is written back. For example, a cursor
                // that moves from 3 to 5 replaces the state, but a value that differs only in
                // text, with the same selection and composition, leaves the state alone.
                if (value.selection != state.value.selection || value.composition != state.value.composition) {
                    state.value = value
                }
                Unit
            }
            13 -> {
                val scope = receiver as TextLinkScope?
                var text = argument as AnnotatedString
                // Without a scope, the argument text is returned unchanged.
                if (scope != null) {
                    val annotators = scope.annotators
                    val styledText: AnnotatedString?
                    if (annotators.isEmpty()) {
                        styledText = scope.text
                    } else {
                        val annotatorScope = TextAnnotatorScope(scope.text)
                        val size = annotators.size
                        for (i in 0 until size) {
                            annotators[i].invoke(annotatorScope)
                        }
                        styledText = annotatorScope.styledText
                    }
                    // The result is stored back into the scope even when it is null. A null result
                    // makes the branch fall back to the argument text.
                    scope.text = styledText
                    if (styledText != null) {
                        text = styledText
                    }
                }
                text
            }
            14 -> {
                val range = receiver as AnnotatedString.Range<*>
                val uriHandler = argument as UriHandler
                // The range item must be a LinkAnnotation, or the cast throws. A link that is
                // neither Url nor Clickable does nothing.
                val link = range.item as LinkAnnotation
                if (link is LinkAnnotation.Url) {
                    try {
                        uriHandler.openUri(link.url)
                    } catch (e: IllegalArgumentException) {
                        // A link that cannot be opened is ignored.
                    }
                } else if (link is LinkAnnotation.Clickable) {
                    val listener = link.linkInteractionListener
                    if (listener != null) {
                        // A Clickable link with no listener is ignored.
                        listener.onClick(link)
                    }
                }
                Unit
            }
            15 -> {
                val serialName = argument as String
                val serializer = receiver as SealedClassSerializer<*>
                // Builds a sealed polymorphic descriptor named by the argument, with the builder
                // taken from a helper that receives the serializer.
                buildSerialDescriptor(serialName, PolymorphicKind.SEALED, builder = d30.e_2(serializer, 0))
            }
            16 -> {
                val fragment = receiver as AiProfileFragment
                val accountStatus = argument as State<AccountStatus>
                // The routes are tried in order. An enhance item that can start processing opens
                // the tutorial, any other case that can start begins processing and opens the
                // processing screen, and otherwise the paywall is shown.
                val item = fragment.viewModel.magicState.selectedItem.value as MagicItem?
                if (item != null && item.isEnhance && fragment.viewModel.canStartProcessing()) {
                    (fragment.router as Navigator).navigate(Screen.EnhanceTutorialScreen.route)
                } else if (fragment.viewModel.canStartProcessing()) {
                    // Processing is started before navigating to the processing screen.
                    fragment.viewModel.startProcessing()
                    (fragment.router as Navigator).navigate(Screen.AiProfileProcessingScreen.route)
                } else {
                    // Account status ordinals 0 and 1 show the AI_PROFILE paywall and 2 and 3 show
                    // AI_PROFILE_UPGRADE. Any other ordinal throws NoWhenBranchMatchedException.
                    when (accountStatus.value.ordinal) {
                        0, 1 -> fragment.router.showPaywall(PaywallTrigger.AI_PROFILE)
                        2, 3 -> fragment.router.showPaywall(PaywallTrigger.AI_PROFILE_UPGRADE)
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                Unit
            }
            17 -> {
                (receiver as (Any?) -> Any?).invoke(argument)
                Unit
            }
            18 -> {
                (receiver as (Any?) -> Any?).invoke(argument)
                Unit
            }
            19 -> {
                (receiver as (Any?) -> Any?).invoke(argument)
                Unit
            }
            20 -> {
                (receiver as (Any?) -> Any?).invoke(argument)
                Unit
            }
            21 -> {
                (receiver as (Any?) -> Any?).invoke(argument)
                Unit
            }
            22 -> {
                val onClick = receiver as () -> Any?
                val reviewViewModel = argument as ReviewViewModel
                // The click callback runs first, and then the review view model is told the review
                // was dismissed.
                onClick.invoke()
                reviewViewModel.onReviewDismissed()
                Unit
            }
            23 -> {
                val context = receiver as Context
                val reviewHelper = argument as InAppReviewHelper
                // If no activity can be found from the context, no review is launched.
                val activity = context.findActivity()
                if (activity != null) {
                    reviewHelper.launchReview(activity)
                }
                Unit
            }
            24 -> {
                val serializer = receiver as EnumSerializer<*>
                val serialName = argument as String
                val values = serializer.values
                // The descriptor has one element per enum constant, in declaration order, named by
                // each constant's name and marked not optional. For example, constants A and B
                // give elements A and B at indexes 0 and 1.
                val descriptor: PluginGeneratedSerialDescriptor = EnumDescriptor(serialName, values.size)
                for (value in values) {
                    descriptor.addElement(value.name, false)
                }
                descriptor
            }
            25 -> {
                val reward = argument as DailyReward?
                val onReward = receiver as (DailyReward) -> Any?
                if (reward != null) {
                    onReward.invoke(reward)
                }
                Unit
            }
            26 -> {
                (receiver as Ref.ObjectRef<Any?>).element = (argument as () -> Any?).invoke()
                Unit
            }
            27 -> {
                val dispatcher = receiver as EventDispatcher
                val event = argument as UiEvent
                // The event goes to whatever listener the dispatcher holds at the moment of the
                // call.
                dispatcher.listener.invoke(event)
                Unit
            }
            28 -> {
                // The supplier is called now, its SizeSource is converted, and the result is
                // packed into a value that PackedSize wraps.
                val packed = SizeMath.pack((receiver as SizeConverter).convert((argument as () -> Any?).invoke() as SizeSource))
                PackedSize(packed)
            }
            else -> {
                val context = receiver as Context
                val classification = argument as TextClassification
                val text = classification.text
                // FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT
                val pendingIntent = PendingIntent.getActivity(
                    context,
                    text?.hashCode() ?: 0,
                    classification.intent,
                    201326592
                )
                // On API 34 and later, the send uses options from BackgroundActivityStart.allow
                // and only logs a CanceledException. The older send below has no catch, so that
                // exception reaches the caller.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        pendingIntent.send(BackgroundActivityStart.allow(ActivityOptions.makeBasic()).toBundle())
                    } catch (e: PendingIntent.CanceledException) {
                        Log.e("TextClassification", "error sending pendingIntent: $pendingIntent error: $e")
                    }
                } else {
                    pendingIntent.send()
                }
                Unit
            }
        }
    }
}
