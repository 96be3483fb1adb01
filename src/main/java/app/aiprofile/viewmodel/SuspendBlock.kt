/*
 * Dispatches one suspend entry point to one of many unrelated jobs, chosen by the integer kind and
 * run against the object in target, which each branch casts to the type it expects. A caller
 * passes an instance where a two-argument suspend block is wanted. invoke(scope, completion)
 * starts that as a coroutine, and the suspending invoke then runs the chosen branch. Most branches
 * collect a flow or call a repository and return Unit, while kinds 11, 12 and 19 return a computed
 * value. Any kind not listed, negatives included, falls through to the sharing-session branch.
 */
package app.aiprofile.viewmodel

import app.tasks.SharingSession
import app.ui.TransformedFlow
import app.ui.compose.StateHandler
import app.ui.compose.StateObserver
import androidx.compose.runtime.withFrameMillis
import app.valbeza.App
import app.paywall.viewmodel.ScreenFragment
import app.core.NodeActions
import app.paywall2.EntryViewModel
import com.google.android.gms.internal.mlkit_vision_face_bundled.a0_2
import app.layout.InteractionCollector
import app.layout.InteractionTracker
import app.preferences.CombineTransform
import app.ui.compose3.DashboardViewModel as ContentViewModel
import app.ui.compose3.DetailsFragment
import app.ui.compose3.OverviewFragment
import app.realtime.StartupViewModel
import app.auth.credentials.MappedFlow
import app.ui.InvitedAiProfilesViewModel as StateController
import app.generation.state.ProcessCompleted
import app.generation.state.ProcessFailed
import app.rewards.ConfigViewModel
import app.media.NavigationEvent
import app.media.NavigationHandler
import i1.ItemList
import app.chat.ai.DataSource
import app.chat.ai.SessionHolder
import app.chat.ai.SharingTask
import app.chat.ai.ValuePredicate
import app.valbeza.screens.FeedViewModel
import app.valbeza.screens.LatestTransform
import media.SafeCall as ResultRunner
import app.analytics.events.Route
import app.analytics.events.UserType
import app.dashboard.ProcessViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import app.zalsano.SessionViewModel
import cyledex.AccountViewModel
import m2.BackgroundTask
import app.compose.lambda.FrameAction
import app.startup.BootstrapStep
import app.startup.StartupDependencies
import n1.FrameScheduler
import n1.FrameTargetImpl
import n1.NodeHandle
import app.textstyle.ResultFragment
import app.chat.message.Failed
import app.chat.message.Idle
import app.dashboard2.UserViewModel
import q4.PendingWork
import app.chat.share.ShareFragment
import so.FlowEvents

/**
 * Runs one of several suspend blocks, selected by [kind], against [target].
 */
