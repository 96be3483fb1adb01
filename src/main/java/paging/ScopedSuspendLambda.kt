/*
 * Runs one of many small coroutine bodies through a single suspend function object, with the body
 * picked by the integer kind. Each branch of invoke casts primary, secondary and sometimes the
 * call's own argument to the types that branch expects, so a wrong pairing of kind and captured
 * values fails with a ClassCastException only when the block is invoked. Several branches pass the
 * work on by building further block objects, such as ScopeBlock, SuspendDispatchLambda,
 * ChannelForwarder and InteractionCollector, each with its own kind number. Kinds 5 and 13 and the
 * fallback branch return a value, and every other kind returns Unit.
 */
@file:Suppress("UNCHECKED_CAST")

package paging

import ai.GenerationRequest
import android.net.Uri
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.ProduceStateScope
import animation.CapturingLambda
import blocks.ScopeBlock
import chat.ChatUiStateClosing
import app.chat.ai.ContentLoader
import app.ui.compose.ChannelForwarder
import app.paging.CommunityController
import app.deeplink.AppStartupViewModel
import app.ai.profile.SuspendDispatchLambda
import events.Event
import app.feed.FeedActionLambda
import flows.EmitterBlock
import flows.InteractionCollector
import generation.Generator
import app.chat.ai.LaunchBlock
import imports.ImportViewModel
import interests.Interest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.chat.components.DemographicMapper
import model.ResultKey
import model.ResultsEvent
import model.SubscriptionStatus
import results.CompletedState
import results.ResetState
import results.ResultsViewModel
import safety.SafeCall
import app.timer.TrimViewModel
import timing.Durations
import java.io.File
import java.time.LocalDateTime

