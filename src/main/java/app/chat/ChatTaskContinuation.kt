/*
 * Packs many unrelated suspend blocks into one suspend function object whose branch is fixed by
 * the integer case chosen at construction. Each constructor writes its arguments into the three
 * untyped slots and picks a case, and invoke casts those slots back to the types that case
 * expects. The branches cover chat screen wiring, message polling and deletion, flow plumbing, a
 * paging event handler, drag and scroll helpers, and launching a magic template. Some branches
 * build further instances of this class: case 12 wraps each value in a case 11 instance, and case
 * 18 builds a case 17 instance. A slot holding the wrong type for its case only fails with
 * ClassCastException when invoke runs.
 */
package app.chat

import actions.DeleteMessageAction
import actions.RecordPermissionAction
import android.app.Activity
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.withStateAtLeast
import app.account.EventRepositoryImpl
import app.account.MagicVideoLimits
import app.domain.entities.ChatGenerationMode
import app.domain.entities.ChatGenerationModel
import app.domain.entities.ChatMessage
import app.domain.entities.Magic
import app.domain.entities.MagicItem
import app.domain.entities.MessageContent
import app.domain.entities.Status
import app.domain.repositories.AnalyticsRepository
import app.chat.GenerationChatViewModel
import app.paywall.MagicScreenState
import com.google.android.gms.internal.mlkit_vision_face_bundled.a0_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.gb_2
import events.Event
import flows.MappedFlow
import fragments.ChatFragment
import inputs.InputMapper
import inputs.ViewModelCallback
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import lambdas.ScreenCollectLambda
import models.ChatErrorEvent
import models.PaywallSource
import models.SubscriptionStatus
import observers.StateUpdateLambda
import options.LaunchOption
import app.util2.j3_2
import app.util2.t3_2
import app.util2.u3_2
import app.util2.v3_2
import app.util2.w2_2
import results.ResultCalls
import screens.ChatScreen
import sources.MessageSource
import tasks.FlowConditionLambda

/**
 * Suspend block whose behaviour is selected by [caseId]; [target], [holder] and [firstArg]
 * hold the values captured for the selected case.
 */
class ChatTaskContinuation private constructor(val caseId: Int) : suspend (Any?) -> Unit {

    /**
     * Read as the view model, event, drag state or source, depending on the case; the constructors
     * for cases 4, 5 and 27 fill it, and so do the generic four-argument one and case 24 (which
     * stores its action here).
     */
    var target: Any? = null
    /**
     * Second slot; for cases 10, 15 and 25 it holds the job or channel, and in case 17 it holds
     * the drag state.
     */
    var holder: Any? = null
    /**
     * Third slot; most cases keep the block, collector, context or id they run with here.
     */
    var firstArg: Any? = null

    /**
     * Case 11 calls the stored transform with the stored collector and the value passed to invoke;
     * case 12 creates one of these for every value it collects.
     */
    constructor(transform: suspend (ae.a_2, Any?) -> Unit, collector: ae.a_2) : this(11) {
        holder = transform
        firstArg = collector
    }

    /**
     * Case 24 keeps the action in target, which is unlike most cases, and reads only the c field
     * of the change when invoke runs.
     */
    constructor(action: suspend (p1.v1_2, h3.b_2) -> Unit, scope: p1.v1_2, change: v3.w_2) : this(24) {
        target = action
        holder = scope
        firstArg = change
    }

    /**
     * The caller must fill the exact slots that caseId reads. Any caseId outside 0 to 28 reaches
     * the else branch and runs startMagic.
     */
    constructor(target: Any?, holder: Any?, firstArg: Any?, caseId: Int) : this(caseId) {
        this.target = target
        this.holder = holder
        this.firstArg = firstArg
    }

    /**
     * Leaves target null; dragWithMutex uses this form for case 17, with the drag state in holder
     * and the caller's block in firstArg.
     */
    constructor(holder: Any?, firstArg: Any?, caseId: Int) : this(caseId) {
        this.holder = holder
        this.firstArg = firstArg
    }

    /**
     * Suits cases that read only firstArg, such as 9 and 28.
     */
    constructor(firstArg: Any?, caseId: Int) : this(caseId) {
        this.firstArg = firstArg
    }

