/*
 * Holds the bodies of many separate suspend lambdas in one class: each instance carries a
 * caseIndex that picks the body invokeSuspend runs, plus up to three captured values in receiver,
 * argument and arg0. A caller builds an instance with its captures, and invoke copies it through
 * create, which may put the invoke argument into receiver or argument, then starts the copy with
 * Unit. Every body is a resumable state machine: label records the step to resume at, and a value
 * survives a suspension only if it is parked in receiver or argument. Returning
 * COROUTINE_SUSPENDED hands control back until the next invokeSuspend delivers a result. The
 * bodies poll generation and magic status, run account and paywall actions, load items into flow
 * collectors, export watermarked media and run a body between optional start and end hooks.
 */
package app.coroutine

import account.AccountIdle
import account.AccountRestricted
import account.AccountViewModel
import account.ActionCompleted
import account.ActionNotAvailable
import account.ActionOutcome
import account.GenerationActionFailed
import account.GenerationActionsViewModel
import account.UpdateCompleted
import account.UpdateNotAvailable
import android.app.Activity
import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Pair
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.j1_2
import app.domain.entities.Magic
import app.domain.entities.MagicItem
import app.domain.entities.WatermarkConfiguration
import com.google.android.gms.internal.mlkit_vision_face_bundled.gb_2
import event.Event
import feed.FeedViewModel
import feedback.FeedbackType
import gallery.GalleryFilter
import gallery.GalleryViewModel
import java.util.Collections
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import magicdetail.MagicDetailViewModel
import magicedit.MagicEditViewModel
import magicstate.Completed
import magicstate.Failed
import magicstate.InProgress
import magicstate.MagicReady
import magicstate.Processing
import magicstatus.MagicStatusViewModel
import media.MediaSaver
import media.WatermarkExporter
import media.WatermarkListener
import model.AccountUpdate
import model.ActionResult
import model.ActionSucceeded
import model.ActionUnavailable
import model.ExportOptions
import model.Generation
import model.GenerationActionEvent
import model.GenerationStatus
import model.MagicStatus
import model.PaywallConfig
import app.analytics.events.PaywallProduct
import model.PaywallSource
import model.PurchaseStartedEvent
import model.PurchaseState
import p10.r_2
import p10.s_2
import p10.t_2
import paywall.SettingsPaywallViewModel
import repository.MagicItemRepositoryImpl
import repository.MediaRepositoryImpl
import app.account.PaywallMapper
import sync.SyncRepository
import usecase.GenerationWatcher
import util.Results
import util.Retry
import v20.d2_2
import v20.q1_2
import w7.c0_2
import w7.l0

/** Bodies of several suspend lambdas; [caseIndex] selects the body that runs. */
class CoroutineBlock : w10.j_2, (Any?, Any?) -> Any? {

    /**
     * Resume point of the running body. It is 0 on first entry and is set to the next step just
     * before each suspending call, so the following invokeSuspend jumps back there. A value the
     * body does not expect throws IllegalStateException with the 'resume before invoke' message.
     */
    @JvmField
    var label: Int = 0

    /**
     * Chooses the body. It is fixed at construction and create passes it on unchanged, so a copy
     * always runs the same body. Any index not matched by cases 0 to 28 falls to the last else
     * branch, and create turns such an index into 29.
     */
    @JvmField
    val caseIndex: Int

    /**
     * Third captured value, set once per instance. Depending on the body it holds a view model, a
     * MutableState, an id string, an Activity, an image list or a handle to dispose. create passes
     * it to every copy.
     */
    @JvmField
    val arg0: Any?

    @JvmField
    var receiver: Any? = null

    /**
     * receiver and argument are mutable slots. They are captured at construction or filled by
     * create, then reused by the bodies to hold a value across a suspension, such as a collector,
     * a Magic, an outcome or a failure. Bodies null them again afterwards so the finished step
     * keeps no reference.
     */
    @JvmField
    var argument: Any? = null