// One suspend block per kind; primary and secondary hold the captured values.
// For some kinds the block's own argument is used instead of primary.
class ScopedSuspendLambda(private val kind: Int, private val primary: Any?, private val secondary: Any?) : suspend (Any?) -> Any? {
    /** The form its launchers build it in: the captured values, a completion (none), then the kind. */
    constructor(primary: Any?, secondary: Any?, completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(kind, primary, secondary)

    /**
     * Any kind without its own branch, including negative numbers and anything above 28, falls
     * through to the last branch, which treats the argument as text.
     */
    override suspend fun invoke(value: Any?): Any? = when (kind) {
        // Suspends until the updates flow completes; secondary!! throws NullPointerException when
        // secondary is null, before anything is collected.
        0 -> {
            (primary as BuildOutgoingMessagesContinuation).updates.collect(ChannelForwarder(secondary!!, 9))
            Unit
        }
        1 -> {
            // Catching Throwable also catches cancellation, so h receives the error in every
            // failure case, and g runs only after the child scope and all of its children have
            // finished normally.
            val channel = secondary as u20.h_2<*>
            try {
                coroutineScope(ScopeBlock(channel, primary, null))
                channel.g(null)
            } catch (e: Throwable) {
                channel.h(false, e)
            }
            Unit
        }
        2 -> {
            // coroutineScope returns only after every coroutine started inside EmitterBlock has
            // finished.
            coroutineScope(EmitterBlock(value, secondary, null))
            Unit
        }
        3 -> {
            val time = secondary as LocalDateTime?
            val state = value as ProduceStateScope<Long>
            // Counts down the seconds left until the given time, once a second
            while (time != null) {
                // If the target time is 90 seconds ahead, the state takes the values 90, 89 and so
                // on down to 0 and then the loop stops. A time already in the past publishes one
                // negative value and stops. A null time returns at once and leaves the state
                // unchanged.
                val now = LocalDateTime.now()
                val seconds = Durations.between(now, time).seconds
                state.value = seconds
                if (state.value <= 0L) {
                    break
                }
                delay(1000L)
            }
            Unit
        }
        4 -> {
            val draggable = primary as p1.p_2
            // The ScopeBlock is built with kind 19 and runs under UserInput priority.
            draggable.c.mutateWith(draggable.b, MutatePriority.UserInput, ScopeBlock(draggable, secondary, null, 19))
            Unit
        }
        5 -> {
            // The launched job is cancelled in finally, so it never outlives this call, whether
            // receive returns, throws or is cancelled. The received element becomes the result.
            val job = (value as CoroutineScope).launch(block = LaunchBlock(2, null, 2))
            try {
                (secondary as ReceiveChannel<*>).receive()
            } finally {
                job.cancel(null)
            }
        }
        6 -> {
            val logic = secondary as p1.r1_2
            val scope = value as CoroutineScope
            try {
                // Each pass suspends on receive before reading the two values, so the loop checks
                // isActive only between events.
                while (scope.coroutineContext.isActive) {
                    val event = logic.e.receive()
                    val f = logic.d.X(p1.k1_2.a)
                    val f1 = logic.d.X(p1.k1_2.b)
                    p1.r1_2.a(logic, logic.a_4, event, f, f1)
                }
            } finally {
                // Reset on every exit path, including cancellation while waiting in receive.
                logic.g = null
            }
            Unit
        }
        7 -> {
            (primary as p1.w2_2).f(MutatePriority.UserInput, secondary as Function2<*, *, *>)
            Unit
        }
        8 -> {
            val config = primary as p1.y_2
            // The flag only flips the sign: true gives -1.0, false gives 1.0, and the result is
            // combined with config.a.
            val f = if (config.b) -1.0f else 1.0f
            (secondary as p1.p2).H0.b(z4.q_2.h(f, config.a), false)
            Unit
        }
        9 -> {
            (primary as Job).join()
            (secondary as p1.v1_2).e()
            Unit
        }
        10 -> {
            val store = (secondary as CommunityController).store
            // The value is not handled here; the store's executor receives it inside a dispatch
            // block of kind 24.
            store.executor.execute(0, SuspendDispatchLambda(store, value, null, 24))
            Unit
        }
        11 -> {
            // Kinds 11, 14 and 21 differ only in the dispatch kind (25, 26, 29) and in whether
            // SafeCall.attempt or attemptQuietly runs it.
            SafeCall.attempt(SuspendDispatchLambda(primary, secondary, null, 25))
            Unit
        }
        12 -> {
            val userRepository = (primary as TrimViewModel).userRepository
            // Interests are mapped one by one in order; an empty list sets an empty demographics
            // list.
            val demographics = (secondary as List<Interest>).map { DemographicMapper.toDemographicType(it) }
            userRepository.setDemographics(demographics)
            Unit
        }
        13 -> {
            Generator.generate(primary as Generator, secondary as GenerationRequest, 0)
        }
        14 -> {
            SafeCall.attempt(SuspendDispatchLambda(primary, secondary, null, 26))
            Unit
        }
        15 -> {
            val key = secondary as ResultKey
            val viewModel = primary as ResultsViewModel
            // cancelAndJoin waits until the old job has finished before the state is reset, so the
            // reset is not followed by a late write from that job.
            if (viewModel.processingState.value != CompletedState) {
                viewModel.processingJob?.cancelAndJoin()
                viewModel.processingState.value = ResetState
            }
            viewModel.subscriptions.products.value
            viewModel.subscriptions.refresh()
            // A missing entry goes straight to the navigator; only a premium entry with status
            // NONE shows the event instead.
            val entry = viewModel.resultEntries.x.value[key]
            if (entry != null && entry.isPremium && viewModel.subscriptions.status.x.value == SubscriptionStatus.NONE) {
                viewModel.events.value = Event(ResultsEvent.SHOW_ADDITIONAL_RESULTS)
            } else {
                viewModel.navigator.open(key)
            }
            Unit
        }
        16 -> {
            val viewModel = primary as ResultsViewModel
            // Both outcomes publish an export event: a failure first goes to onError and then
            // gives Event(false), and a success gives Event(true).
            val result = viewModel.fileExporter.export(secondary as File)
            result.exceptionOrNull()?.let { viewModel.onError(false, it) }
            viewModel.exportState.value = Event(result.isSuccess)
            Unit
        }
        17 -> {
            // A new list is made for each invocation, so interactions tracked by one collection
            // never carry over to the next.
            val interactions = ArrayList<Any?>()
            (primary as InteractionSource).interactions.collect(InteractionCollector(20, interactions, secondary))
            Unit
        }
        18 -> {
            val indication = secondary as s2.a_2
            indication.x.interactions.collect(InteractionCollector(22, indication, value))
            Unit
        }
        19 -> {
            val animatable = (primary as CapturingLambda).captured as Animatable<Float, *>
            // Suspends until the animation reaches 0 or is cancelled.
            animatable.animateTo(0.0f, secondary as AnimationSpec<Float>)
            Unit
        }
        20 -> {
            (primary as ImportViewModel).importer.importFrom(secondary as Uri)
            Unit
        }
        21 -> {
            SafeCall.attemptQuietly(SuspendDispatchLambda(primary, secondary, null, 29))
            Unit
        }
        22 -> {
            val state = primary as t2.n_2
            val mode = state.a
            // Only animates when not already settled at the target for the current mode
            if (mode.e() == 0 && t2.n_2.j(state.f.e.value) == t2.n_2.j(state.d) ||
                mode.e() == 1 && t2.n_2.j(state.f.e.value) == t2.n_2.j(state.e)
            ) {
                Unit
            } else {
                val target = if (mode.e() == 0) state.h(state.d) else state.h(state.e)
                // PreventUserInput keeps user input from interrupting this animation while it
                // runs.
                state.g.mutate(MutatePriority.PreventUserInput, t2.l(state, target, secondary, null, 0))
                Unit
            }
        }
        23 -> {
            (primary as InteractionSource).interactions.collect(ChannelForwarder(secondary!!, 12))
            Unit
        }
        24 -> {
            val slider = primary as t2.g7_2
            // u0 is raised while the drag mutation runs and lowered when it ends, also by a throw.
            slider.u0.value = true
            try {
                slider.z0.mutateWith(slider.y0, MutatePriority.UserInput, secondary as ScopeBlock)
            } finally {
                slider.u0.value = false
            }
            Unit
        }
        25 -> {
            (primary as AppStartupViewModel).handleDeepLink(secondary as Uri, "deeplink")
            Unit
        }
        26 -> {
            SafeCall.attempt(FeedActionLambda(0, primary, secondary))
            Unit
        }
        27 -> {
            val focusState = primary as g3.z_2
            val tooltip = secondary as t2.ca_2
            // The two checks are independent: when a() is true only c runs; when it is false,
            // tooltip.a runs only if tooltip.b() is true.
            if ((focusState as g3.a0_2).a()) {
                tooltip.c(MutatePriority.PreventUserInput)
            }
            if (tooltip.b() && !(focusState as g3.a0_2).a()) {
                tooltip.a()
            }
            Unit
        }
        28 -> {
            // Any other value of primary makes this kind a no-op.
            if (primary is ChatUiStateClosing) {
                (secondary as t2.p0_2).a.b()
            }
            Unit
        }
        else -> {
            // Null or blank text such as "  " returns null without calling the loader; otherwise
            // getOrNull turns a failed fetch into null.
            val text = value as String?
            if (text == null || text.isBlank()) null
            else (secondary as ContentLoader).fetchContent(text).getOrNull()
        }
    }
}