    /**
     * Case 5 polls the message with this id.
     */
    constructor(viewModel: ChatViewModel, messageId: String) : this(5) {
        target = viewModel
        firstArg = messageId
    }

    /**
     * Case 4; the FlowCollector arrives as the invoke argument and is not stored here.
     */
    constructor(viewModel: ChatViewModel) : this(4) {
        target = viewModel
    }

    /**
     * Case 2 stores the fragment in holder, while case 1 keeps it in firstArg, so the two
     * constructors are not interchangeable.
     */
    constructor(fragment: ChatFragment, viewModel: ChatViewModel, context: Context) : this(2) {
        holder = fragment
        target = viewModel
        firstArg = context
    }

    /**
     * Case 1; the launcher goes into holder and is forwarded unchanged to a0_2.l.
     */
    constructor(fragment: ChatFragment, viewModel: ChatViewModel, launcher: f.i_2) : this(1) {
        firstArg = fragment
        target = viewModel
        holder = launcher
    }

    /**
     * Case 3 takes both ids from the message inside the action.
     */
    constructor(action: DeleteMessageAction, viewModel: ChatViewModel) : this(3) {
        firstArg = action
        target = viewModel
    }

    /**
     * Case 25 runs the block only after this job has finished.
     */
    constructor(block: suspend (CoroutineScope) -> Unit, job: kotlinx.coroutines.Job) : this(25) {
        holder = job
        firstArg = block
    }

    /**
     * Case 10 attaches a completion handler to the job and then runs the block with the producer.
     */
    constructor(job: kotlinx.coroutines.Job, block: suspend (oa.p2) -> Unit) : this(10) {
        holder = job
        firstArg = block
    }

    /**
     * Case 15 builds a new producer from the invoke scope and this channel.
     */
    constructor(channel: u20.h_2, block: suspend (oa.p2) -> Unit) : this(15) {
        holder = channel
        firstArg = block
    }

    /**
     * Case 12 collects this flow and applies the transform to each value.
     */
    constructor(flow: Flow<Any?>, transform: suspend (ae.a_2, Any?) -> Unit) : this(12) {
        holder = flow
        firstArg = transform
    }

    /**
     * Case 27 reads all three: it observes the source, maps values with the mapper and writes them
     * into the state.
     */
    constructor(source: MessageSource, mapper: InputMapper, state: MutableState<*>) : this(27) {
        target = source
        holder = mapper
        firstArg = state
    }

    /**
     * The meaning of arg depends on the case: a collector, a scope, a producer or a drag scope.
     * Cases 0 to 3, 5, 6, 8, 14, 16, 18, 24, 27 and the else branch ignore it.
     */
    override suspend fun invoke(arg: Any?) {
        when (caseId) {
            0 -> collectEffects()
            1 -> observeRequests()
            2 -> checkRecordPermission()
            3 -> deleteMessage()
            4 -> emitCount(arg)
            5 -> pollMessage()
            6 -> applyGenerationSelection()
            7 -> collectSnapshots(arg)
            8 -> produceFromFlow()
            9 -> emitIndexedValues(arg)
            10 -> runProducerWithCompletion(arg)
            11 -> transformValue(arg)
            12 -> collectLatestInto(arg)
            13 -> collectChannel(arg)
            14 -> presentPageEvent()
            15 -> runProducer(arg)
            16 -> collectScreenState()
            17 -> dragWithState(arg)
            18 -> dragWithMutex()
            19 -> drag2DWithState(arg)
            20 -> dispatchDragEvents(arg)
            21 -> notifyDragStopped(arg)
            22 -> dispatchScrollEvents(arg)
            23 -> scrollWithLogic(arg)
            24 -> invokeWithPosition()
            25 -> awaitThenInvoke(arg)
            26 -> launchAndAwaitGestures(arg)
            27 -> awaitAndCollectWithTimeout()
            // Any caseId above 28 or below 0 falls through to startMagic.
            28 -> loadTemplateItem(arg)
            else -> startMagic()
        }
    }

    /**
     * collectLatest cancels the lambda still handling an earlier effect once a newer effect
     * arrives.
     */
    private suspend fun collectEffects() {
        val viewModel = target as ChatViewModel
        viewModel.effectFlow.collectLatest(
            ScreenCollectLambda(holder as f.i_2, viewModel, firstArg as Context, null, 4)
        )
    }