    /**
     * Used by create for bodies 7, 21, 23 and 26, whose invoke argument lands in argument. Only
     * the owning view model is captured here, into arg0; receiver and argument stay null until
     * create fills argument.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(owner: j1_2, completion: u10.a_2<*>?, caseIndex: Int) : super(2, completion as u10.a_2<Any?>?) {
        this.caseIndex = caseIndex
        arg0 = owner
    }

    /**
     * General form carrying all three captures. create uses it for bodies 0, 3, 6, 9, 13, 14, 16,
     * 17, 20, 25, 28 and the last else, whose inputs are all fixed at construction.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(receiver: Any?, argument: Any?, arg0: Any?, completion: u10.a_2<*>?, caseIndex: Int) :
        super(2, completion as u10.a_2<Any?>?) {
        this.caseIndex = caseIndex
        this.receiver = receiver
        this.argument = argument
        this.arg0 = arg0
    }

    /**
     * Leaves receiver null. Bodies 1, 2, 15, 18 and 27 get receiver from create's value. Bodies 4,
     * 5, 8, 10, 11, 12, 22 and 24 always write receiver before they read it.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(argument: Any?, arg0: Any?, completion: u10.a_2<*>?, caseIndex: Int) :
        super(2, completion as u10.a_2<Any?>?) {
        this.caseIndex = caseIndex
        this.argument = argument
        this.arg0 = arg0
    }

    /**
     * Dedicated to body 19, so caseIndex is set here rather than passed in. The typed parameters
     * fix which feed, filter and state the body reads and writes.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(feed: FeedViewModel, filter: GalleryFilter, completion: u10.a_2<*>?, state: MutableState<*>) :
        super(2, completion as u10.a_2<Any?>?) {
        caseIndex = 19
        receiver = feed
        argument = filter
        arg0 = state
    }

    /**
     * Builds a fresh instance for one run, copying caseIndex and the captures, so each invoke gets
     * its own label and slots. value is the first invoke argument. Bodies 1, 2, 15, 18 and 27 take
     * it as receiver, bodies 7, 21, 23 and 26 take it as argument (a v20.j_2 collector for 7, 21,
     * 23 and 26), and the rest discard it.
     */
    override fun create(value: Any?, completion: u10.a_2<*>): u10.a_2<Unit> {
        return when (caseIndex) {
            0 -> CoroutineBlock(receiver, argument, arg0, completion, 0)
            1 -> {
                val continuation = CoroutineBlock(argument, arg0, completion, 1)
                continuation.receiver = value
                continuation
            }
            2 -> {
                val continuation = CoroutineBlock(argument, arg0, completion, 2)
                continuation.receiver = value
                continuation
            }
            3 -> CoroutineBlock(receiver, argument, arg0, completion, 3)
            4 -> CoroutineBlock(argument, arg0, completion, 4)
            5 -> CoroutineBlock(argument, arg0, completion, 5)
            6 -> CoroutineBlock(receiver, argument, arg0, completion, 6)
            7 -> {
                // Bodies 7, 21, 23 and 26 cast arg0 back to their view model type so they can use
                // the owner constructor. A wrong type fails here with ClassCastException rather
                // than inside the body.
                val continuation = CoroutineBlock(arg0 as MagicDetailViewModel, completion, 7)
                continuation.argument = value
                continuation
            }
            8 -> CoroutineBlock(argument, arg0, completion, 8)
            9 -> CoroutineBlock(receiver, argument, arg0, completion, 9)
            10 -> CoroutineBlock(argument, arg0, completion, 10)
            11 -> CoroutineBlock(argument, arg0, completion, 11)
            12 -> CoroutineBlock(argument, arg0, completion, 12)
            13 -> CoroutineBlock(receiver, argument, arg0, completion, 13)
            14 -> CoroutineBlock(receiver, argument, arg0, completion, 14)
            15 -> {
                val continuation = CoroutineBlock(argument, arg0, completion, 15)
                continuation.receiver = value
                continuation
            }
            16 -> CoroutineBlock(receiver, argument, arg0, completion, 16)
            17 -> CoroutineBlock(receiver, argument, arg0, completion, 17)
            18 -> {
                val continuation = CoroutineBlock(argument, arg0, completion, 18)
                continuation.receiver = value
                continuation
            }
            19 -> CoroutineBlock(receiver as FeedViewModel, argument as GalleryFilter, completion, arg0 as MutableState<*>)
            20 -> CoroutineBlock(receiver, argument, arg0, completion, 20)
            21 -> {
                val continuation = CoroutineBlock(arg0 as GalleryViewModel, completion, 21)
                continuation.argument = value
                continuation
            }
            22 -> CoroutineBlock(argument, arg0, completion, 22)
            23 -> {
                val continuation = CoroutineBlock(arg0 as MagicEditViewModel, completion, 23)
                continuation.argument = value
                continuation
            }
            24 -> CoroutineBlock(argument, arg0, completion, 24)
            25 -> CoroutineBlock(receiver, argument, arg0, completion, 25)
            26 -> {
                val continuation = CoroutineBlock(arg0 as SettingsPaywallViewModel, completion, 26)
                continuation.argument = value
                continuation
            }
            27 -> {
                val continuation = CoroutineBlock(argument, arg0, completion, 27)
                continuation.receiver = value
                continuation
            }
            28 -> CoroutineBlock(receiver, argument, arg0, completion, 28)
            else -> CoroutineBlock(receiver, argument, arg0, completion, 29)
        }
    }

