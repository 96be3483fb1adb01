package app.dashboard2

import androidx.lifecycle.viewModelScope
import app.analytics.events.BaseItem
import app.analytics.events.ContentItem
import app.analytics.events.Flag
import app.analytics.events.MagicCategoryClicked
import app.analytics.events.OnboardingPaywallShownEvent
import app.analytics.events.OnboardingStepPresented
import app.analytics.events.OnboardingStepVisitedEvent
import app.analytics.events.Paywall2
import app.analytics.events.SelectedRateModifiers
import app.analytics.events.TemplateEditorStylePickerSelectedEvent
import app.analytics.events.VideoSlide
import app.analytics.events.ViewerType
import app.chat.GenerationChatViewModel
import app.chat.share.AiChatShareViewModel
import dashboard.MagicCellItem
import app.dashboard3.DashboardViewModel as DashboardViewModel3
import app.data.flow.MagicDashboardViewModel
import app.debug.DebugViewModel
import app.domain.entities.CommunityStyle
import app.feature.screens.SelectedRatesModifier
import app.feed.FeedViewModel
import app.valbeza.main.MainActivity
import app.home.items.Header
import app.onboarding.PaywallViewModel
import app.share.ShareItem
import app.textselection.TextSelectionAction
import app.timer.TrimViewModel
import app.ui.magic.MagicDetailViewModel
import app.ui.magic.MagicStateMachine
import app.ui.magic.UploadIdle
import app.viewer.LoadItemJob
import app.viewer.MagicViewModel
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import paging.ScopedSuspendLambda
import app.room.multiinstance.j_2

/**
 * Bound function reference shared by several screens and view models; [kind] selects which
 * referenced function [invoke] runs.
 */