    private suspend fun observeRequests() {
        val viewModel = target as ChatViewModel
        a0_2.l(
            firstArg as ChatFragment,
            viewModel.requestFlow,
            ViewModelCallback(viewModel, 22),
            holder as f.i_2
        )
    }

    /**
     * Suspends until the fragment's view lifecycle is at least RESUMED, and only then checks the
     * permission and sends the action.
     */
    private suspend fun checkRecordPermission() {
        val lifecycle = (holder as ChatFragment).viewLifecycleOwner.lifecycle
        val viewModel = target as ChatViewModel
        val context = firstArg as Context
        lifecycle.withStateAtLeast(Lifecycle.State.RESUMED) {
            viewModel.onEvent(
                RecordPermissionAction(x7.c_2.t(context, "android.permission.RECORD_AUDIO"))
            )
        }
    }

    /**
     * attempt turns the delete task into a result. On failure the error is published to the UI and
     * logged twice: once as a raw error and once as a ChatErrorEvent carrying the server id. A
     * null message leaves an empty suffix.
     */
    private suspend fun deleteMessage() {
        val viewModel = target as ChatViewModel
        val action = firstArg as DeleteMessageAction
        val localId = action.message.localId
        val serverId = action.message.serverId
        val result = ResultCalls.attempt(DeleteMessageTask(viewModel, localId, serverId, null))
        val error = result.exceptionOrNull()
        if (error != null) {
            val analytics: AnalyticsRepository = viewModel.analytics
            viewModel.errorEvent.value = Event(error)
            analytics.logError(null, error)
            analytics.logEvent(
                ChatErrorEvent(serverId, "Error while delete message - " + (error.message ?: ""))
            )
        }
    }

    /**
     * Emits only when the count task succeeds, so a failed task leaves the collector with no value
     * at all.
     */
    private suspend fun emitCount(arg: Any?) {
        val collector = arg as FlowCollector<Int>
        val result = ResultCalls.attempt(CountTask(target as ChatViewModel, null, 1))
        if (result.isSuccess) {
            val count = (result.getOrNull() as Number).toInt()
            collector.emit(count)
        }
    }

    // Polls the message every two seconds while it is still being processed.
    private suspend fun pollMessage() {
        val viewModel = target as ChatViewModel
        val messageId = firstArg as String
        // Exits only when a fetched message is non-null and its content is not processing content
        // with status IN_PROGRESS. A failed fetch that gives null is retried after the same delay,
        // so the loop runs until its coroutine is cancelled.
        while (true) {
            val result = ResultCalls.attempt(FetchMessageTask(viewModel, messageId, null, 1))
            val current = result.getOrNull() as ChatMessage?
            val content = current?.content
            val processing = content as? MessageContent.ProcessingContent
            val status = processing?.status
            if (status == Status.IN_PROGRESS) {
                val inProgress = requireNotNull(current)
                val store = viewModel.messageStore
                // Each in-progress snapshot is written to the local store before the next wait.
                store.dao.insertAll(listOf(store.mapper.toEntity(inProgress)))
                delay(2000L)
            } else if (current != null) {
                // The finished message is handled in a fixed order: refresh, store, then hand it
                // to the message handler. For example, fetches returning IN_PROGRESS, IN_PROGRESS
                // and then another status give two inserts about 2000 ms apart, then the final
                // three steps.
                viewModel.refreshableRepository.refresh()
                val store = viewModel.messageStore
                store.dao.insertAll(listOf(store.mapper.toEntity(current)))
                viewModel.messageHandler.onMessage(current, null)
                return
            } else {
                delay(2000L)
            }
        }
    }

    private suspend fun applyGenerationSelection() {
        val viewModel = target as ChatViewModel
        // Suspends until generationModes gives a value that passes the condition lambda.
        val modes = viewModel.generationModes.first(FlowConditionLambda(2, null, 5)) as List<ChatGenerationMode>?
        if (modes != null) {
            val modeId = holder as String
            val mode = modes.firstOrNull { it.id == modeId }
            if (mode != null) {
                val modelId = firstArg as String
                val model: ChatGenerationModel? = mode.models.firstOrNull { it.id == modelId }
                // The mode is selected even when the model id matches nothing; a found model is
                // selected only after its mode.
                viewModel.selectMode(mode)
                if (model != null) {
                    viewModel.selectModel(model)
                }
            }
        }
    }

