/*
 * Runs one of many screen actions as a no-argument callback, picked by an integer kind fixed at
 * construction. The receiver stored in the function reference is the object acted on. Each branch
 * casts it to the type its kind expects: a navigator for moving back or forward, a view model for
 * launching a coroutine or logging an analytics event, a fragment for UI actions, or a view for
 * content capture. Every branch except kind 13 returns Unit. A receiver of the wrong type for its
 * kind fails with ClassCastException.
 */
package app.ui.compose

import android.os.Build
import android.view.View
import androidx.lifecycle.viewModelScope
import app.ai.profile.AiProfileViewModel as ProfileViewModel
import app.aiprofile.viewmodel.AiProfileViewModel
import app.aiprofile.viewmodel.StateCollector
import app.aiprofile.viewmodel.SuspendBlock
import app.analytics.events.AccountStatus
import app.analytics.events.PaywallTrigger
import app.analytics.events.RateModifiersDialogShownEvent
import app.capture.ContentCaptureViews
import app.capture.wrapper.CaptureSessionAdapter
import app.compat.SelectedSubtag
import app.chat.updateState
import app.coroutines.CoroutineBuilders
import app.destinations.FeedDestination
import app.errors.IllegalStateError
import app.events.ComposeNodeCreator
import app.frame.clock.ComposeView2
import app.frame.clock.ViewUtils
import app.generation.state.EmptyValues
import app.media.ChatMessageWrapper
import app.navigation2.AppNavigator
import app.navigation.ChatRouter
import app.ui.compose3.DashboardViewModel
import app.ui.picker.MagicItemViewModel
import app.ui.picker.GenerationFragment
import app.ui.picker.PickerViewModel
import app.ui.picker.TuningPipelineCoroutine
import app.paywall.viewmodel.UpgradeViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