    /**
     * p1 becomes create's value and p2 must be the completion. The new copy starts at label 0 with
     * Unit as its first result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Body 4 has no exit from its loop, so its invokeSuspend can only return the suspended
        // marker or throw. For that reason the marker is returned directly instead of the call's
        // value.
        if (caseIndex == 4) {
            // this body never completes normally
            (create(p1, p2 as u10.a_2<*>) as CoroutineBlock).invokeSuspend(Unit)
            return v10.a_2.COROUTINE_SUSPENDED
        }
        return (create(p1, p2 as u10.a_2<*>) as CoroutineBlock).invokeSuspend(Unit)
    }

    /**
     * Dispatches on caseIndex. Each branch reads its own label, so the same call both starts a
     * body (label 0) and resumes it after a suspension, with result carrying the value handed back
     * by the suspending call.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // owner is cast to m, and its x field is the responder whose n0 queue and q0 flag
                // are used below.
                val owner = receiver as m
                val suspended = v10.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        t_2.b(result)
                        val responder = owner.x
                        // boundsProvider is called here to decide whether to wait at all, and
                        // again when the request is queued. If that second call yields null, the
                        // waiter is resumed with Unit at once and nothing is queued.
                        val boundsProvider = i_2(owner, argument as b4.u1_2, arg0 as c4.u_2)
                        label = 1
                        // Waiting happens only when bounds are non-null and p1.j_2.B0 returns
                        // false for them. Otherwise outcome is Unit and the body ends without
                        // suspending.
                        val bounds = boundsProvider.invoke() as h3.c_2?
                        val outcome: Any?
                        if (bounds != null && !p1.j_2.B0(responder, bounds, 0L, 0L, 3)) {
                            val continuation = s20.l(1, v10.f_2.b(this))
                            continuation.s()
                            val request = p1.h_2(boundsProvider, continuation)
                            val queue = responder.n0
                            val requests = queue.a
                            val requestBounds = boundsProvider.invoke() as h3.c_2?
                            if (requestBounds == null) {
                                continuation.resumeWith(Unit)
                            } else {
                                // The n6.d_2 value built from the queue and the request is
                                // registered on the continuation before the request is added to
                                // the list.
                                continuation.w(n6.d_2(13, queue, request))
                                val indices = kotlin.ranges.d_2.j(0, requests.size)
                                val first = indices.x
                                // index starts at the last slot of the range, so the scan runs
                                // from the end of the list back toward first.
                                var index = indices.y
                                // newest requests are checked first; a contained request is queued behind its container
                                run enqueue@{
                                    if (first <= index) {
                                        while (true) {
                                            // A queued request whose provider now yields null is
                                            // skipped, neither matched nor cancelled.
                                            val existing = (requests.content[index] as p1.h_2).a.invoke() as h3.c_2?
                                            if (existing != null) {
                                                val intersection = requestBounds.e(existing)
                                                // Example: with three queued requests and a match at
                                                // index 1, the new request is inserted at index 2,
                                                // directly after it, and the scan stops.
                                                if (intersection == requestBounds) {
                                                    requests.add(index + 1, request)
                                                    return@enqueue
                                                }
                                                // When the result is neither the new bounds nor
                                                // existing, every request from the end of the list
                                                // down to index is sent the CancellationException,
                                                // last one first. The scan then continues toward
                                                // first.
                                                if (intersection != existing) {
                                                    val cancellation = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                                    var cancelIndex = requests.size - 1
                                                    if (index <= cancelIndex) {
                                                        while (true) {
                                                            (requests.content[cancelIndex] as p1.h_2).b.t(cancellation)
                                                            if (cancelIndex == index) {
                                                                break
                                                            }
                                                            cancelIndex--
                                                        }
                                                    }
                                                }
                                            }
                                            if (index == first) {
                                                break
                                            }
                                            index--
                                        }
                                    }
                                    // Reached when no queued request matches, including when the
                                    // list is empty, so the request goes to the front.
                                    requests.add(0, request)
                                }
                                // C0(0L) is called only while the responder's q0 flag is false.
                                if (!responder.q0) {
                                    responder.C0(0L)
                                }
                            }
                            // r() gives either the suspended marker, which is returned so the body
                            // pauses, or any other value, which is replaced by Unit.
                            var awaited = continuation.r()
                            if (awaited !== suspended) {
                                awaited = Unit
                            }
                            outcome = awaited
                        } else {
                            outcome = Unit
                        }
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    // Resumed after the wait. The resume value is checked by t_2.b but not
                    // otherwise used, and the body returns Unit.
                    1 -> t_2.b(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            1 -> {
                // The only resume point is label 1, where the delivered value is returned
                // unchanged as the body's result.
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    t_2.b(result)
                    return result
                }
                t_2.b(result)
                // create placed the xa.j0_2 into receiver. It receives DEFERRED and a bb.b_2 block
                // over the captured bb.e_2 and oa.z1_2, and whatever transactor.b returns, marker
                // or value, is passed straight back.
                val transactor = receiver as xa.j0_2
                val block = bb.b_2(argument as bb.e_2, arg0 as oa.z1_2, null, 0)
                label = 1
                return transactor.b(xa.i0_2.DEFERRED, block, this)
            }
            2 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    t_2.b(result)
                    return result
                }
                t_2.b(result)
                val connection: xa.q_2 = receiver as xa.j0_2
                // Same shape as body 1: the string in argument and a cb.b_2 block over the
                // captured xa.e0_2 go to connection.a, and its value is returned unchanged.
                val block = cb.b_2(arg0 as xa.e0_2, 0)
                label = 1
                return connection.a(argument as String, block, this)
            }
            3 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    t_2.b(result)
                    return result
                }
                t_2.b(result)
                val database = receiver as xa.y_2
                // Builds a body-2 instance with no completion. If database.w invokes it, create
                // copies it and stores that first invoke argument as receiver, which body 2 then
                // casts to xa.j0_2.
                val block = CoroutineBlock(argument as String, arg0 as xa.e0_2, null, 2)
                label = 1
                return database.w(true, block, this)
            }
            4 -> {
                val viewModel = argument as MagicStatusViewModel
                val statusState = viewModel.statusState
                val suspended = v10.a_2.COROUTINE_SUSPENDED
                var fetched: Any? = null
                run poll@{
                    // Resume points: 1 after a fetch, 2 after the cleanup that follows COMPLETED,
                    // and 3 after the pause. Label 2 finishes the COMPLETED handling here, because
                    // the loop's own branch was left when it suspended.
                    if (label != 0) {
                        if (label == 1) {
                            t_2.b(result)
                            fetched = (result as r_2<*>).x
                            return@poll
                        }
                        if (label != 2) {
                            if (label != 3) {
                                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            }
                            t_2.b(result)
                        } else {
                            // The generation survives the cleanup suspension only through
                            // receiver, and it is cleared again before the pause.
                            val generation = receiver as Generation
                            t_2.b(result)
                            val error = r_2.a((result as r_2<*>).x)
                            if (error != null) {
                                viewModel.analytics.logError(null, error)
                            }
                            statusState.value = Completed(generation.mediaUrl)
                            receiver = null
                            label = 3
                            if (s20.o0_2.b(2000L, this) === suspended) {
                                return suspended
                            }
                        }
                    } else {
                        t_2.b(result)
                    }
                    receiver = null
                    label = 1
                    fetched = Results.runSafely(magicstatus.p_2(viewModel, arg0 as String, null, 2), this)
                    if (fetched === suspended) {
                        return suspended
                    }
                }
                // polls the generation every two seconds
                while (true) {
                    // A fetched value that is an s_2 is treated as no generation. Nothing is
                    // written to statusState and the pause follows.
                    val generation = (if (fetched is s_2) null else fetched) as Generation?
                    when (generation?.status) {
                        null -> {}
                        // FAILED only updates the state. Like COMPLETED, it is followed by another
                        // pause and fetch, so polling never stops inside this body.
                        GenerationStatus.FAILED -> statusState.value = Failed(generation!!.mediaUrl)
                        GenerationStatus.COMPLETED -> {
                            receiver = generation
                            label = 2
                            // COMPLETED first runs magicstatus.q_2 through Results.runSafely. It
                            // logs the error r_2.a extracts from that result, if any, and then
                            // shows the generation's media URL.
                            val cleanup = Results.runSafely(magicstatus.q_2(viewModel, null, 2), this)
                            if (cleanup === suspended) {
                                return suspended
                            }
                            val error = r_2.a(cleanup)
                            if (error != null) {
                                viewModel.analytics.logError(null, error)
                            }
                            statusState.value = Completed(generation!!.mediaUrl)
                        }
                        // Example: a PROCESSING generation shows InProgress with its name and eta,
                        // and it is fetched again after the pause.
                        GenerationStatus.PENDING, GenerationStatus.PROCESSING ->
                            statusState.value = InProgress(generation!!.name, generation.eta)
                    }
                    // receiver is cleared so the pause holds no reference to the last generation.
                    receiver = null
                    label = 3
                    if (s20.o0_2.b(2000L, this) === suspended) {
                        return suspended
                    }
                    receiver = null
                    label = 1
                    fetched = Results.runSafely(magicstatus.p_2(viewModel, arg0 as String, null, 2), this)
                    if (fetched === suspended) {
                        return suspended
                    }
                }
            }
            5 -> {
                val viewModel = argument as MagicStatusViewModel
                val suspended = v10.a_2.COROUTINE_SUSPENDED
                var magic: Magic? = null
                var cleanup: Any? = null
                // The finish block is left only for COMPLETED. FAILED returns from the body at
                // once, and every other status, including no result, keeps polling.
                run finish@{
                    var fetched: Any? = null
                    run poll@{
                        if (label != 0) {
                            if (label == 1) {
                                t_2.b(result)
                                fetched = (result as r_2<*>).x
                                return@poll
                            }
                            if (label == 2) {
                                // Resume after cleanup: the Magic comes back from receiver, and
                                // the cleanup outcome is read from the r_2 wrapper.
                                magic = receiver as Magic
                                t_2.b(result)
                                cleanup = (result as r_2<*>).x
                                return@finish
                            }
                            if (label != 3) {
                                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            }
                        }
                        t_2.b(result)
                        receiver = null
                        label = 1
                        fetched = Results.runSafely(magicstatus.p_2(viewModel, arg0 as String, null, 3), this)
                        if (fetched === suspended) {
                            return suspended
                        }
                    }
                    // polls the magic every two seconds until it completes or fails
                    while (true) {
                        // As in body 4, an s_2 result counts as no Magic and leads straight to the
                        // pause.
                        magic = (if (fetched is s_2) null else fetched) as Magic?
                        when (magic?.status) {
                            null -> {}
                            // QUEUED reports no name, only the eta. PROCESSING maps to Processing
                            // with the eta.
                            MagicStatus.QUEUED -> viewModel.statusState.value = InProgress(null, magic!!.eta)
                            MagicStatus.COMPLETED -> {
                                receiver = magic
                                label = 2
                                cleanup = Results.runSafely(magicstatus.q_2(viewModel, null, 3), this)
                                if (cleanup === suspended) {
                                    return suspended
                                }
                                return@finish
                            }
                            // A failure shows the original media URL and ends the body without
                            // running cleanup.
                            MagicStatus.FAILED -> {
                                viewModel.statusState.value = Failed(magic!!.originalMediaUrl)
                                return Unit
                            }
                            MagicStatus.PROCESSING -> viewModel.statusState.value = Processing(magic!!.eta)
                        }
                        receiver = null
                        label = 3
                        if (s20.o0_2.b(2000L, this) === suspended) {
                            return suspended
                        }
                        receiver = null
                        label = 1
                        fetched = Results.runSafely(magicstatus.p_2(viewModel, arg0 as String, null, 3), this)
                        if (fetched === suspended) {
                            return suspended
                        }
                    }
                }
                // Cleanup errors are logged but do not block MagicReady. magic is non-null here
                // because the finish block is reached only from the COMPLETED branch or its label
                // 2 resume.
                val error = r_2.a(cleanup)
                if (error != null) {
                    viewModel.analytics.logError(null, error)
                }
                viewModel.statusState.value = MagicReady(magic!!)
                return Unit
            }
            6 -> {
                val suspended = v10.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        t_2.b(result)
                        // The snapshotFlow block is d2.i0_2 over the captured State. It and the
                        // action built from the captured lambda and MutableState are handed to
                        // q1_2.i, and the body ends when that call does.
                        val changes = snapshotFlow(d2.i0_2(receiver as State<*>, 1))
                        val action = bf.d_2(argument as () -> Any?, arg0 as MutableState<*>, null, 4)
                        label = 1
                        if (q1_2.i(changes, action, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> t_2.b(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            7 -> {
                // argument is the collector placed by create. It moves to receiver during the
                // repository load, and both slots are cleared before the emit.
                var collector = argument as v20.j_2
                val suspended = v10.a_2.COROUTINE_SUSPENDED
                val item: MagicItem?
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        t_2.b(result)
                        return Unit
                    }
                    collector = receiver as v20.j_2
                    t_2.b(result)
                    item = result as MagicItem?
                } else {
                    t_2.b(result)
                    val viewModel = arg0 as MagicDetailViewModel
                    // Lookup order: the view model's item if set, else a repository load by
                    // itemId, else null.
                    var current = viewModel.item
                    if (current == null) {
                        val itemId = viewModel.itemId
                        if (itemId != null) {
                            val repository = viewModel.itemRepository
                            argument = null
                            receiver = collector
                            label = 1
                            val loaded = (repository as MagicItemRepositoryImpl).getItem(itemId, this)
                            if (loaded === suspended) {
                                return suspended
                            }
                            current = loaded as MagicItem?
                        }
                    }
                    item = current
                }
                argument = null
                receiver = null
                label = 2
                // Exactly one value is emitted per run, and it may be null.
                if (collector.emit(item, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            8 -> {
                val suspended = v10.a_2.COROUTINE_SUSPENDED
                val stateFlow: d2_2<String>
                val uri: Any?
                when (label) {
                    0 -> {
                        t_2.b(result)
                        val viewModel = argument as MagicDetailViewModel
                        // The target flow is parked in receiver so it is still at hand when
                        // createBlurHashImage resumes the body.
                        stateFlow = viewModel.blurPreviewUri
                        val saver = viewModel.mediaSaver
                        val blurHashImage = (arg0 as MagicItem).blurHashImage
                        receiver = stateFlow
                        label = 1
                        uri = saver.createBlurHashImage(blurHashImage, this)
                        if (uri === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        stateFlow = receiver as d2_2<String>
                        t_2.b(result)
                        uri = result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The resume value must be a Uri, or a ClassCastException is thrown. Its string
                // form is passed to k on the flow.
                stateFlow.k((uri as Uri).toString())
                return Unit
            }
            9 -> {
                val viewModel = receiver as MagicDetailViewModel
                val events = viewModel.events
                val suspended = v10.a_2.COROUTINE_SUSPENDED
                val outcome: Any?
                when (label) {
                    0 -> {
                        t_2.b(result)
                        // The h0_2 request carries the feedback type from argument and the string
                        // from arg0.
                        val request = magicstatus.h0_2(viewModel, argument as FeedbackType, arg0 as String, null)
                        label = 1
                        outcome = Results.runSafely(request, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        t_2.b(result)
                        outcome = (result as r_2<*>).x
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Event(true) is posted for any outcome that is not an s_2. A non-null
                // r_2.a(outcome) then posts Event(false) and logs the error.
                if (outcome !is s_2) {
                    events.value = Event(true)
                }
                val error = r_2.a(outcome)
                if (error != null) {
                    events.value = Event(false)
                    viewModel.analytics.logError(null, error)
                }
                return Unit
            }
            10 -> {
                // The generation and view model are captured. The action runs through m0_2, and
                // only an outcome that is not an s_2 leads to tracking and the follow-up n0_2
                // call.
                val generation = arg0 as Generation
                val viewModel = argument as GenerationActionsViewModel
                val suspended = v10.a_2.COROUTINE_SUSPENDED
                var outcome: Any? = null
                run handle@{
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2) {
                                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            }
                            outcome = receiver
                            t_2.b(result)
                            return@handle
                        }
                        t_2.b(result)
                        outcome = (result as r_2<*>).x
                    } else {
                        t_2.b(result)
                        label = 1
                        outcome = Results.runSafely(account.m0_2(viewModel, generation, null, 1), this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    if (outcome !is s_2) {
                        viewModel.analytics.track(GenerationActionEvent(generation.name))
                        receiver = outcome
                        label = 2
                        // The result of n0_2 is discarded. outcome is kept in receiver so the
                        // error check after the resume sees the action's own outcome.
                        if (Results.runSafely(account.n0_2(viewModel, null, 1), this) === suspended) {
                            return suspended
                        }
                    }
                }
                // An error posts GenerationActionFailed once, after it has been logged.
                val error = r_2.a(outcome)
                if (error != null) {
                    viewModel.analytics.logError(null, error)
                    viewModel.events.value = Event(GenerationActionFailed)
                }
                return Unit
            }
            11 -> {
                val viewModel = argument as AccountViewModel
                val suspended = v10.a_2.COROUTINE_SUSPENDED
                var outcome: Any? = null
                run handle@{
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2) {
                                if (label != 3) {
                                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                }
                                t_2.b(result)
                                return Unit
                            }
                            outcome = receiver
                            t_2.b(result)
                            return@handle
                        }
                        t_2.b(result)
                        outcome = (result as r_2<*>).x
                    } else {
                        t_2.b(result)
                        label = 1
                        outcome = Results.runSafely(magicstatus.i0_2(viewModel, arg0 as String, null, 4), this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    if (outcome !is s_2) {
                        // ActionSucceeded gives ActionCompleted(true) and ActionUnavailable gives
                        // ActionNotAvailable. The when has no else branch, so these two cases
                        // cover ActionResult.
                        val actionOutcome: ActionOutcome = when (outcome as ActionResult) {
                            is ActionSucceeded -> ActionCompleted(true)
                            ActionUnavailable -> ActionNotAvailable
                        }
                        receiver = outcome
                        label = 2
                        viewModel.events.value = Event(actionOutcome)
                    }
                }
                // An error posts ActionCompleted(false) after logging. The request string sent to
                // i0_2 came from arg0.
                val error = r_2.a(outcome)
                if (error != null) {
                    viewModel.analytics.logError(null, error)
                    receiver = outcome
                    label = 3
                    viewModel.events.value = Event(ActionCompleted(false))
                }
                return Unit
            }
            12 -> {
                val viewModel = argument as AccountViewModel
                val events = viewModel.events
                val state = viewModel.state
                val suspended = v10.a_2.COROUTINE_SUSPENDED
                var outcome: Any? = null
                run handle@{
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2 && label != 3) {
                                if (label != 4) {
                                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                }
                                t_2.b(result)
                                return Unit
                            }
                            outcome = receiver
                            t_2.b(result)
                            return@handle
                        }
                        t_2.b(result)
                        outcome = (result as r_2<*>).x
                    } else {
                        t_2.b(result)
                        label = 1
                        outcome = Results.runSafely(magicstatus.i0_2(viewModel, arg0 as AccountUpdate, null, 5), this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    // In both result branches the state is written before the event, so a listener
                    // reacting to the event already sees AccountIdle or AccountRestricted.
                    if (outcome !is s_2) {
                        when (outcome as ActionResult) {
                            is ActionSucceeded -> {
                                state.value = AccountIdle
                                receiver = outcome
                                label = 2
                                events.value = Event(UpdateCompleted(true))
                            }
                            ActionUnavailable -> {
                                state.value = AccountRestricted
                                receiver = outcome
                                label = 3
                                events.value = Event(UpdateNotAvailable)
                            }
                        }
                    }
                }
                // On an error the state returns to AccountIdle rather than staying restricted. The
                // failure is then logged and UpdateCompleted(false) is posted.
                val error = r_2.a(outcome)
                if (error != null) {
                    state.value = AccountIdle
                    viewModel.analytics.logError(null, error)
                    receiver = outcome
                    label = 4
                    events.value = Event(UpdateCompleted(false))
                }
                return Unit
            }
            13 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    t_2.b(result)
                    return result
                }
                t_2.b(result)
                // Passes the captured context and a k_2 block over the database and td.r0_2 to
                // s20.h0_2.z. That call's value is returned unchanged, both at start and on
                // resume.
                val context = receiver as CoroutineContext
                val block = k_2(argument as xa.y_2, arg0 as td.r0_2, null, 15)
                label = 1
                return s20.h0_2.z(context, block, this)
            }
            14 -> {
                val suspended = v10.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        t_2.b(result)
                        // Same shape as body 6, but with d2.i0_2 variant 2 and an action over the
                        // captured Context and lambda.
                        val changes = snapshotFlow(d2.i0_2(receiver as State<*>, 2))
                        val action = bf.d_2(argument as Context, arg0 as () -> Any?, null, 5)
                        label = 1
                        if (q1_2.i(changes, action, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> t_2.b(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            15 -> {
                // The collector from create goes into the sync.t_2 task, so values the task emits
                // reach this flow. receiver is cleared before Retry.retry suspends, because the
                // task already holds the collector.
                val repository = argument as SyncRepository
                val collector = receiver as v20.j_2
                val suspended = v10.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        t_2.b(result)
                        val task = sync.t_2(collector, repository, arg0 as String, null)
                        val handler = sync.s_2(repository, null, 4)
                        receiver = null
                        label = 1
                        // The value of Retry.retry is only compared with the suspended marker and
                        // is otherwise dropped.
                        if (Retry.retry(0L, 0, 0L, task, null, null, handler, this, 447) === suspended) {
                            return suspended
                        }
                    }
                    1 -> t_2.b(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            16 -> {
                val suspended = v10.a_2.COROUTINE_SUSPENDED
                val value: Any?
                when (label) {
                    0 -> {
                        t_2.b(result)
                        val export = magicstatus.o_2(receiver as MediaSaver, argument as Magic, arg0 as ExportOptions, null, 1)
                        label = 1
                        value = Results.runSafely(export, this)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        t_2.b(result)
                        value = (result as r_2<*>).x
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Unlike most bodies, this one returns the export outcome wrapped in r_2 instead
                // of Unit.
                return r_2<Any?>(value)
            }
            17 -> {
                val exporter = receiver as WatermarkExporter
                // Labels: 1 after createOutputFile and 2 after the transformer run. A label 2
                // resume returns the delivered value as the body's result.
                val suspended = v10.a_2.COROUTINE_SUSPENDED
                val fileResult: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        t_2.b(result)
                        return result
                    }
                    t_2.b(result)
                    fileResult = (result as r_2<*>).x
                } else {
                    t_2.b(result)
                    val storage = exporter.storage
                    label = 1
                    fileResult = storage.createOutputFile(this)
                    if (fileResult === suspended) {
                        return suspended
                    }
                }
                // Both a fresh value and a resumed value pass through t_2.b before the cast to
                // Uri.
                t_2.b(fileResult)
                val outputUri = fileResult as Uri
                val configuration = argument as WatermarkConfiguration
                // arg0 may be null. In that case no local configuration is built, and the edited
                // item's d is set to the fixed constant instead.
                val videoUri = arg0 as Uri?
                label = 2
                val continuation = u10.c_2<Any?>(v10.f_2.b(this))
                val watermark = BitmapFactory.decodeFile(configuration.watermarkUri)
                val scalePair = l0.b
                val anchorPair = l0.c
                // maps the 0..1 position to the -1..1 overlay space, y pointing up
                val offsetX = configuration.positionX * 2f - 1f
                val offsetY = -(configuration.positionY * 2f - 1f)
                // Example: positionX 0.25 and positionY 0.25 give offsets -0.5 and 0.5. The range
                // tests passed to z7.b_2.d are false only when a position lies outside 0..1.
                z7.b_2.d(-1.0f <= offsetX && offsetX <= 1.0f)
                z7.b_2.d(-1.0f <= offsetY && offsetY <= 1.0f)
                val position = Pair.create(offsetX, offsetY)
                val overlaySettings = f8.g1_2(position, scalePair, anchorPair)
                // A single overlay, built from the decoded watermark bitmap and its position,
                // scale and anchor settings, forms the overlay effect applied to the edited item.
                val overlays = cn.o0_2.s(f8.b_2(watermark, overlaySettings))
                val overlayEffect = f8.w0_2(overlays)
                val clipping = w7.w_2()
                val subtitles = Collections.EMPTY_LIST
                val emptyList = cn.l1_2.Z
                val liveConfiguration = w7.z_2()
                val requestMetadata = c0_2.a
                val localConfiguration = if (videoUri != null) {
                    w7.b0_2(videoUri, null, null, subtitles, emptyList, -9223372036854775807L)
                } else {
                    null
                }
                val mediaItem = w7.e0_2("", w7.y_2(clipping), localConfiguration, w7.a0_2(liveConfiguration), w7.h0_2.B, requestMetadata)
                val editedItemBuilder = ja.x_2()
                editedItemBuilder.a = mediaItem
                // When a video Uri was given, d is derived from localConfiguration.e through
                // z7.e0_2.O.
                editedItemBuilder.d = if (localConfiguration == null) -9223372036854775807L else z7.e0_2.O(localConfiguration.e)
                editedItemBuilder.e = -2147483647
                editedItemBuilder.f = ja.d0_2.c
                editedItemBuilder.f = ja.d0_2(q10.j0_2.x, q10.w_2.c(overlayEffect))
                val transformerBuilder = ja.k1_2(exporter.context)
                // The listener gets the bitmap, the continuation and the output Uri. The body
                // returns whatever continuation.b() gives, so its completion depends on when the
                // continuation is resumed.
                val listener = WatermarkListener(watermark, continuation, outputUri)
                transformerBuilder.j.a(listener)
                val transformer = transformerBuilder.a()
                val editedItem = editedItemBuilder.a()
                val path = outputUri.path
                // outputUri.path must be non-null. A Uri without a path throws
                // NullPointerException here, before the transformer starts.
                transformer.c(editedItem, path!!)
                return continuation.b()
            }
            18 -> {
                val generationId = arg0 as String
                val watcher = argument as GenerationWatcher
                val collector = receiver as v20.j_2
                val suspended = v10.a_2.COROUTINE_SUSPENDED
                var finished: Any? = null
                // Labels: 1 after the initial null emit, 2 after a fetch, 3 after isFinished, 4
                // after the updates are forwarded, and 5 after the 30-second pause.
                run check@{
                    var fetched: Any? = null
                    run poll@{
                        if (label != 0) {
                            if (label != 1) {
                                if (label == 2) {
                                    t_2.b(result)
                                    fetched = (result as r_2<*>).x
                                    return@poll
                                }
                                if (label == 3) {
                                    t_2.b(result)
                                    finished = result
                                    return@check
                                }
                                if (label == 4) {
                                    t_2.b(result)
                                    return Unit
                                }
                                if (label != 5) {
                                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                }
                            }
                            t_2.b(result)
                        } else {
                            t_2.b(result)
                            receiver = collector
                            label = 1
                            // A null is emitted first, before any fetch, so the collector always
                            // receives a value at the start.
                            if (collector.emit(null, this) === suspended) {
                                return suspended
                            }
                        }
                        receiver = collector
                        label = 2
                        fetched = Results.runSafely(magicstatus.i0_2(watcher, generationId, null, 12), this)
                        if (fetched === suspended) {
                            return suspended
                        }
                    }
                    // checks the generation every 30 seconds until it completes or fails
                    while (true) {
                        // An s_2 result, or any status other than COMPLETED and FAILED, leads to
                        // the pause and another fetch.
                        val generation = (if (fetched is s_2) null else fetched) as Generation?
                        when (generation?.status) {
                            GenerationStatus.COMPLETED -> {
                                receiver = collector
                                label = 3
                                // Example: for a COMPLETED generation where isFinished returns
                                // false, the body ends without forwarding anything.
                                finished = GenerationWatcher.isFinished(watcher, generationId, this)
                                if (finished === suspended) {
                                    return suspended
                                }
                                return@check
                            }
                            GenerationStatus.FAILED -> return Unit
                            else -> {}
                        }
                        receiver = collector
                        label = 5
                        if (s20.o0_2.b(30000L, this) === suspended) {
                            return suspended
                        }
                        receiver = collector
                        label = 2
                        fetched = Results.runSafely(magicstatus.i0_2(watcher, generationId, null, 12), this)
                        if (fetched === suspended) {
                            return suspended
                        }
                    }
                }
                // When finished, the collector is passed to q1_2.p. Then
                // watcher.generations.updates is collected through usecase.u0_2, which gets the
                // collector and this generationId.
                if (finished as Boolean) {
                    val updates = watcher.generations.updates
                    receiver = null
                    label = 4
                    q1_2.p(collector)
                    var forwarded = updates.x.collect(usecase.u0_2(collector, generationId, 0), this)
                    if (forwarded !== suspended) {
                        forwarded = Unit
                    }
                    if (forwarded === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            19 -> {
                val items = (receiver as FeedViewModel).items
                val suspended = v10.a_2.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        t_2.b(result)
                        return Unit
                    }
                    t_2.b(result)
                } else {
                    t_2.b(result)
                    // Step 1 hands the items and usecase.a1_2 to q1_2.q. Step 2 starts only after
                    // that call returns.
                    val predicate = usecase.a1_2(2, null, 1)
                    label = 1
                    if (q1_2.q(items, predicate, this) === suspended) {
                        return suspended
                    }
                }
                // Step 2 wraps the items with the captured filter, passes the result and 1000L to
                // gb_2.a, and sends that to q1_2.i with an action that writes into the captured
                // MutableState.
                val filtered = gb_2.a(af.u_2(items, argument as GalleryFilter, 6), 1000L)
                val action = bg.c_2(null, arg0 as MutableState<*>, 1)
                label = 2
                if (q1_2.i(filtered, action, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            20 -> {
                val suspended = v10.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        t_2.b(result)
                        // Chain: snapshotFlow over c_2(receiver, 28), then q1_2.m, then ad.q_2
                        // with 13, and finally q1_2.i with an action over the g3.k_2 and c4.m3_2
                        // captures.
                        val changes = q1_2.m(snapshotFlow(c_2(receiver as w1.a0_2, 28)))
                        val mapped = ad.q_2(changes, 13)
                        val action = ae.y_2(argument as g3.k_2, arg0 as c4.m3_2, null, 14)
                        label = 1
                        if (q1_2.i(mapped, action, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> t_2.b(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            21 -> {
                var collector = argument as v20.j_2
                val suspended = v10.a_2.COROUTINE_SUSPENDED
                val media: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        t_2.b(result)
                        return Unit
                    }
                    collector = receiver as v20.j_2
                    t_2.b(result)
                    media = result
                } else {
                    t_2.b(result)
                    // Loads all media through the view model's mediaSource, cast to
                    // MediaRepositoryImpl, and emits the result once. The collector waits in
                    // receiver meanwhile.
                    val mediaSource = (arg0 as GalleryViewModel).mediaSource
                    argument = null
                    receiver = collector
                    label = 1
                    media = (mediaSource as MediaRepositoryImpl).loadAll(this)
                    if (media === suspended) {
                        return suspended
                    }
                }
                argument = null
                receiver = null
                label = 2
                if (collector.emit(media, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            // Bodies 22 and 24 to 28 live in private methods below. They share label and the three
            // slots with the other bodies.
            22 -> return runWithFallback(result)
            23 -> {
                var collector = argument as v20.j_2
                val suspended = v10.a_2.COROUTINE_SUSPENDED
                val item: MagicItem?
                if (label != 0) {
                    if (label == 1) {
                        t_2.b(result)
                        return Unit
                    }
                    if (label != 2) {
                        if (label != 3) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        t_2.b(result)
                        return Unit
                    }
                    collector = receiver as v20.j_2
                    t_2.b(result)
                    item = result as MagicItem?
                } else {
                    t_2.b(result)
                    val viewModel = arg0 as MagicEditViewModel
                    val preset = viewModel.item
                    // A preset item is emitted at once, and the body ends at label 1. Otherwise
                    // the item is loaded by itemId, or is null when no id is set, and is emitted
                    // at label 3.
                    if (preset != null) {
                        argument = null
                        label = 1
                        if (collector.emit(preset, this) === suspended) {
                            return suspended
                        }
                        return Unit
                    }
                    val itemId = viewModel.itemId
                    if (itemId == null) {
                        item = null
                    } else {
                        val repository = viewModel.itemRepository
                        argument = null
                        receiver = collector
                        label = 2
                        val loaded = (repository as MagicItemRepositoryImpl).getItem(itemId, this)
                        if (loaded === suspended) {
                            return suspended
                        }
                        item = loaded as MagicItem?
                    }
                }
                argument = null
                receiver = null
                label = 3
                if (collector.emit(item, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            24 -> return processMagicItem(result)
            25 -> return openSettingsPaywall(result)
            26 -> return emitMappedResult(result)
            27 -> return collectSnapshotState(result)
            28 -> return disposeAfterAwait(result)
            else -> {
                val suspended = v10.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        t_2.b(result)
                        // Same flow as disposeAfterAwait, but with an r1.j_2 from argument passed
                        // to a instead of an r1.n_2. arg0, if non-null, is disposed only after a
                        // returns normally.
                        val interactionSource = receiver as r1.l
                        val interaction = argument as r1.j_2
                        label = 1
                        if ((interactionSource as r1.m).a(interaction, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> t_2.b(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                (arg0 as s20.w0_2?)?.dispose()
                return Unit
            }
        }
    }

    private fun collectSnapshotState(p1: Any?): Any? {
        // receiver is the ProduceStateScope given to create. A snapshotFlow over the captured
        // snapshot state is collected with a k1.y_2 that gets the scope, that state and the State
        // in arg0.
        val snapshotState = argument as l1.l1_2
        val suspended = v10.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                t_2.b(p1)
                val producerScope = receiver as ProduceStateScope<*>
                val snapshots = snapshotFlow(unnamed.a_2(snapshotState, 24))
                val collector = k1.y_2(producerScope, snapshotState, arg0 as State<*>, 0)
                label = 1
                if (snapshots.collect(collector, this) === suspended) {
                    return suspended
                }
            }
            1 -> t_2.b(p1)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    private fun disposeAfterAwait(p1: Any?): Any? {
        // Calls a on the r1.m cast of receiver with the owner. arg0 is disposed only after that
        // call returns: a throwing call skips the dispose, and a null arg0 is allowed.
        val suspended = v10.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                t_2.b(p1)
                val mutex = receiver as r1.l
                val owner = argument as r1.n_2
                label = 1
                if ((mutex as r1.m).a(owner, this) === suspended) {
                    return suspended
                }
            }
            1 -> t_2.b(p1)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        (arg0 as s20.w0_2?)?.dispose()
        return Unit
    }

    private fun processMagicItem(p1: Any?): Any? {
        // Starts a generation from the editor. It reads the selected item, waits for the current
        // frames via q1_2.r, then calls generateMagic.generate with the gathered inputs and
        // returns its value.
        val current = argument as MagicEditViewModel
        val suspended = v10.a_2.COROUTINE_SUSPENDED
        val currentItem: MagicItem
        val currentFrames: Any?
        if (label == 0) {
            t_2.b(p1)
            val selected = current.selectedItem.x.value
            // The selected item must be set. Otherwise IllegalArgumentException is thrown before
            // anything suspends.
            if (selected == null) {
                throw IllegalArgumentException("Required value was null.")
            }
            currentItem = selected as MagicItem
            val frames = current.frames
            // The item is parked in receiver so it is still available after the frames read
            // resumes.
            receiver = currentItem
            label = 1
            currentFrames = q1_2.r(frames, this)
            if (currentFrames === suspended) {
                return suspended
            }
        } else if (label == 1) {
            currentItem = receiver as MagicItem
            t_2.b(p1)
            currentFrames = p1
        } else if (label == 2) {
            // A label 2 resume returns generate's value unchanged.
            t_2.b(p1)
            return p1
        } else {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val frameList = currentFrames as List<*>
        val magicViewModel = current.generateMagic
        val referenceImages = currentItem.referenceImages
        val reelMetadata = currentItem.reelMetadata
        val localState = current.editorSettings
        val resolvedSettings = localState.resolved
        val rawSettings = localState.raw
        val initialGuide = current.initialGuide
        val styleId = currentItem.styleId
        val category = currentItem.category
        val itemId = currentItem.itemId
        // Example: cropStart 2 and cropEnd 7 give cropDiff 5.
        val cropDiff = current.cropEnd - current.cropStart
        val currentItemFrames = currentItem.frames
        val promptOverride = current.promptOverride
        // A non-null promptOverride takes precedence over the item's editablePrompt.
        val prompt = promptOverride ?: currentItem.editablePrompt
        val communityApiId = currentItem.communityApiId
        val aiProfileRegions = currentItem.aiProfileRegions
        // arg0 holds the selected images passed to generate, cast to a List.
        val selectedImages = arg0 as List<*>
        val uploadHooks = androidx.compose.runtime.saveable.c_2(current, 22)
        receiver = null
        label = 2
        return magicViewModel.generate(selectedImages, reelMetadata, referenceImages, resolvedSettings, rawSettings, initialGuide, prompt, communityApiId,
            styleId, category, itemId, cropDiff, currentItemFrames, aiProfileRegions, frameList, uploadHooks, this).let {
            if (it === suspended) suspended else it
        }
    }

    private fun openSettingsPaywall(p1: Any?): Any? {
        // Tracks the purchase start, sets PURCHASE_IN_PROGRESS, then calls
        // purchaseUseCase.purchase with the Activity from arg0, the product, the SETTINGS_PAYWALL
        // source and an a3.a_2 callback over the view model and product.
        val current = receiver as SettingsPaywallViewModel
        val suspended = v10.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                t_2.b(p1)
                // selectedPlanIndex must hold a Number. Anything else throws ClassCastException
                // before the purchase state changes.
                current.analytics.track(PurchaseStartedEvent((argument as PaywallProduct).productId, (current.selectedPlanIndex.x.value as Number).toInt(), PaywallSource.SETTINGS_PAYWALL))
                current.purchaseState.value = PurchaseState.PURCHASE_IN_PROGRESS
                val product = argument as PaywallProduct
                val onResult = a3.a_2(17, current, product)
                label = 1
                val result = current.purchaseUseCase.purchase(
                    arg0 as Activity,
                    product,
                    PaywallSource.SETTINGS_PAYWALL,
                    onResult,
                    this
                )
                if (result === suspended) {
                    return suspended
                }
            }
            1 -> t_2.b(p1)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    private fun emitMappedResult(p1: Any?): Any? {
        // argument holds the collector and is written back before each suspension, so a resume
        // finds it again.
        val flowCollector = argument as v20.j_2
        val suspended = v10.a_2.COROUTINE_SUSPENDED
        var mapped: Any? = null
        run emit@{
            // Labels: 1 after getConfig, 2 after the mapped content is emitted, and 3 after null
            // is emitted.
            when (label) {
                0 -> {
                    t_2.b(p1)
                    val paywallRepository = (arg0 as SettingsPaywallViewModel).paywallRepository
                    argument = flowCollector
                    label = 1
                    mapped = paywallRepository.getConfig(PaywallSource.SETTINGS_PAYWALL, this)
                    if (mapped === suspended) {
                        return suspended
                    }
                }
                1 -> {
                    t_2.b(p1)
                    mapped = (p1 as r_2<*>).x
                }
                2 -> {
                    mapped = receiver
                    t_2.b(p1)
                    return@emit
                }
                3 -> {
                    t_2.b(p1)
                    return Unit
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // A config that is not an s_2 is mapped by PaywallMapper.toContent and emitted. mapped
            // is kept in receiver for the error check that follows.
            if (mapped !is s_2) {
                val content = PaywallMapper.toContent(mapped as PaywallConfig)
                argument = flowCollector
                receiver = mapped
                label = 2
                val result = flowCollector.emit(content, this)
                if (result === suspended) {
                    return suspended
                }
            }
        }
        // A non-null r_2.a(mapped) makes the body emit null to the collector.
        if (r_2.a(mapped) != null) {
            argument = null
            receiver = mapped
            label = 3
            if (flowCollector.emit(null, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    // Runs the optional start hook and the body, then the end hook, also when either fails.
    private fun runWithFallback(p1: Any?): Any? {
        // Labels: 1 after the Y hook, 2 after the body, 3 after Z on success, and 4 after Z on
        // failure.
        val current = argument as j2.j_2
        val suspended = v10.a_2.COROUTINE_SUSPENDED
        lateinit var failure: Throwable
        run failed@{
            run finished@{
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            if (label != 3) {
                                if (label != 4) {
                                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                }
                                // After Z has run on the failure path, the stored failure is
                                // rethrown.
                                val error = receiver as Throwable
                                t_2.b(p1)
                                throw error
                            }
                            t_2.b(p1)
                            return Unit
                        }
                        // A failure delivered on resume after the body ran is caught the same way
                        // as one the body throws.
                        try {
                            t_2.b(p1)
                            return@finished
                        } catch (e: Throwable) {
                            failure = e
                            return@failed
                        }
                    }
                    try {
                        t_2.b(p1)
                    } catch (e: Throwable) {
                        failure = e
                        return@failed
                    }
                } else {
                    t_2.b(p1)
                    try {
                        // Y is optional. When it is null, the body runs directly from label 0.
                        val preview = current.Y
                        if (preview != null) {
                            label = 1
                            if (preview.invoke(this) === suspended) {
                                return suspended
                            }
                        }
                    } catch (e: Throwable) {
                        failure = e
                        return@failed
                    }
                }
                try {
                    // The body is arg0 cast to k2.e_2, and it runs with the j2.j_2 taken from
                    // argument.
                    val body = arg0 as k2.e_2
                    label = 2
                    if (body.a(current, this) === suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    failure = e
                    return@failed
                }
            }
            // On success Z runs once. An exception thrown by Z itself is not caught here.
            val onEnd = current.Z
            if (onEnd != null) {
                label = 3
                if (onEnd.invoke(this) === suspended) {
                    return suspended
                }
            }
            return Unit
        }
        // On failure Z runs before the rethrow, and the failure waits in receiver in case Z
        // suspends. With no Z, the failure is rethrown at once.
        val onEnd = current.Z
        if (onEnd != null) {
            receiver = failure
            label = 4
            if (onEnd.invoke(this) === suspended) {
                return suspended
            }
        }
        throw failure
    }
}