    private suspend fun collectSnapshots(arg: Any?) {
        val scope = arg as CoroutineScope
        // Collects snapshot changes of the stored state in the scope passed to invoke.
        snapshotFlow(d2.i0_2(holder as State<*>, 4)).collect(af.t_2(9, firstArg as l1.b_2, scope))
    }

    private suspend fun produceFromFlow() {
        val scope = firstArg as ProduceStateScope<Any?>
        val flow = holder as Flow<Any?>
        val context = target as CoroutineContext
        // With an empty context the flow is collected right in the producer. Any other context
        // wraps the collection in withContext.
        if (context == EmptyCoroutineContext) {
            flow.collect(o7.a_2(scope, 0))
        } else {
            withContext(context, id.r0_2(flow, scope, null, 26))
        }
    }

    private suspend fun emitIndexedValues(arg: Any?) {
        val collector = arg as FlowCollector<Any?>
        val source = firstArg as androidx.lifecycle.k1_2
        // The values are read before start() is called on source.Y, then emitted in list order.
        val values = (source.x as b10.y_2).i() as List<*>
        (source.Y as s20.c2_2).start()
        for (value in values) {
            collector.emit(value as IndexedValue<*>)
        }
    }

    private suspend fun runProducerWithCompletion(arg: Any?) {
        val producer = arg as oa.p2
        (holder as kotlinx.coroutines.Job).invokeOnCompletion(c4.p_2(producer, 23))
        (firstArg as (suspend (oa.p2) -> Unit)).invoke(producer)
    }

    private suspend fun transformValue(arg: Any?) {
        (holder as (suspend (ae.a_2, Any?) -> Unit)).invoke(firstArg as ae.a_2, arg)
    }

    private suspend fun collectLatestInto(arg: Any?) {
        val producer = arg as oa.p2
        val flow = holder as Flow<Any?>
        // One collector wraps the producer and is shared by every transformed value.
        val collector = ae.a_2(producer)
        // collectLatest cancels a transform still running for an older value once a newer value
        // arrives.
        flow.collectLatest(
            ChatTaskContinuation(firstArg as (suspend (ae.a_2, Any?) -> Unit), collector)
        )
    }

    private suspend fun collectChannel(arg: Any?) {
        val scope = arg as CoroutineScope
        v20.q1_2.l(holder as u20.h_2).collect(oa.g1_2(firstArg as oa.i1_2, scope))
    }

    private suspend fun presentPageEvent() {
        val event = target as oa.p0_2
        val presenter = holder as pa.a_2
        val pagingData = firstArg as oa.o1_2
        // An o0_2 event is replaced as a single page at index 0. The boolean passed shows whether
        // event.b carried source load states.
        if (event is oa.o0_2) {
            val sourceStates = event.b
            pa.a_2.a(
                presenter,
                listOf(oa.v2_2(0, event.a)),
                0,
                0,
                sourceStates != null,
                sourceStates,
                null,
                pagingData.c
            )
        } else if (event is oa.k0_2 && event.a == oa.d0_2.REFRESH) {
            // A refresh insert is handed whole to pa.a_2.a, with its fields in order.
            pa.a_2.a(presenter, event.b, event.c, event.d, true, event.e, event.f, pagingData.c)
        } else if (event is oa.k0_2) {
            // When presenter.j is true, the coroutine yields once before the event is applied.
            if (presenter.j.value as Boolean) {
                yield()
            }
            presenter.d.e(event)
            val items = presenter.m
            items.d.value = items.c.b()
            presenter.e.d(event.e, event.f)
            // The load states are read after presenter.e.d has updated them. If they are still
            // null, an exception stops the handling.
            val sourceStates = (presenter.e.c.x.value as oa.i_2?)?.d
                ?: throw IllegalStateException("PagingDataPresenter.combinedLoadStatesCollection.stateFlow should not hold null CombinedLoadStates after Insert event.")
            val prependEnded = sourceStates.b.a
            val appendEnded = sourceStates.c.a
            // No hint is needed when a PREPEND event arrives and prepend has ended, or an APPEND
            // event arrives and append has ended. For example, an APPEND with appendEnded true
            // gives false, and presenter.h is then cleared.
            val hintNeeded = !(event.a == oa.d0_2.PREPEND && prependEnded || event.a == oa.d0_2.APPEND && appendEnded)
            val pagesEmpty = event.b.all { (it as oa.v2_2).b.isEmpty() }
            if (!hintNeeded) {
                presenter.h = false
            } else if (presenter.h || pagesEmpty) {
                val pageStore = presenter.d
                // With pageStore.c = 10 and pageStore.b = 20, an index presenter.i of 25 lies
                // inside 10..30 and clears h. An index of 40, or any index when every page is
                // empty, sends pageStore.a(40) to presenter.b instead.
                if (!pagesEmpty && presenter.i >= pageStore.c && presenter.i <= pageStore.c + pageStore.b) {
                    presenter.h = false
                } else {
                    presenter.b?.h(pageStore.a(presenter.i))
                }
            }
        } else if (event is oa.h0_2) {
            if (presenter.j.value as Boolean) {
                yield()
            }
            presenter.d.e(event)
            val items = presenter.m
            items.d.value = items.c.b()
            val loadStates = presenter.e
            // Applies the load state update built here, then clears h, so no hint is pending after
            // this event.
            loadStates.c(b3.a0_2(12, null, loadStates))
            presenter.h = false
        } else if (event is oa.l0) {
            presenter.e.d(event.a, event.b)
        }
        // Listeners run after insert, drop and static events but not after l0. Iterating a
        // CopyOnWriteArrayList means listeners added during the loop are not called in this pass.
        if (event is oa.k0_2 || event is oa.h0_2 || event is oa.o0_2) {
            for (listener in presenter.f as CopyOnWriteArrayList<() -> Unit>) {
                listener()
            }
        }
    }