// kind selects which referenced function invoke() runs.
class ActionRouter(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, val kind: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    /**
     * Binds kind 13 with the given view as receiver, so invoke returns that view's capture session
     * wrapper or null.
     */
    constructor(view: ComposeView2) : this(0, view, ViewUtils::class.java, "getContentCaptureSessionCompat", "getContentCaptureSessionCompat(Landroid/view/View;)Landroidx/compose/ui/contentcapture/ContentCaptureSessionWrapper;", 1, 13)
    /**
     * The name and signature only label the reference, and invoke still dispatches on kind. For
     * example kind 18 built here calls onAddAiProfileClicked, while kinds 21 and 23 get the
     * pickPhoto label and call pickPhoto.
     */
    constructor(receiver: Any?, kind: Int) : this(0, receiver, GenerationFragment::class.java, if (kind == 21 || kind == 23) "pickPhoto" else "onAddAiProfileClicked", if (kind == 21 || kind == 23) "pickPhoto()V" else "onAddAiProfileClicked()V", 0, kind)

    override fun invoke(): Any? {
        when (this.kind) {
            // Kinds 0, 3, 4, 7, 10, 14, 25 and 26 all make the same navigateUp call on the
            // ChatRouter.
            0 -> {
                ((this.receiver as AppNavigator) as ChatRouter).navigateUp()
                return Unit
            }
            1 -> {
                val viewModel = this.receiver as ListUtils
                // The coroutine is handed to the launch helper together with the view model's
                // viewModelScope, and invoke returns Unit without using any result from it.
                CoroutineBuilders.launch(viewModel.viewModelScope, null, null, StoryboardCoroutine(viewModel, null) as Function2<*, *, *>, 3)
                return Unit
            }
            2 -> {
                (this.receiver as ListUtils).onActionClicked()
                return Unit
            }
            3 -> {
                ((this.receiver as AppNavigator) as ChatRouter).navigateUp()
                return Unit
            }
            4 -> {
                ((this.receiver as AppNavigator) as ChatRouter).navigateUp()
                return Unit
            }
            5 -> {
                (((this.receiver as AppNavigator) as ChatRouter).navigateTo(FeedDestination.FinalizingStoryboardGenerationScreen))
                return Unit
            }
            6 -> {
                val viewModel2 = this.receiver as ListUtils
                CoroutineBuilders.launch(viewModel2.viewModelScope, null, null, SuspendTask(viewModel2, null, 0) as Function2<*, *, *>, 3)
                return Unit
            }
            7 -> {
                ((this.receiver as AppNavigator) as ChatRouter).navigateUp()
                return Unit
            }
            8 -> {
                val viewModel3 = this.receiver as AiProfileViewModel
                // This AiProfileViewModel comes from app.aiprofile.viewmodel, a different class
                // from the ProfileViewModel alias that kind 17 casts to.
                CoroutineBuilders.launch(viewModel3.viewModelScope, null, null, StateCollector(viewModel3, null, 1), 3)
                return Unit
            }
            9 -> {
                (this.receiver as AiProfileViewModel).analyticsRepository.logEvent(RateModifiersDialogShownEvent.instance)
                return Unit
            }
            10 -> {
                ((this.receiver as AppNavigator) as ChatRouter).navigateUp()
                return Unit
            }
            11 -> {
                val viewModel4 = this.receiver as UpgradeViewModel
                // Premium users get a close event and no paywall. Everyone else gets a navigation
                // event carrying a PaywallTrigger derived from their account status, read once at
                // call time.
                if (viewModel4.paymentsRepository.isPremium.value) {
                    val closeEvents = viewModel4.closeEvents
                    ComposeNodeCreator.emit(Unit, closeEvents, null)
                } else {
                    // The trigger follows the AccountStatus ordinal, so reordering that enum
                    // changes the mapping. Ordinals 0 and 1 give BASIC_ACCOUNT, 2 and 3 give
                    // FULL_ACCOUNT, and any other ordinal throws IllegalStateError. For example,
                    // the third declared status has ordinal 2 and yields FULL_ACCOUNT.
                    val paywallTrigger: PaywallTrigger = when ((viewModel4.paymentsRepository.paywallState.value as AccountStatus).ordinal) {
                        0, 1 -> PaywallTrigger.BASIC_ACCOUNT
                        2, 3 -> PaywallTrigger.FULL_ACCOUNT
                        else -> throw IllegalStateError(0)
                    }
                    val navigationEvents = viewModel4.navigationEvents
                    // The trigger is wrapped in a ChatMessageWrapper before it is written into
                    // navigationEvents.
                    navigationEvents.updateState(null, ChatMessageWrapper(paywallTrigger))
                }
                return Unit
            }
            12 -> {
                (this.receiver as UpgradeViewModel).analyticsRepository.logEvent(RateModifiersDialogShownEvent.instance)
                return Unit
            }
            13 -> {
                // Wraps the view's content capture session; null below API 29 or when there is none.
                val view = this.receiver as View
                val companion = ViewUtils.DEFAULT_HELPER
                val sdkInt = Build.VERSION.SDK_INT
                // The two API checks are separate. On API 29 only the session lookup runs. On API
                // 28 neither runs and null is returned. On API 30 and above capture is enabled on
                // the view first.
                if (sdkInt >= 30) {
                    SelectedSubtag.enableContentCapture(view)
                }
                if (sdkInt >= 29) {
                    val session = ContentCaptureViews.getSession(view)
                    if (session != null) {
                        // The adapter keeps both the session and the view it was taken from.
                        return CaptureSessionAdapter(session, view)
                    }
                }
                return null
            }
            14 -> {
                ((this.receiver as AppNavigator) as ChatRouter).navigateUp()
                return Unit
            }
            15 -> {
                val viewModel5 = this.receiver as MagicItemViewModel
                // Kinds 15 and 28 both start a SuspendBlock, with different view models and the
                // integers 2 and 7.
                CoroutineBuilders.launch(viewModel5.viewModelScope, null, null, SuspendBlock(viewModel5, null, 2), 3)
                return Unit
            }
            16 -> {
                (this.receiver as MagicItemViewModel).analyticsRepository.logEvent(RateModifiersDialogShownEvent.instance)
                return Unit
            }
            17 -> {
                (this.receiver as ProfileViewModel).state.updateState(null, EmptyValues.a)
                return Unit
            }
            18 -> {
                (this.receiver as GenerationFragment).onAddAiProfileClicked()
                return Unit
            }
            19 -> {
                val viewModel6 = this.receiver as PickerViewModel
                // Kinds 19, 20, 22 and 24 each start TuningPipelineCoroutine on a PickerViewModel.
                // They differ only in the integer passed: 9, 6, 8 and 7.
                CoroutineBuilders.launch(viewModel6.viewModelScope, null, null, TuningPipelineCoroutine(viewModel6, null, 9) as Function2<*, *, *>, 3)
                return Unit
            }
            20 -> {
                val viewModel7 = this.receiver as PickerViewModel
                CoroutineBuilders.launch(viewModel7.viewModelScope, null, null, TuningPipelineCoroutine(viewModel7, null, 6) as Function2<*, *, *>, 3)
                return Unit
            }
            21 -> {
                (this.receiver as GenerationFragment).pickPhoto()
                return Unit
            }
            22 -> {
                val viewModel8 = this.receiver as PickerViewModel
                CoroutineBuilders.launch(viewModel8.viewModelScope, null, null, TuningPipelineCoroutine(viewModel8, null, 8) as Function2<*, *, *>, 3)
                return Unit
            }
            23 -> {
                (this.receiver as GenerationFragment).pickPhoto()
                return Unit
            }
            24 -> {
                val viewModel9 = this.receiver as PickerViewModel
                CoroutineBuilders.launch(viewModel9.viewModelScope, null, null, TuningPipelineCoroutine(viewModel9, null, 7) as Function2<*, *, *>, 3)
                return Unit
            }
            25 -> {
                ((this.receiver as AppNavigator) as ChatRouter).navigateUp()
                return Unit
            }
            26 -> {
                ((this.receiver as AppNavigator) as ChatRouter).navigateUp()
                return Unit
            }
            27 -> {
                ((this.receiver as AppNavigator) as ChatRouter).navigateToMain()
                return Unit
            }
            28 -> {
                val viewModel10 = this.receiver as DashboardViewModel
                CoroutineBuilders.launch(viewModel10.viewModelScope, null, null, SuspendBlock(viewModel10, null, 7), 3)
                return Unit
            }
            else -> {
                (((this.receiver as AppNavigator) as ChatRouter).navigateTo(FeedDestination.Settings))
                return Unit
            }
        }
    }
}
