/*
 * Gathers many small screen and view-model reactions behind one suspend function type, with an
 * integer case choosing which one runs. A caller builds an instance with a case, a captured
 * subject and an owner. Each call passes through create, which makes a fresh instance whose
 * subject is either the call's argument or the captured value, and then runs invokeSuspend on that
 * copy. Most cases read a one-shot event, from a Compose State or from the argument, and when it
 * carries content they show a toast, navigate, or call back into a fragment or view model. All
 * three fields are vals, so an instance never changes after it is built.
 */
package app.ui.compose

import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import androidx.room.coroutines.RawConnectionAccessor
import app.analytics.events.AIProfile
import app.analytics.events.AiChatDidOpenEvent
import app.analytics.events.ChatMagicVideoResultTappedEvent
import app.analytics.events.PaywallEvent
import app.analytics.events.PaywallTrigger
import app.analytics.events.UserFlow
import app.navigation.ChatRouter
import app.navigation.navigateBackTo
import app.navigation.openGeneration
import app.chat.ai.AiChatArguments
import app.chat.ai.ChatViewModel
import app.chat.ai.ChatViewModelDefaults
import app.chat.ClearChatCoroutine
import app.chat.entity.AiChatMessageEntity
import app.chat.message.ProcessingMessage
import app.account.ChatRepository
import app.coroutines.LaunchOnce
import app.ui.compose3.CodeHolder as DashboardActions
import app.dashboard.DashboardEditFragment
import app.ui.compose3.DashboardFragment
import app.ui.compose3.UpdateUserSuccess
import app.valbeza.screens.DashboardViewModel
import app.deeplink.MultiActionLambda
import app.domain.entities.MagicBlurHashImageData
import app.domain.entities.Product
import app.chat.ai.FriendsDependencies
import app.chat.ai.MultiStepSuspendLambda
import app.valbeza.R
import app.valbeza.main.MainActivity
import app.ui.CyleDexDialogFragment
import app.ui.NotSharedState
import app.cyledex.viewmodel.CyleDexViewModel
import app.magic.MagicMediaStore
import app.media.blurhash.BlurHashDecoder
import app.navigation.FeedDestination
import app.navigation2.AppNavigator
import app.paywall.ChatMenuCondition
import app.paywall.ErrorCondition
import app.paywall.PaywallCondition
import app.paywall.ShowPaywall
import app.paywall.SomethingWrongCondition
import app.paywall.StoryboardCondition
import app.paywall.entry.PaywallEntryFragment
import app.paywall.state.PaywallStateError
import app.paywall.trigger.PaywallTriggerFragment
import app.textstyle.TextStyleFragment
import app.ui.event.ConsumableEvent
import app.paywall.viewmodel.ComposeFragment
import app.ui.staggeredgrid.StaggeredGridMeasureUtils
import app.video.FailureState
import app.ui.magic.InvalidResult
import app.video.ValidationError
import app.video.VideoFragment
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Several small suspend blocks in one class: [caseIndex] picks the block, [subject] is the
 * captured value or the block's argument, and [owner] is the object the block acts on.
 */