    private suspend fun runProducer(arg: Any?) {
        val scope = arg as CoroutineScope
        // The producer is built from the invoke scope and the stored channel each time this case
        // runs.
        val producer = oa.p2(scope, holder as u20.h_2)
        (firstArg as (suspend (oa.p2) -> Unit)).invoke(producer)
    }

    private suspend fun collectScreenState() {
        val screen = target as ChatScreen
        // The lambda gets the screen and both stored states, and collectLatest restarts it for
        // every new state.
        screen.screenViewModel().stateFlow.collectLatest(
            ScreenCollectLambda(screen, holder as State<*>, firstArg as State<*>, null, 5)
        )
    }

    private suspend fun dragWithState(arg: Any?) {
        val dragState = holder as p1.n_2
        val dragging = dragState.d
        val scope = arg as p1.z1_2
        // The flag is true only while the block runs; finally resets it even when the block throws
        // or is cancelled.
        dragging.value = true
        try {
            (firstArg as (suspend (p1.z1_2) -> Unit)).invoke(scope)
        } finally {
            dragging.value = false
        }
    }

    private suspend fun dragWithMutex() {
        val dragState = target as p1.n_2
        val mutex = dragState.c
        val dragScope = dragState.b
        val priority = holder as n1.g1_2
        // Wraps the caller's block in case 17, so the flag handling runs inside the scope that
        // de.j0_2 sets up with the priority, mutex and drag scope.
        val block = ChatTaskContinuation(dragState, firstArg, 17)
        coroutineScope(de.j0_2(priority, mutex, block, dragScope, null))
    }

    private suspend fun drag2DWithState(arg: Any?) {
        val dragState = holder as p1.p_2
        val scope = arg as p1.o_2
        // Same flag handling as case 17, for the block stored as t3_2.
        dragState.d.value = true
        try {
            (firstArg as t3_2).invoke(scope)
        } finally {
            dragState.d.value = false
        }
    }

    private suspend fun dispatchDragEvents(arg: Any?) {
        val dragScope = arg as p1.r0_2
        val node = firstArg as p1.u0_2
        (holder as p1.o0_2).invoke(n6.d_2(14, dragScope, node))
    }

    private suspend fun notifyDragStopped(arg: Any?) {
        val node = holder as p1.u0_2
        val scope = arg as CoroutineScope
        val velocity = (firstArg as p1.y_2).a
        // The velocity is scaled by -1.0f when node.H0 is true and by 1.0f otherwise. A Vertical
        // node.D0 then takes z4.q_2.e of the result, while any other orientation takes z4.q_2.d.
        val adjusted = z4.q_2.h(if (node.H0) -1.0f else 1.0f, velocity)
        val value = if (node.D0 == p1.s1_2.Vertical) z4.q_2.e(adjusted) else z4.q_2.d(adjusted)
        node.G0.invoke(scope, value)
    }