class ReferenceDispatcher(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, val kind: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    /**
     * Kind 3 must stay paired with branch 3, which casts the argument to List. The name and
     * signature strings only describe the reference, so they have to be kept in step with the kind
     * by hand.
     */
    constructor(viewModel: TrimViewModel) : this(1, viewModel, TrimViewModel::class.java, "updateIdentityParameters", "updateIdentityParameters(Ljava/util/List;)V", 0, 3)

    /**
     * Kind 10 pairs with branch 10, which casts the argument to Throwable and passes it to the
     * receiver's k.
     */
    constructor(handler: (Throwable) -> Unit) : this(1, handler, Function1::class.java, "invoke", "invoke(Ljava/lang/Throwable;)V", 0, 10)

    /**
     * Kind 26 pairs with branch 26, which requires a Set argument and reads the receiver's d and
     * c.
     */
    constructor(tracker: j_2) : this(1, tracker, j_2::class.java, "notifyInvalidatedObservers", "notifyInvalidatedObservers(Ljava/util/Set;)V", 0, 26)

    /**
     * Kind 29 has no branch of its own and falls through to else, which is the only branch that
     * casts the receiver to PaywallViewModel. Any other kind without a branch lands there too.
     */
    constructor(viewModel: PaywallViewModel) : this(1, viewModel, PaywallViewModel::class.java, "onOnboardingEventDispatch", "onOnboardingEventDispatch(Lapp/domain/entities/OnboardingItem;)V", 0, 29)

    /**
     * Only kind chooses the branch; name and signature are not consulted here. Each branch casts
     * both p and receiver without checking, so a kind paired with the wrong receiver or argument
     * type fails with ClassCastException when invoked, not when constructed. Branches 2, 13, 19
     * and 25 return the observation they obtain; every other branch returns Unit.
     */
    override fun invoke(p: Any?): Any? {
        when (kind) {
            0 -> {
                // Branches 0 and 23 are identical except for the receiver type they cast to.
                val header = p as Header
                val viewModel = receiver as DashboardViewModel
                viewModel.analyticsRepository.trackEvent(MagicCategoryClicked(header.title, header.categoryId))
                return Unit
            }
            1 -> {
                val cell = p as MagicCellItem
                val viewModel = receiver as DashboardViewModel
                // launch returns at once. The work runs later in viewModelScope and is cancelled
                // if the view model is cleared before it finishes.
                viewModel.viewModelScope.launch(block = ScopedSuspendLambda(11, viewModel, cell) as suspend CoroutineScope.() -> Unit)
                return Unit
            }
            2 -> {
                val cell = p as MagicCellItem
                val viewModel = receiver as DashboardViewModel
                // The repository result is returned instead of Unit, so callers of this kind
                // receive the saved-state observation for the cell's item id.
                return viewModel.savedBoardRepository.observeIsSaved(cell.magicItem.itemId)
            }
            3 -> {
                val parameters = p as List<*>
                val viewModel = receiver as TrimViewModel
                viewModel.viewModelScope.launch(block = ScopedSuspendLambda(12, viewModel, parameters) as suspend CoroutineScope.() -> Unit)
                return Unit
            }
            4 -> {
                val index = p as ViewerType
                val viewModel = receiver as MagicViewModel
                viewModel.viewModelScope.launch(block = ScopedSuspendLambda(15, viewModel, index) as suspend CoroutineScope.() -> Unit)
                return Unit
            }
            5 -> {
                val loading = p as Boolean
                val viewModel = receiver as MagicViewModel
                // Branches 5 and 20 perform the same write on MagicViewModel.
                viewModel.isLoadingFlow.value = loading
                return Unit
            }
            6 -> {
                val error = p as Throwable
                val viewModel = receiver as MagicViewModel
                // Branch 6 only tracks the share error, while branches 7 and 22 both pass it to
                // onShareError.
                viewModel.trackShareError(error)
                return Unit
            }
            7 -> {
                val error = p as Throwable
                val viewModel = receiver as MagicViewModel
                viewModel.onShareError(error)
                return Unit
            }
            8 -> {
                val error = p as Throwable
                val viewModel = receiver as GenerationChatViewModel
                viewModel.reportError(error)
                return Unit
            }
            9 -> {
                val enabled = p as Boolean
                val viewModel = receiver as AiChatShareViewModel
                viewModel.isWatermarkEnabled.value = enabled
                return Unit
            }
            10 -> {
                val error = p as Throwable
                val handler = receiver as (Throwable) -> Unit
                handler(error)
                return Unit
            }
            11 -> {
                // The bound reference to MainActivity.setupNavigation (see "setupNavigation(Z)V"): the graph is built there.
                (receiver as MainActivity).setupNavigation(p as Boolean)
                return Unit
            }
            12 -> {
                val index = p as Int
                val viewModel = receiver as FeedViewModel
                // The index is stored as given, with no range check against the number of tabs.
                viewModel.tabIndex.value = index
                return Unit
            }
            13 -> {
                val cell = p as MagicCellItem
                val viewModel = receiver as FeedViewModel
                return viewModel.savedBoardRepository.observeIsSaved(cell.magicItem.itemId)
            }
            14 -> {
                val cell = p as MagicCellItem
                val viewModel = receiver as FeedViewModel
                viewModel.viewModelScope.launch(block = ScopedSuspendLambda(26, viewModel, cell) as suspend CoroutineScope.() -> Unit)
                return Unit
            }
            15 -> {
                val prompt = p as String
                val viewModel = receiver as MagicDetailViewModel
                viewModel.promptState.value = prompt
                // Each input change in branches 15 to 17 resets uploadState to UploadIdle. An
                // earlier upload state therefore never stays attached to input that has since
                // changed.
                viewModel.uploadState.value = UploadIdle
                return Unit
            }
            16 -> {
                val style = p as CommunityStyle
                val viewModel = receiver as MagicDetailViewModel
                viewModel.selectedStyle.value = style
                val analytics = viewModel.analyticsRepository
                val id = style.id
                val title = style.title
                // The event takes the style title first and the id second, which is the reverse of
                // the order in which they are read above.
                analytics.trackEvent(TemplateEditorStylePickerSelectedEvent(title, id))
                viewModel.uploadState.value = UploadIdle
                return Unit
            }
            17 -> {
                val selected = p as SelectedRatesModifier
                val viewModel = receiver as MagicDetailViewModel
                viewModel.selectedRate.value = selected
                // Only the quality and duration fields of the selection are tracked, after the
                // selection itself has been stored.
                viewModel.analyticsRepository.trackEvent(SelectedRateModifiers(selected.quality, selected.duration))
                viewModel.uploadState.value = UploadIdle
                return Unit
            }
            18 -> {
                val cell = p as MagicCellItem
                val viewModel = receiver as MagicDashboardViewModel
                viewModel.viewModelScope.launch(block = MagicStateMachine(viewModel, cell, null, 3) as suspend CoroutineScope.() -> Unit)
                return Unit
            }
            19 -> {
                val cell = p as MagicCellItem
                val viewModel = receiver as MagicDashboardViewModel
                return viewModel.savedCellsInteractor.observeIsSaved(cell.magicItem.itemId)
            }
            20 -> {
                val loading = p as Boolean
                val viewModel = receiver as MagicViewModel
                viewModel.isLoadingFlow.value = loading
                return Unit
            }
            21 -> {
                val shareItem = p as ShareItem
                val viewModel = receiver as MagicViewModel
                viewModel.viewModelScope.launch { LoadItemJob(0, viewModel, shareItem).run() }
                return Unit
            }
            22 -> {
                val error = p as Throwable
                val viewModel = receiver as MagicViewModel
                viewModel.onShareError(error)
                return Unit
            }
            23 -> {
                val header = p as Header
                val viewModel = receiver as DashboardViewModel3
                viewModel.analyticsRepository.trackEvent(MagicCategoryClicked(header.title, header.categoryId))
                return Unit
            }
            24 -> {
                val cell = p as MagicCellItem
                val viewModel = receiver as DashboardViewModel3
                viewModel.viewModelScope.launch(block = MagicStateMachine(viewModel, cell, null, 14) as suspend CoroutineScope.() -> Unit)
                return Unit
            }
            25 -> {
                val cell = p as MagicCellItem
                val viewModel = receiver as DashboardViewModel3
                return viewModel.savedBoardRepository.observeIsSaved(cell.magicItem.itemId)
            }
            26 -> {
                p as Set<*>
                val tracker = receiver as j_2
                val lock = tracker.d
                lock.lock()
                // The observer values are copied into a list while lock d is held, and the lock is
                // released in finally even if the copy throws. The loop below therefore runs
                // without holding d.
                val observers = try {
                    tracker.c.values.toList()
                } finally {
                    lock.unlock()
                }
                val iterator = observers.iterator()
                if (iterator.hasNext()) {
                    iterator.next()
                    throw NullPointerException()
                }
                return Unit
            }
            27 -> {
                val enabled = p as Boolean
                val viewModel = receiver as DebugViewModel
                // The flag is passed as the last constructor argument, after the receiver and the
                // null.
                viewModel.viewModelScope.launch(block = TextSelectionAction(2, viewModel, null, enabled))
                return Unit
            }
            28 -> {
                val subscription = p as Flag
                val viewModel = receiver as DebugViewModel
                viewModel.viewModelScope.launch(block = MagicStateMachine(viewModel, subscription, null, 16) as suspend CoroutineScope.() -> Unit)
                return Unit
            }
            else -> {
                // Handles kind 29 and any kind not listed above. ContentItem, VideoSlide and
                // Paywall2 are the only BaseItem cases this branch tracks.
                val item = p as BaseItem
                val viewModel = receiver as PaywallViewModel
                val analytics = viewModel.analyticsRepository
                if (item is ContentItem) {
                    analytics.trackEvent(OnboardingStepPresented(item.id, item.action))
                } else if (item is VideoSlide) {
                    // The visited event records the view model's current selected page as an Int,
                    // not an id taken from the item.
                    analytics.trackEvent(OnboardingStepVisitedEvent(viewModel.selectedPage.value.toInt()))
                } else {
                    if (item !is Paywall2) {
                        // Any other BaseItem subtype throws here instead of being ignored
                        // silently, so a new onboarding item type needs its own case.
                        throw NoWhenBranchMatchedException()
                    }
                    analytics.trackEvent(OnboardingPaywallShownEvent.instance)
                }
                return Unit
            }
        }
    }
}