class SideEffectCollector(
    val caseIndex: Int,
    val subject: Any?,
    val owner: Any?,
) : suspend (Any?) -> Any? {

    /**
     * Builds an instance with no captured subject, so any case that reads the captured value sees
     * null unless create swaps in the call argument.
     */
    constructor(owner: Any?, caseIndex: Int) : this(caseIndex, null, owner)

    /** As the compiled callers build it: the subject, the owner, the completion, then the case. */
    constructor(subject: Any?, owner: Any?, completion: Any?, caseIndex: Int) : this(caseIndex, subject, owner)

    /**
     * Fixes the case at 8, which runs the given block on the raw connection of the accessor passed
     * in at call time.
     */
    constructor(block: MultiActionLambda) : this(8, null, block)

    // Blocks that work on their argument take it as the subject; the others keep the captured one.
    fun create(input: Any?): SideEffectCollector =
        when (caseIndex) {
            // For example, case 15 invoked with "cats" yields a copy whose subject is "cats", and
            // case 15 then writes that string to the search input.
            3, 4, 6, 7, 8, 12, 15, 17, 18, 24, 25, 26 -> SideEffectCollector(caseIndex, input, owner)
            in 0..28 -> SideEffectCollector(caseIndex, subject, owner)
            else -> SideEffectCollector(29, input, owner)
        }

    /**
     * Works on a fresh copy, so the receiver's fields are never replaced and concurrent calls do
     * not share a subject.
     */
    override suspend fun invoke(input: Any?): Any? = create(input).invokeSuspend()

    /**
     * Runs the selected case synchronously despite its name. Most cases return Unit, while 8, 11,
     * 18, 21 and the else branch return the value they compute.
     */
    fun invokeSuspend(): Any? {
        return when (caseIndex) {
            0 -> {
                val condition =
                    ((subject as State<*>).value as ConsumableEvent<*>).contentIfNotHandled as PaywallCondition?
                if (condition != null) {
                    val fragment = owner as PaywallFragment
                    when (condition) {
                        // Duration 0 is Toast.LENGTH_SHORT. Only ErrorCondition toasts here,
                        // whereas in cases 1 and 2 it is SomethingWrongCondition that toasts.
                        ErrorCondition -> Toast.makeText(
                            fragment.requireContext(),
                            fragment.getString(R.string.something_went_wrong),
                            0
                        ).show()
                        // Calls navigateToStart and then navigateBackTo with the chat menu route,
                        // both on the same navigator, in that order.
                        ChatMenuCondition -> {
                            (fragment.getNavigator() as AppNavigator).navigateToStart()
                            (fragment.getNavigator() as AppNavigator).navigateBackTo(FeedDestination.AiChatMenuScreen.route)
                        }
                        is ShowPaywall -> fragment.getNavigator().openGeneration(condition.trigger)
                        // Listing the remaining conditions keeps the when exhaustive; they do
                        // nothing for this fragment.
                        SomethingWrongCondition, StoryboardCondition -> {}
                    }
                }
                Unit
            }
            1 -> {
                val condition =
                    ((subject as State<*>).value as ConsumableEvent<*>).contentIfNotHandled as PaywallCondition?
                if (condition != null) {
                    val screen = owner as PresetStoryboardScreen
                    // Uses the same event source as case 0 with a different mapping: ShowPaywall
                    // opens generation, SomethingWrongCondition toasts, StoryboardCondition
                    // navigates to the storyboard generation route, and the other two are ignored.
                    when (condition) {
                        is ShowPaywall -> screen.getNavigator().openGeneration(condition.trigger)
                        SomethingWrongCondition -> Toast.makeText(
                            screen.requireContext(),
                            screen.getString(R.string.something_went_wrong),
                            0
                        ).show()
                        StoryboardCondition ->
                            (screen.getNavigator() as AppNavigator).navigate(FeedDestination.StoryboardGenerationScreen.route)
                        ErrorCondition, ChatMenuCondition -> {}
                    }
                }
                Unit
            }
            2 -> {
                val condition =
                    ((subject as State<*>).value as ConsumableEvent<*>).contentIfNotHandled as PaywallCondition?
                if (condition != null) {
                    val fragment = owner as ApplicationPropertiesRepository
                    // Narrowest mapping of the three State-based cases: only ShowPaywall and
                    // SomethingWrongCondition act.
                    when (condition) {
                        is ShowPaywall -> fragment.getNavigator().openGeneration(condition.trigger)
                        SomethingWrongCondition -> Toast.makeText(
                            fragment.requireContext(),
                            fragment.getString(R.string.something_went_wrong),
                            0
                        ).show()
                        StoryboardCondition, ErrorCondition, ChatMenuCondition -> {}
                    }
                }
                Unit
            }
            3 -> {
                // Unlike cases 0 to 2, the event arrives as the call argument rather than through
                // a State. A present trigger opens the paywall with false as the second argument,
                // as in cases 4, 24 and 26.
                val trigger = (subject as ConsumableEvent<*>).contentIfNotHandled as PaywallTrigger?
                if (trigger != null) {
                    ((owner as PaywallTriggerFragment).getNavigator() as AppNavigator).openPaywall(trigger, false)
                }
                Unit
            }
            4 -> {
                val trigger = (subject as ConsumableEvent<*>).contentIfNotHandled as PaywallTrigger?
                if (trigger != null) {
                    ((owner as PaywallEntryFragment).getNavigator() as AppNavigator).openPaywall(trigger, false)
                }
                Unit
            }
            5 -> {
                // Reads the captured subject, not the argument; the owner callback takes no
                // arguments and runs only when that value is a PaywallStateError.
                if (subject is PaywallStateError) {
                    (owner as Function0<*>).invoke()
                }
                Unit
            }
            6 -> {
                val action = (subject as ConsumableEvent<*>).contentIfNotHandled as DashboardActions?
                if (action != null) {
                    val fragment = owner as DashboardFragment
                    // Every action's code is shown as the toast text; only UpdateUserSuccess also
                    // navigates up.
                    Toast.makeText(fragment.requireContext(), action.code, 0).show()
                    if (action is UpdateUserSuccess) {
                        (fragment.getNavigator() as AppNavigator).navigateUp()
                    }
                }
                Unit
            }
            7 -> {
                val action = (subject as ConsumableEvent<*>).contentIfNotHandled as DashboardActions?
                if (action != null) {
                    // Shows a toast only; no action here leads to navigation.
                    Toast.makeText((owner as DashboardEditFragment).requireContext(), action.code, 0).show()
                }
                Unit
            }
            8 -> {
                // Returns whatever the block returns rather than Unit, so callers of case 8 get
                // the block's result.
                val connection = (subject as RawConnectionAccessor).rawConnection
                (owner as MultiActionLambda).invoke(connection)
            }
            9 -> {
                val state = ((subject as State<*>).value as ConsumableEvent<*>).contentIfNotHandled
                if (state != null) {
                    val fragment = owner as CyleDexDialogFragment
                    // Any other state, or a NotSharedState without an error, passes with no toast.
                    if (state is NotSharedState && state.hasError) {
                        Toast.makeText(
                            fragment.requireContext(),
                            fragment.requireContext().getString(R.string.ai_profile_sharing_error),
                            0
                        ).show()
                    }
                }
                Unit
            }
            // Swaps the usual roles: the captured subject is the function, and the owner is its
            // argument.
            10 -> {
                (subject as Function1<Any?, *>).invoke(owner)
                Unit
            }
            11 -> {
                val imageData = subject as MagicBlurHashImageData?
                // Decodes the blur hash into a cached JPEG thumbnail; any failure yields Uri.EMPTY.
                val uri: Uri = try {
                    if (imageData == null) {
                        // This return exits invokeSuspend directly with Uri.EMPTY and bypasses the
                        // outer catch.
                        return Uri.EMPTY
                    }
                    val dir = File((owner as MagicMediaStore).getMediaDir(), "thumbs")
                    if (!dir.exists()) {
                        dir.mkdirs()
                    }
                    // Thumbnails are keyed by the hash alone, so images with equal hashes share
                    // one file under the thumbs directory.
                    val file = File(dir, "${imageData.hash}.jpg")
                    // A file already on disk is returned as is, without decoding again.
                    if (file.exists()) {
                        return Uri.fromFile(file)
                    }
                    val bitmap = BlurHashDecoder.decode(imageData.xComponents, imageData.hash, imageData.yComponents)
                    // A null bitmap from the decoder means no thumbnail, and no file is created.
                    if (bitmap == null) {
                        return Uri.EMPTY
                    }
                    val written = try {
                        // compress returns false when it cannot write, and use closes the stream
                        // either way; an exception while opening or writing also counts as false.
                        FileOutputStream(file).use { stream ->
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream)
                        }
                    } catch (e: Throwable) {
                        false
                    }
                    if (!written) {
                        // Deletes the unwritten file so the existence check above does not return
                        // it on a later call.
                        file.delete()
                        return Uri.EMPTY
                    }
                    Uri.fromFile(file)
                } catch (e: Throwable) {
                    // Covers the owner cast, directory creation and decoding, turning any
                    // exception they throw into Uri.EMPTY.
                    Uri.EMPTY
                }
                uri
            }
            12 -> {
                val error = subject as Throwable
                val dependencies = owner as FriendsDependencies
                // The same message goes to the analytics event, the startup tracker and the log. A
                // Throwable without a message is reported as the text "null", because toString on
                // a null String? gives that, and the log concatenation does the same.
                dependencies.analyticsRepository
                    .trackEvent(
                        PaywallEvent(
                            "get friends AI profiles",
                            error.message.toString()
                        )
                    )
                dependencies.appStartupTracker
                    .trackError("get friends AI profiles", error.message.toString())
                Log.i("LoadingError", "Error in get friends AI profiles: " + error.message)
                Unit
            }
            13 -> {
                // Any non-null content triggers the return to start; the value itself is not
                // inspected.
                if (((subject as State<*>).value as ConsumableEvent<*>).contentIfNotHandled != null) {
                    ((owner as ComposeFragment).getNavigator() as AppNavigator).navigateToStart()
                }
                Unit
            }
            // The owner may be null, in which case only the call on the subject runs.
            14 -> {
                (subject as g3.p_2).c(8, true, true)
                val controller = owner as c4.m3_2?
                if (controller != null) {
                    (controller as c4.g2_2).a()
                }
                Unit
            }
            15 -> {
                (owner as DashboardViewModel).searchInput.value = subject as String
                Unit
            }
            16 -> {
                // Any non-null content runs the callback; its value is not passed on.
                if (((subject as State<*>).value as ConsumableEvent<*>).contentIfNotHandled != null) {
                    (owner as Function0<*>).invoke()
                }
                Unit
            }
            17 -> {
                (owner as CyleDexViewModel).selectedProfile.setValue(subject as AIProfile)
                Unit
            }
            18 -> {
                val scope = subject as CoroutineScope
                val launcher = owner as LaunchOnce
                // Empties the slot and hands the job it held to the new coroutine's block.
                val previous = launcher.currentJob.getAndSet(null)
                // This is the same atomic reference read again, not the previous job.
                val currentJob = launcher.currentJob
                // launch returns at once, before the store below is attempted.
                val job = scope.launch(
                    block = MultiStepSuspendLambda(previous, launcher, null, 10) as suspend CoroutineScope.() -> Unit
                )
                // Stores the new job unless another one was stored in the meantime.
                var launched = true
                // Example: if the slot is still null, the first compareAndSet stores job and the
                // result is true. If another caller stored its job after the getAndSet above, the
                // loop exits with false and that other job stays in the slot.
                while (!currentJob.compareAndSet(null, job)) {
                    if (currentJob.get() != null) {
                        launched = false
                        break
                    }
                }
                // The Boolean result tells whether this call's job is the one now held.
                launched
            }
            19 -> {
                val argumentsState = subject as State<*>
                val borderWidth = ChatViewModelDefaults.borderWidth
                val arguments =
                    (argumentsState.value as ConsumableEvent<*>).contentIfNotHandled as AiChatArguments?
                if (arguments != null) {
                    val viewModel = owner as ChatViewModel
                    // A null prompt is passed as an empty string.
                    viewModel.updateInputText(arguments.prompt ?: "")
                    viewModel.selectGenerationMode(arguments.apiId, arguments.model)
                    // No template call is made when the arguments carry none.
                    val template = arguments.template
                    if (template != null) {
                        viewModel.setTemplate(template)
                    }
                }
                Unit
            }
            20 -> {
                val viewModel = subject as ChatViewModel
                val userFlow = owner as UserFlow
                val chatRepository = viewModel.chatRepository
                // The loading flag is read before the clear is launched, so the open event reports
                // the state at the moment the chat opened.
                val isLoading = chatRepository.loadingFlow.isLoading.value as Boolean
                viewModel.analyticsRepository.trackEvent(AiChatDidOpenEvent(userFlow, isLoading))
                // launch returns at once, so the reset of generationModesState below does not wait
                // for the clear coroutine to finish.
                viewModel.viewModelScope.launch(
                    block = ClearChatCoroutine(viewModel, null, 2) as suspend CoroutineScope.() -> Unit
                )
                chatRepository.generationModesState.value = 0
                Unit
            }
            21 -> {
                // Returns the measurement for the URI instead of Unit.
                val uri = subject as Uri
                StaggeredGridMeasureUtils.measure((owner as ChatViewModel).application, uri)
            }
            // The view model is the subject and the message is the owner; the tapped message's
            // content travels with the event.
            22 -> {
                (subject as ChatViewModel).analyticsRepository
                    .trackEvent(ChatMagicVideoResultTappedEvent((owner as ProcessingMessage).content))
                Unit
            }
            23 -> {
                // A null product, or one that is not the max plan, leaves the callback uncalled.
                val product = subject as Product?
                if (product != null && product.isMaxPlan) {
                    (owner as Function0<*>).invoke()
                }
                Unit
            }
            24 -> {
                val trigger = (subject as ConsumableEvent<*>).contentIfNotHandled as PaywallTrigger?
                if (trigger != null) {
                    ((owner as TextStyleFragment).getNavigator() as AppNavigator).openPaywall(trigger, false)
                }
                Unit
            }
            25 -> {
                Toast.makeText(owner as MainActivity, "Token: " + (subject as String), 0).show()
                Unit
            }
            26 -> {
                val trigger = (subject as ConsumableEvent<*>).contentIfNotHandled as PaywallTrigger?
                if (trigger != null) {
                    ((owner as VideoFragment).getNavigator() as AppNavigator).openPaywall(trigger, false)
                }
                Unit
            }
            27 -> {
                val state = ((subject as State<*>).value as ConsumableEvent<*>).contentIfNotHandled
                if (state != null) {
                    val fragment = owner as VideoFragment
                    // Only FailureState shows a toast; other non-null states have no effect.
                    if (state is FailureState) {
                        Toast.makeText(
                            fragment.requireContext(),
                            fragment.getString(R.string.something_went_wrong),
                            0
                        ).show()
                    }
                }
                Unit
            }
            28 -> {
                val result = subject
                // The flag is only ever set to true here; other errors or a valid result leave it
                // unchanged.
                if (result is InvalidResult && result.errors.contains(ValidationError.VideoIsTooLong)) {
                    (owner as MutableState<Boolean>).value = true
                }
                Unit
            }
            else -> {
                (owner as ChatRepository).mapper.map(subject as AiChatMessageEntity)
            }
        }
    }
}