class SuspendBlock(val target: Any?, val kind: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Wraps a plain suspend block with kind 23, so the suspending invoke calls that block and then
     * returns Unit.
     */
    constructor(block: suspend () -> Any?) : this(block, 23)

    /** As the callers build it: the target, an unused completion, then the kind. */
    constructor(target: Any?, completion: Continuation<*>?, kind: Int) : this(target, kind)

    /** Started as the callers' launch starts a suspend lambda: with the scope and the continuation to resume. */
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { invoke(scope as CoroutineScope) }.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

    /**
     * Each branch casts target to its own type and fails with an exception on a mismatch, so every
     * kind must be paired with the object its branch expects.
     */
    suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind) {
            // collectLatest cancels a handler still running for an older state when a newer one
            // arrives, so only the latest UI state is fully handled.
            0 -> (target as VideoFragment).viewModel.uiState.collectLatest(StateHandler(target, null, 3))
            1 -> (target as ScreenFragment).viewModel.uiState.collectLatest(StateHandler(target, null, 4))
            2 -> {
                val viewModel = target as EntryViewModel
                // The refresh finishes before isComplete is checked.
                viewModel.userRepository.refresh()
                if (viewModel.isComplete()) {
                    FlowEvents.send(Unit, viewModel.done, null)
                } else {
                    val cause =
                        when ((viewModel.userType.value as UserType).ordinal) {
                            0, 1 -> Route.PRIMARY
                            2, 3 -> Route.SECONDARY
                            else -> throw NoWhenBranchMatchedException()
                        }
                    viewModel.navigation.value = NavigationEvent(cause)
                }
            }
            // coroutineScope suspends until the handler and every child it launches have finished.
            3 -> coroutineScope(StateHandler(target as BackgroundTask, null, 18))
            4 -> {
                val self = target as InteractionTracker
                // A new ItemList is created each time this branch runs and is handed to the
                // collector along with the tracker.
                self.source.events.collect(InteractionCollector(ItemList(), self))
            }
            5 -> (target as OverviewFragment).viewModel.uiState.collectLatest(StateHandler(target, null, 6))
            6 -> (target as DetailsFragment).viewModel.uiState.collectLatest(StateHandler(target, null, 7))
            7 -> (target as ContentViewModel).draftRepository.loadResults()
            // Suspends until the init job is complete.
            8 -> (target as StartupViewModel).initJob.join()
            9 -> {
                val self = target as StateController
                val observer = StateObserver(self, 3)
                self.aiProfilesState.collect(observer)
            }
            10 -> (target as ConfigViewModel).configRepository.fetch()
            11 -> {
                val state = (target as SessionHolder).state
                val predicate = ValuePredicate(2, null, 0)
                // Returns the first state value the predicate accepts, suspending until one
                // arrives.
                return state.first(predicate)
            }
            // Returns the first emitted value. If the flow completes without emitting, first
            // throws NoSuchElementException.
            12 -> return (target as DataSource).values.first()
            13 -> {
                val self = target as FeedViewModel
                // flatMapLatest drops the inner flow of a superseded source value, and
                // collectLatest cancels the handler for a superseded result.
                val query = self.source.flatMapLatest(LatestTransform(null, self, 0))
                query.collectLatest(StateHandler(self, null, 15))
            }
            14 -> (target as SessionRepository).update(null, false)
            15 -> {
                val viewModel = target as ProcessViewModel
                // Suspends until the transformed process state emits once, and only then does the
                // auto-close countdown start.
                TransformedFlow(viewModel.processState, 18).first()

                // A null auto-close setting ends the branch early with Unit, so no timer runs.
                val shouldAutoClose =
                    viewModel.propertiesRepository.properties.value
                        .processScreenAutoCloseSec
                        ?: return Unit

                // Converts seconds to milliseconds: a setting of 5 waits 5000 ms.
                delay(shouldAutoClose * 1000L)

                // The state is read again after the wait, so the screen closes only if the process
                // has completed or failed by then.
                if (viewModel.processState.value is ProcessCompleted || viewModel.processState.value is ProcessFailed) {
                    FlowEvents.send(Unit, viewModel.closeScreen, null)
                }
            }
            // If the handler is null the call is skipped, and the branch just returns Unit.
            16 -> (target as NavigationHandler?)?.handle(false)
            17 -> {
                val self = target as SessionViewModel
                // combine emits once both flows have a value, then again on each change to either
                // one. collectLatest cancels the handler for an outdated pair.
                combine(
                    MappedFlow(self.sessionRepository.userState, 7),
                    self.sessionRepository.sessionState,
                    CombineTransform(3, null, 3),
                ).collectLatest(StateHandler(self, null, 17))
            }
            18 -> {
                val viewModel = target as AccountViewModel
                viewModel.userRepository.refresh()
                if (viewModel.isComplete()) {
                    FlowEvents.send(Unit, viewModel.done, null)
                } else {
                    val cause =
                        when ((viewModel.userType.value as UserType).ordinal) {
                            0, 1 -> Route.PRIMARY
                            2, 3 -> Route.SECONDARY
                            else -> throw NoWhenBranchMatchedException()
                        }
                    viewModel.navigation.value = NavigationEvent(cause)
                }
            }
            19 -> {
                val bootstrapper = target as StartupDependencies
                // The first-start check runs inside a tracked phase, and its result is returned to
                // the caller.
                return bootstrapper.appStartupTracker.trackPhase("bootstrap_first_start") { BootstrapStep(bootstrapper).checkFirstStart() }
            }
            20 -> NodeActions.perform(target as NodeHandle, null)
            21 -> {
                val scheduler = target as FrameScheduler
                // Waits for the first request before doing any frame work. A null channel skips
                // this wait.
                scheduler.frameRequests?.receive()
                // Waits for a frame whenever a frame target is set, then for the next request.
                while (true) {
                    if (scheduler.frameTarget != null) {
                        withFrameMillis(FrameAction(13))
                        (scheduler.frameTarget as FrameTargetImpl?)?.physicalFrame()
                    }
                    // The loop runs until the coroutine is cancelled, and each pass suspends on
                    // the channel for the next request.
                    scheduler.frameRequests?.receive()
                }
            }
            22 -> {
                // Kinds 22 and 23 both run the wrapped block, discard its result and return Unit.
                val self = target as suspend () -> Any?
                self()
            }
            23 -> {
                val self = target as suspend () -> Any?
                self()
            }
            24 -> (target as ResultFragment).viewModel.uiState.collectLatest(StateHandler(target, null, 24))
            25 -> {
                val app = target as App
                app.appInitializer.initialize(app)
            }
            26 -> (target as UserViewModel).userRepository.refresh(false)
            27 -> (target as PendingWork).run()
            28 -> {
                val fragment = target as ShareFragment
                a0_2.l(
                    fragment,
                    fragment.viewModel.shareRequests,
                    fragment.viewModel::onSharingFailure,
                    fragment.shareLauncher,
                )
            }
            else -> {
                // Any kind not matched above ends up here.
                val session = target as SharingSession
                try {
                    // A failure held in the returned result is passed to the listener wrapped in
                    // Failed.
                    ResultRunner.execute(SharingTask(session, null, 2)).exceptionOrNull()?.let {
                        session.listener(Failed(it))
                    }
                } finally {
                    // The finally block runs on success, failure or cancellation. It clears the
                    // active task before the listener receives Idle, so Idle always comes after
                    // any Failed.
                    session.activeTask = null
                    session.listener(Idle)
                }
            }
        }
        // Every branch that doesn't return early ends here with Unit.
        return Unit
    }
}
