// SuspendLambda is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.sheet

import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import app.di.Animatable2
import animation.animateToValue
import animation.springSpec
import app.data.datastore.AppPreferences
import app.room.multiinstance.DatabaseController
import app.room.multiinstance.Prefetcher
import channels.OverflowPolicy
import collectors.DeferredCollector
import coroutines.Worker
import coroutines.withScope
import app.chat.ai.DispatchCoroutine
import app.chat.ai.MagicActionLambda
import dispatch.ReceiverCoroutine
import app.feed.FeedViewModel
import flowops.CombinedFlow
import flowops.LimitedMergeFlow
import flowops.ProducerFlow
import flowops.collectLatest
import flowops.first
import flowops.firstMatching
import flowops.transformLatest
import flows.CombinedCollector
import app.ui.magic.MagicStateMachine
import flows.SubscriptionCollector
import gestures.InputPriority
import gestures.MutateBlock
import lazylist.LazyListStateHolder
import lists.ArrayIterable
import lists.IndexComparison
import lists.elementOrNull
import lists.firstElement
import lists.lastElement
import lists.searchSorted
import app.data.flow.MagicComposeFragment
import paywall.MagicStateStore
import app.ui.magic.PaywallFragment
import pointer.PointerHandlerNode
import query.QuerySetLastNewFeedsCountUpdate
import app.account.ValbeTorRefresher
import app.account.CoinsRepositoryImpl
import app.account.CommunityRepositoryImpl
import app.account.DashboardRepositoryImpl
import app.account.SelectedItemsStore
import app.account.SetFlagSuspendLambda
import app.account.SubscriptionSync
import app.account.UserIdentityProvider
import app.account.UserRepositoryImpl
import repository.UserStateFilter
import scrolling.ScrollOrientation
import scrolling.ScrollTarget
import app.ui.staggeredgrid.GridItemInfo
import app.ui.staggeredgrid.GridLayoutState
import state.SetFlagFlow
import app.aiprofile.viewmodel.CoroutineLambda
import app.aiprofile.viewmodel.MultiTaskSuspendLambda
import di.Swiper
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * A single suspend lambda class that serves 21 different jobs: caseId picks the job, receiver is
 * the object that job works on, and label is the resume state for the cases that suspend. For
 * cases 7 and 19, label is instead the integer argument.
 */
class SheetCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Fixed at construction. create copies it unchanged, so every instance that create makes runs
     * the same branch of invokeSuspend. Any value above 19 falls through to the Worker branch.
     */
    val caseId: Int
    /**
     * The single captured object. Each branch casts it to the type that case expects, so building
     * a case with a receiver of another type fails with a ClassCastException when the branch runs.
     */
    val receiver: Any?
    var label: Int = 0

    /**
     * Used by every case except 7 and 19. label starts at 0, so the first invokeSuspend takes the
     * start branch.
     */
    constructor(receiver: Any?, completion: Continuation<Any?>?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        this.receiver = receiver
    }

    /**
     * Used only for cases 7 and 19, where label holds the target index passed to snapToIndex or
     * the grid's position logic rather than a resume state. Those two branches never read label as
     * a state and never change it.
     */
    constructor(receiver: ScrollTarget, label: Int, completion: Continuation<Any?>?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        this.receiver = receiver
        this.label = label
    }

    /**
     * The value argument is ignored. Each copy gets this instance's receiver and caseId plus the
     * new completion, so one template instance can start many independent runs. Only cases 7 and
     * 19 copy label; all others restart at state 0.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (caseId) {
            0 -> SheetCoroutine(receiver as SheetViewModel, completion as Continuation<Any?>, 0)
            1 -> SheetCoroutine(receiver as DeeplinkTapped, completion as Continuation<Any?>, 1)
            2 -> SheetCoroutine(receiver as Animatable2, completion as Continuation<Any?>, 2)
            3 -> SheetCoroutine(receiver as DispatchCoroutine, completion as Continuation<Any?>, 3)
            4 -> SheetCoroutine(receiver as FeedViewModel, completion as Continuation<Any?>, 4)
            5 -> SheetCoroutine(receiver as PaywallFragment, completion as Continuation<Any?>, 5)
            6 -> SheetCoroutine(receiver as MagicComposeFragment, completion as Continuation<Any?>, 6)
            // The current label is carried over here (and for case 19 below) because it is the
            // index argument, not progress through a suspension.
            7 -> SheetCoroutine(receiver as LazyListStateHolder, label, completion as Continuation<Any?>, 7)
            8 -> SheetCoroutine(receiver as PointerHandlerNode, completion as Continuation<Any?>, 8)
            9 -> SheetCoroutine(receiver as ValbeTorRefresher, completion as Continuation<Any?>, 9)
            10 -> SheetCoroutine(receiver as CoinsRepositoryImpl, completion as Continuation<Any?>, 10)
            11 -> SheetCoroutine(receiver as DashboardRepositoryImpl, completion as Continuation<Any?>, 11)
            12 -> SheetCoroutine(receiver as UserIdentityProvider, completion as Continuation<Any?>, 12)
            13 -> SheetCoroutine(receiver as SelectedItemsStore, completion as Continuation<Any?>, 13)
            14 -> SheetCoroutine(receiver as SubscriptionSync, completion as Continuation<Any?>, 14)
            15 -> SheetCoroutine(receiver as UserRepositoryImpl, completion as Continuation<Any?>, 15)
            16 -> SheetCoroutine(receiver as Swiper, completion as Continuation<Any?>, 16)
            17 -> SheetCoroutine(receiver as Prefetcher, completion as Continuation<Any?>, 17)
            18 -> SheetCoroutine(receiver as DatabaseController, completion as Continuation<Any?>, 18)
            19 -> SheetCoroutine(receiver as GridLayoutState, label, completion as Continuation<Any?>, 19)
            else -> SheetCoroutine(receiver as Worker, completion as Continuation<Any?>, 20)
        }
    }

    /**
     * Builds a fresh copy through create with p2 as its completion, then starts it with a
     * successful Unit result. p1 reaches create but has no effect, so repeated invokes never share
     * label state.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as SheetCoroutine).invokeSuspend(Result.success(Unit))
    }

    // Runs a suspending call with this lambda as its continuation; returns COROUTINE_SUSPENDED or the call's result.
    private fun callSuspending(block: suspend () -> Any?): Any? =
        block.startCoroutineUninterceptedOrReturn(this)

    /**
     * In the suspending cases, label 0 means first entry and 1 means resumed after the call
     * suspended. Case 8 also accepts 2. Any other label throws. Resuming with a failed result
     * rethrows in every suspending case.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Every suspending branch follows the same pattern. On first entry it sets label to 1
        // before the call, so that if the call suspends and later resumes, control comes back here
        // through the resume branch instead of starting the work a second time.
        when (caseId) {
            0 -> {
                val sheet = receiver as SheetViewModel
                val suspended = COROUTINE_SUSPENDED
                // Resume path: the suspended call has finished, and getOrThrow turns a failed
                // result into an exception thrown out of this coroutine.
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    // selectStep(1) runs before stepIndex is read below, so whatever it changes in
                    // offsetState is seen by the target choice.
                    if (sheet.snapToStart) {
                        sheet.offsetState.selectStep(1)
                    }
                    val state = sheet.offsetState
                    val spec = sheet.animationSpec
                    label = 1
                    // Step index 0 animates toward collapsedValue; any other index animates toward
                    // expandedValue. For example, stepIndex 2 picks expandedValue, and
                    // resolveTarget then adjusts the picked value.
                    val target = state.resolveTarget(
                        if (state.stepIndex.get() == 0) state.collapsedValue else state.expandedValue
                    )
                    val mutex = state.mutex
                    val priority = InputPriority.PreventUserInput
                    val animation = AnimateToTarget(state, target, spec, null, 1)
                    // The animation runs inside MutateBlock with PreventUserInput priority on the
                    // state's own mutex, so user gestures cannot take over the offset while it
                    // moves.
                    if (callSuspending { withScope(MutateBlock(priority, mutex, animation, null)) } === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            1 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    // Animates the animatable held by DeeplinkTapped to 0; case 2 does the same
                    // directly on an Animatable2 receiver.
                    val animatable = (receiver as DeeplinkTapped).animatable
                    label = 1
                    if (callSuspending { animatable.animateTo(0.0f) } === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            2 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    val animatable = receiver as Animatable2
                    label = 1
                    if (callSuspending { animatable.animateTo(0.0f) } === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            3 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    val dispatchCoroutine = receiver as DispatchCoroutine
                    label = 1
                    // Delegates the whole job to the DispatchCoroutine receiver. This case returns
                    // Unit no matter what that call produces.
                    if (callSuspending { dispatchCoroutine.invoke() } === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            4 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    val feed = receiver as FeedViewModel
                    val preferences = (feed.communityRepository as CommunityRepositoryImpl).appPreferences
                    label = 1
                    // Writes a QuerySetLastNewFeedsCountUpdate with count 0 through the community
                    // repository's preferences, so the feed's stored new-items count is set to
                    // zero.
                    if (callSuspending { preferences.update(QuerySetLastNewFeedsCountUpdate(0, null)) } === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Nothing builds case 5 (the only SheetCoroutine built is MagicComposeFragment's case 6, and create keeps the
            // case), and MagicStateMachine has no kind 26 (its create takes 20 and up as PaywallViewModel's tracking).
            5 -> {
                val paywall = receiver as PaywallFragment
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    // Collects the paywall view model's uiState with collectLatest. A newer state
                    // cancels the MagicStateMachine action still running for the previous one, and
                    // this call returns only when the flow completes.
                    val uiState = paywall.viewModel.uiState
                    val action = MagicStateMachine(paywall, null, 26)
                    label = 1
                    if (callSuspending { uiState.collectLatest(action as suspend (Any?) -> Unit) } === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            6 -> {
                val fragment = receiver as MagicComposeFragment
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    val selectedFlow = fragment.viewModel.selectedFlow
                    val stateFlow = fragment.viewModel.stateFlow
                    // The selected flow and the state flow are merged through CombinedFlow with a
                    // CoroutineLambda as the combine function. Each combined value goes to a
                    // MultiTaskSuspendLambda bound to the fragment, and collectLatest cancels the
                    // work for an older value when a newer one arrives.
                    val combine = CoroutineLambda(3, null, 14) as suspend (Any?, Any?) -> Any?
                    val combined = CombinedFlow(selectedFlow, stateFlow, combine, 0)
                    val action = MultiTaskSuspendLambda(fragment, null, 27)
                    label = 1
                    if (callSuspending { combined.collectLatest(action) } === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Does not suspend and does not check label, because label here is the index passed to
            // snapToIndex; running the same instance twice snaps to the same index twice.
            7 -> {
                (receiver as LazyListStateHolder).snapToIndex(label)
                return Unit
            }
            8 -> {
                val node = receiver as PointerHandlerNode
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1 && label != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    val handler: PointerInputEventHandler = node.handler
                    // Sets state 2 rather than 1, and the resume check above accepts both values.
                    // The handler is called as an extension with the node as receiver.
                    label = 2
                    if (callSuspending { with(handler) { node.invoke() } } === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            9 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Cases 9, 12 and 20 return the call's value rather than Unit, so on resume
                    // the stored result becomes this coroutine's return value.
                    return result.getOrThrow()
                } else {
                    val preferences = (receiver as ValbeTorRefresher).preferencesRepository.preferences
                    val predicate = MagicActionLambda(21) as suspend (Any?) -> Boolean
                    label = 1
                    // Returns straight through, which is either COROUTINE_SUSPENDED or the first
                    // preferences value that the MagicActionLambda predicate accepts.
                    return callSuspending { preferences.firstMatching(predicate) }
                }
            }
            10 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    val coins = receiver as CoinsRepositoryImpl
                    label = 1
                    if (callSuspending { coins.refreshCoins(true, true) } === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            11 -> {
                val dashboard = receiver as DashboardRepositoryImpl
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    // All three dashboard flows are merged into one, so an emission from any of
                    // them triggers the SetFlagSuspendLambda action, and collectLatest cancels a
                    // still-running action when the next emission arrives.
                    val flows = arrayOf(dashboard.magicItems, dashboard.magicCategories, dashboard.communityMagicItems)
                    val merged = LimitedMergeFlow(
                        ArrayIterable(flows), EmptyCoroutineContext, -2, OverflowPolicy.SUSPEND, 1
                    )
                    val action = SetFlagSuspendLambda(dashboard, null, 0) as suspend (Any?) -> Unit
                    label = 1
                    if (callSuspending { merged.collectLatest(action) } === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            12 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    return result.getOrThrow()
                } else {
                    val userState = (receiver as UserIdentityProvider).getUserState()
                    val filtered = UserStateFilter(userState, 1)
                    label = 1
                    // Returns the first value that UserStateFilter lets through from the user
                    // state flow, or COROUTINE_SUSPENDED while it waits.
                    return callSuspending { filtered.first() }
                }
            }
            13 -> {
                val store = receiver as SelectedItemsStore
                // Read on every entry, first and resumed alike, so the merge below always writes
                // into the store's current list.
                val cells: SnapshotStateList<String> = store.savedIds
                val suspended = COROUTINE_SUSPENDED
                val loaded: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On resume the loaded preferences arrive as the result value, so the merge
                    // below runs the same whether or not first() suspended.
                    loaded = result.getOrThrow()
                } else {
                    val preferences = store.dataStore.preferences
                    label = 1
                    loaded = callSuspending { preferences.first() }
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                // Adds only the saved cells that are not already present, keeping the existing
                // order and appending new ones. For example, ids [a, b] with savedCells [b, c]
                // become [a, b, c]. A value repeated within savedCells is added once, because
                // contains sees the earlier add.
                for (cell in (loaded as AppPreferences).savedCells) {
                    if (!cells.contains(cell)) {
                        cells.add(cell)
                    }
                }
                return Unit
            }
            14 -> {
                val sync = receiver as SubscriptionSync
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    // A flow is built from the ReceiverCoroutine producer and collected in full
                    // with SubscriptionCollector bound to sync. This case ends only when that flow
                    // completes.
                    val producer = ReceiverCoroutine(2, null, 3)
                    val flow = ProducerFlow(producer)
                    val collector = SubscriptionCollector(sync, 16)
                    label = 1
                    if (callSuspending { flow.collect(collector) } === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            15 -> {
                val users = receiver as UserRepositoryImpl
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    val currentUser = users.userState
                    // userState passes through SetFlagFlow, then transformLatest with
                    // DeferredCollector, so a new user state cancels the transform still running
                    // for the previous one. CombinedCollector then maps the result before
                    // MagicStateStore receives each value.
                    val transformed = SetFlagFlow(currentUser, 7).transformLatest(DeferredCollector(null, users, 9))
                    val mapped = CombinedCollector(transformed, 21)
                    val action = MagicStateStore(users, null, 6)
                    label = 1
                    if (callSuspending { mapped.collectLatest(action) } === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            16 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    val offset = (receiver as Swiper).offset
                    // The spring has stiffness 400 and treats the offset as settled within 0.5 of
                    // the target, and the Swiper offset is animated back to 0.
                    val spec = springSpec(stiffness = 400.0f, visibilityThreshold = 0.5f)
                    label = 1
                    if (callSuspending { offset.animateToValue(0.0f, spec, true) } === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            17 -> {
                val prefetcher = receiver as Prefetcher
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    // The receiver's own suspending method does all the work. Case 18 follows the
                    // same shape with database.initialize.
                    label = 1
                    if (callSuspending { prefetcher.prefetch() } === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            18 -> {
                val database = receiver as DatabaseController
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    label = 1
                    if (callSuspending { database.initialize() } === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            19 -> {
                val gridState = receiver as GridLayoutState
                // The grid case runs synchronously and never suspends; label holds the requested
                // item index, named newDerivedMaxCols here.
                var remeasureCellCount = false
                val newDerivedMaxCols = label

                val indicesToInvalidate = gridState.scrollPosition
                // A remeasure is needed unless the grid already sits exactly at the requested
                // index with offset 0. For example, position (index 4, offset 0) with target 4
                // needs none, while target 6 or offset 12 does.
                if (indicesToInvalidate.index != newDerivedMaxCols || indicesToInvalidate.scrollOffset != 0)
                    remeasureCellCount = true

                if (remeasureCellCount)
                    // The item animator is reset only when the position is about to change, so a
                    // request that changes nothing leaves running item animations alone.
                    gridState.itemAnimator.reset()

                val layoutInfo = gridState.layoutInfo
                val positionedItems = layoutInfo.visibleItemsInfo
                // Stays null when nothing is visible or when the target lies outside the
                // first-to-last visible index range. For example, with items 3 to 10 visible,
                // target 12 yields null without any search.
                val item: GridItemInfo? =
                    if (positionedItems.isEmpty())
                        null
                    else {
                        val firstItem = firstElement(positionedItems)
                        val lastItem = lastElement(positionedItems)

                        // Inside the visible range, searchSorted looks up the target among the
                        // visible items using IndexComparison, and elementOrNull returns null if
                        // the search result does not name an element.
                        if (newDerivedMaxCols <= lastItem.index && firstItem.index <= newDerivedMaxCols)
                            elementOrNull(
                                searchSorted(positionedItems.size, positionedItems, IndexComparison(newDerivedMaxCols, 5)),
                                positionedItems
                            )
                        else
                            null
                    }


                // A visible target with a needed change keeps each lane's current offset and
                // shifts it by the item's own offset, so the list moves by the item's distance
                // from its slot. Otherwise the position is reset to the target index.
                if (item != null && remeasureCellCount) {
                    val laneOffsets = indicesToInvalidate.scrollOffsets
                    val laneAssignment = layoutInfo.orientation
                    val newItemOffset =
                        if (laneAssignment == ScrollOrientation.Vertical)
                            // The offset is read from one 64-bit packed value: vertical grids take
                            // its low 32 bits and other orientations take its high 32 bits, so
                            // only the main-axis coordinate is used.
                            item.offset.packedValue and 4294967295L
                        else
                            item.offset.packedValue shr 32
                    // One entry per lane. For example, lane offsets [10, 30] with an item offset
                    // of 120 give [130, 150].
                    val newPlacements = IntArray(laneOffsets.size) { lane ->
                        laneOffsets[lane] + newItemOffset.toInt()
                    }
                    indicesToInvalidate.updateScrollOffset(newPlacements)
                } else {
                    // The lanes' indices are refilled from the target (the current number of lanes
                    // passed in), every offset starts at zero, and the last known item key is
                    // cleared, so the next layout does not restore by an old item key.
                    indicesToInvalidate.requestPositionAndForgetLastKnownKey(newDerivedMaxCols, 0)
                }
                // Forces a remeasure after either update so the new position takes effect on the
                // next layout pass. If no remeasurement is attached, this step is skipped.
                gridState.remeasurement?.forceRemeasure()
                return Unit
            }
            else -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    return result.getOrThrow()
                } else {
                    val worker = receiver as Worker
                    label = 1
                    // Returns the worker's awaited result directly, or COROUTINE_SUSPENDED; on
                    // resume the resume branch above returns the stored value instead.
                    return callSuspending { worker.awaitResult() }
                }
            }
        }
    }
}