    private suspend fun dispatchScrollEvents(arg: Any?) {
        val scrollScope = arg as p1.u2_2
        val logic = firstArg as w2_2
        (holder as p1.o0_2).invoke(n6.d_2(15, scrollScope, logic))
    }

    private suspend fun scrollWithLogic(arg: Any?) {
        val logic = holder as w2_2
        // The drag scope is stored in logic.k before the block runs with logic.l.
        logic.k = arg as p1.z1_2
        (firstArg as (suspend (p1.u2_2) -> Unit)).invoke(logic.l)
    }

    private suspend fun invokeWithPosition() {
        // Only the c field of the change reaches the action, wrapped in a new h3.b_2.
        val position = (firstArg as v3.w_2).c
        (target as (suspend (p1.v1_2, h3.b_2) -> Unit)).invoke(holder as p1.v1_2, h3.b_2(position))
    }

    private suspend fun awaitThenInvoke(arg: Any?) {
        val scope = arg as CoroutineScope
        (holder as kotlinx.coroutines.Job).join()
        (firstArg as (suspend (CoroutineScope) -> Unit)).invoke(scope)
    }

    private suspend fun launchAndAwaitGestures(arg: Any?) {
        val scope = arg as CoroutineScope
        val state = firstArg as v3_2
        // UNDISPATCHED runs the new coroutine in place up to its first suspension, so it has
        // started before j3_2.g is called.
        scope.launch(start = CoroutineStart.UNDISPATCHED, block = u3_2(state, null))
        j3_2.g(holder as v3.z_2, d2.s1_2(state, scope, null))
    }

    private suspend fun awaitAndCollectWithTimeout() {
        val source = target as MessageSource
        // The first matching value only acts as a gate; it is thrown away, and collection then
        // starts from a fresh observe() call.
        source.observe().first(FlowConditionLambda(2, null, 12))
        // The mapped flow goes through gb_2.a with 1000L before collectLatest writes each value
        // into the state.
        val mapped = gb_2.a(MappedFlow(source.observe(), holder as InputMapper, 16), 1000L)
        mapped.collectLatest(StateUpdateLambda(null, firstArg as MutableState<*>, 2))
    }

    private suspend fun loadTemplateItem(arg: Any?) {
        val viewModel = firstArg as GenerationChatViewModel
        val collector = arg as FlowCollector<MagicItem?>
        val templateId = viewModel.args.templateId
        // With no template id the collector gets exactly one null and no fetch is made.
        if (templateId == null) {
            collector.emit(null)
            return
        }

        // The fetched value is cast to MagicItem, so a null or different result throws instead of
        // being emitted.
        val magicItem = (viewModel.magicVideoLimits as MagicVideoLimits).fetchMagicVideoData(templateId) as MagicItem
        collector.emit(magicItem)
    }

    private suspend fun startMagic() {
        val activity = firstArg as Activity
        val viewModel = target as GenerationChatViewModel
        val magic: Magic = viewModel.args
        val available = viewModel.eventChecker.isAvailable(magic.eventId)
        // When the event is unavailable, the paywall is shown only to users with subscription
        // status NONE. The screen state is reset and the event is not marked used.
        if (!available) {
            if (viewModel.subscription.status.value == SubscriptionStatus.NONE) {
                viewModel.paywallEvents.value = Event(PaywallSource.MAGIC)
            }
            viewModel.setScreenState(MagicScreenState.INITIAL)
            return
        }
        // With auto-apply on, the current selection is published again before launching.
        if (viewModel.autoApply.value) {
            viewModel.selectionEvents.value = Event(viewModel.selection.value)
        }
        (viewModel.eventRepository as EventRepositoryImpl).markUsed(magic.eventId)
        // Ordinal 0 launches with the activity and ordinal 1 without it; any other ordinal throws.
        when ((holder as LaunchOption).ordinal) {
            0 -> viewModel.launchWithActivity(activity)
            1 -> viewModel.launchWithoutActivity()
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
