/*
 * Runs one of many short coroutine bodies chosen by variant (0 to 28, with every other value
 * taking a final catch-all branch), covering work such as status polling, sign-in, purchase
 * reporting, a blinking cursor, a countdown, a video length check and various flow collections. A
 * configured instance acts as a template: invoke calls create to build a fresh copy for the call,
 * then runs that copy's invokeSuspend. Each copy keeps its progress in state and its inputs in
 * firstArg and secondArg. Every suspension writes the next state before suspending, so a later
 * resume re-enters invokeSuspend and jumps to the step that follows.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.chat.ai

import account.AccountCallback
import account.AccountViewModel
import android.content.Context
import android.net.Uri
import android.view.textclassifier.TextClassifier
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import androidx.compose.runtime.withFrameMillis
import app.domain.entities.ChatGenerationMode
import app.domain.entities.Magic
import app.domain.entities.MagicBlurHashImageData
import app.domain.entities.VideoInputConstraints
import app.domain.repositories.AnalyticsRepository
import app.auth.AuthViewModel
import auth.RequestFailed
import auth.RequestSucceeded
import auth.SignInFailed
import auth.SignedIn
import app.frame.clock.j3_2
import chat.CallbackSuspendLambda
import chat.ChatAction
import chat.ChatLayout
import app.chat.ChatViewModel
import app.chat.VideoLengthStatus as VideoDurationError
import app.chat.message.ChatMessageEvent as GenerationRequest
import collectors.ProduceStateCollector
import control.EventController
import signin.GoogleIdResult as Credentials
import effects.FlowActionLambda
import app.media.ChatMessageWrapper as DataEvent
import events.Event
import flows.BackgroundTask
import flows.ValueCollector
import flowutil.FlowTransform
import frames.FrameCallback
import handlers.ChatCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.withIndex
import kotlinx.coroutines.withContext
import loading.LaunchHelper
import app.chat.components.requestGoogleCredential
import magic.MagicStatusViewModel
import main.MainViewModel
import mappers.PaywallMappers
import app.analytics.events.FeatureFlag
import app.analytics.events.MagicProcessingStatus
import app.analytics.events.PaymentSuccessEvent
import app.analytics.events.Paywall
import app.analytics.events.PurchaseStatus as PaywallEventKind
import app.analytics.events.PaywallId
import app.analytics.events.PaywallProduct
import app.analytics.events.PaywallSource
import app.analytics.events.PaywallTrigger
import app.analytics.events.Price
import models.SelectedItem
import params.AccountAction
import aiprofile.dialog.ProfileAction
import paywall.SettingsPaywallViewModel
import profile.ProfileViewModel
import requests.ProfileRequest
import results.SafeCall
import app.settings.SettingsViewModel
import app.startup.RepositoryWarmer as AppInitializer
import startup.InitializerTask
import status.MagicFailed
import status.MagicPending
import status.MagicProcessing
import status.MagicReady

/**
 * Several suspend lambda bodies merged into one class; [variant] selects the body.
 */
class MultiStepSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume label for the running body. It is 0 on the first entry, and each step sets it just
     * before a call that may suspend, so the resumed entry picks up after that call. A label the
     * body does not expect raises IllegalStateException; for example, variant 1 only handles 0 and
     * 1.
     */
    @JvmField
    var state: Int = 0

    /**
     * Selects which body invokeSuspend runs. It is fixed for the life of an instance, and create
     * copies it onto every fresh copy, changing any value outside 0 to 28 into 29. The second
     * input, secondArg, is likewise fixed and passed on unchanged.
     */
    @JvmField
    val variant: Int

    /**
     * First input of the body. It is mutable because create fills it from the invocation value for
     * variants 0, 12, 18, 23 and 28, and because several bodies clear it (set it to null) before a
     * long suspension so it stops holding that object.
     */
    @JvmField
    var firstArg: Any?

    @JvmField
    val secondArg: Any?

    constructor(classifier: TextClassifier?, function: Function2<*, *, *>, completion: Continuation<Any?>?) : super(2, completion) {
        // This constructor always builds the variant 25 body, taking a possibly null
        // TextClassifier and a two-argument function that is called with it.
        variant = 25
        firstArg = classifier
        secondArg = function
    }

    /**
     * General constructor that takes both inputs and the variant explicitly; create uses it for
     * the bodies that ignore the invocation value.
     */
    constructor(firstArg: Any?, secondArg: Any?, completion: Continuation<Any?>?, variant: Int) : super(2, completion) {
        this.variant = variant
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    /**
     * Leaves firstArg null for bodies whose first input only arrives at invocation, through
     * create. Variant 19, for example, builds a variant 18 template this way.
     */
    constructor(secondArg: Any?, completion: Continuation<Any?>?, variant: Int) : super(2, completion) {
        this.variant = variant
        this.firstArg = null
        this.secondArg = secondArg
    }

    /**
     * Returns a new instance with state 0 on every call, so concurrent or repeated invocations
     * never share a resume label or a cleared firstArg. Bodies 0, 12, 18, 23 and 28 take the
     * invocation value as their firstArg. All other bodies copy both stored inputs and ignore the
     * value. The completion continuation is cast unchecked, and the new instance resumes it when
     * the body finishes.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (variant) {
            // The value becomes the producer scope that body 28 collects into.
            28 -> MultiStepSuspendLambda(secondArg, continuation, 28).also { it.firstArg = value }
            27 -> MultiStepSuspendLambda(firstArg, secondArg, continuation, 27)
            26 -> MultiStepSuspendLambda(firstArg, secondArg, continuation, 26)
            25 -> MultiStepSuspendLambda(firstArg as TextClassifier?, secondArg as Function2<*, *, *>, continuation)
            24 -> MultiStepSuspendLambda(firstArg, secondArg, continuation, 24)
            // The value is the MagicBlurHashImageData that body 23 hands to its function.
            23 -> MultiStepSuspendLambda(secondArg, continuation, 23).also { it.firstArg = value }
            22 -> MultiStepSuspendLambda(firstArg, secondArg, continuation, 22)
            21 -> MultiStepSuspendLambda(firstArg, secondArg, continuation, 21)
            20 -> MultiStepSuspendLambda(firstArg, secondArg, continuation, 20)
            19 -> MultiStepSuspendLambda(firstArg, secondArg, continuation, 19)
            // The value is the Event that body 18 checks and consumes.
            18 -> MultiStepSuspendLambda(secondArg, continuation, 18).also { it.firstArg = value }
            17 -> MultiStepSuspendLambda(firstArg, secondArg, continuation, 17)
            16 -> MultiStepSuspendLambda(firstArg, secondArg, continuation, 16)
            15 -> MultiStepSuspendLambda(firstArg, secondArg, continuation, 15)
            14 -> MultiStepSuspendLambda(firstArg, secondArg, continuation, 14)
            13 -> MultiStepSuspendLambda(firstArg, secondArg, continuation, 13)
            // The value is the CoroutineScope in which body 12 launches its initializer tasks.
            12 -> MultiStepSuspendLambda(secondArg, continuation, 12).also { it.firstArg = value }
            11 -> MultiStepSuspendLambda(firstArg, secondArg, continuation, 11)
            10 -> MultiStepSuspendLambda(firstArg, secondArg, continuation, 10)
            9 -> MultiStepSuspendLambda(firstArg, secondArg, continuation, 9)
            8 -> MultiStepSuspendLambda(firstArg, secondArg, continuation, 8)
            7 -> MultiStepSuspendLambda(firstArg, secondArg, continuation, 7)
            6 -> MultiStepSuspendLambda(firstArg, secondArg, continuation, 6)
            5 -> MultiStepSuspendLambda(firstArg, secondArg, continuation, 5)
            4 -> MultiStepSuspendLambda(firstArg, secondArg, continuation, 4)
            3 -> MultiStepSuspendLambda(firstArg, secondArg, continuation, 3)
            2 -> MultiStepSuspendLambda(firstArg, secondArg, continuation, 2)
            1 -> MultiStepSuspendLambda(firstArg, secondArg, continuation, 1)
            // The value is the FlowCollector that body 0 emits into.
            0 -> MultiStepSuspendLambda(secondArg, continuation, 0).also { it.firstArg = value }
            else -> MultiStepSuspendLambda(firstArg, secondArg, continuation, 29)
        }
    }

    /**
     * p1 becomes the invocation value and p2 the completion. The copy made by create runs its
     * first step at once. The return value is either the body's direct result or
     * COROUTINE_SUSPENDED, in which case the completion receives the outcome later.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val lambda = create(p1, p2 as Continuation<*>) as MultiStepSuspendLambda
        return when (variant) {
            // These bodies never complete normally.
            10, 11 -> {
                // The first step's return value is dropped. The caller always gets
                // COROUTINE_SUSPENDED, because these two bodies have no normal result to hand back
                // directly. A failure thrown during that first step still propagates from this
                // call.
                lambda.invokeSuspend(Result.success(Unit))
                COROUTINE_SUSPENDED
            }

            else -> lambda.invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Every branch begins a resumed step with result.getOrThrow(), so a failure delivered by the
     * suspended call is rethrown at the point where the body waited. Each wrapped call runs with
     * this object as its continuation. When that call returns COROUTINE_SUSPENDED, the method
     * returns at once and is entered again later with the saved state.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (variant) {
            0 -> {
                // The owner is read again on every entry because local values do not survive a
                // suspension. Only the fields of this object do.
                val owner = secondArg as AiProfileReadyState
                val collector = firstArg as FlowCollector<Any?>?
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        // The flag store is refreshed before anything is observed, so the combined
                        // flow below starts from refreshed flags.
                        val featureFlags = owner.featureFlags
                        // The collector is stored back into the field because a resume at state 1
                        // rereads it from firstArg at the top of this branch.
                        firstArg = collector
                        state = 1
                        if (suspend { featureFlags.refresh() }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    // The refresh has finished, either in place or after a resume. Control falls
                    // through to build and emit the combined screen flow.
                    1 -> result.getOrThrow()

                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Flag state, profile state and settings state are combined. The combine call
                // emits only after each of the three sources has produced a value, and emits again
                // whenever any of them changes.
                val flagState = owner.featureFlags.observe(FeatureFlag.ShowAiProfileReadyFullscreen)
                val sessionStore = owner.sessionStore
                val screenFlow = v20.q1_2.y(
                    combine(flagState, sessionStore.profileState, sessionStore.settingsState, CombineSuspendLambda(4, null)),
                    FlowActionLambda(null, owner, 1),
                )
                // The collector reference is dropped before the long-running emitAll. State 2
                // never reads firstArg, so clearing it is harmless.
                firstArg = null
                state = 2
                // emitAll forwards every combined value to the downstream collector until the
                // combined flow ends; only then does state 2 return Unit.
                if (suspend { collector!!.emitAll(screenFlow) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }

            1 -> {
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        val viewModel = firstArg as AccountViewModel
                        val action = secondArg as AccountAction
                        // The task wraps the view model and the AccountAction and is run through
                        // SafeCall.run. Whatever SafeCall.run returns is not inspected, and the
                        // body ends with Unit.
                        val task = ViewModelTask(viewModel, action, null, 14)
                        state = 1
                        if (suspend { SafeCall.run(task) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> result.getOrThrow()

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            2 -> {
                // The view model and its uiState are read on every entry. secondArg, the id
                // string, is used to build each new fetch task.
                val viewModel = firstArg as MagicStatusViewModel
                val uiState = viewModel.uiState
                var response: Any?
                when (state) {
                    // State 2 means a two-second delay has just ended, so it shares the fetch path
                    // with the very first entry. The fetch result is then either available at once
                    // or arrives at state 1.
                    0, 2 -> {
                        result.getOrThrow()
                        val task = ViewModelTask(viewModel, secondArg as String, null, 15)
                        state = 1
                        response = suspend { SafeCall.run(task) }.startCoroutineUninterceptedOrReturn(this)
                        if (response === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    // The resumed value is the Result produced by SafeCall.run for the fetch.
                    1 -> response = result.getOrThrow()

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Poll every two seconds until the magic is ready or has failed.
                while (true) {
                    // A failed fetch gives null here, so nothing is shown and the loop waits and
                    // fetches again. For example, PENDING, then a failure, then COMPLETED takes
                    // three fetches and two waits of about two seconds each.
                    val magic = (response as Result<Any?>).getOrNull() as Magic?
                    if (magic != null) {
                        when (magic.status) {
                            // A magic with no status leaves the UI unchanged and keeps polling.
                            null -> {}

                            // Pending and processing only update uiState with the estimated time
                            // and stay in the loop. Only COMPLETED and FAILED end the body.
                            MagicProcessingStatus.PENDING -> uiState.value = MagicPending(null, magic.eta)

                            MagicProcessingStatus.PROCESSING -> uiState.value = MagicProcessing(magic.eta)

                            MagicProcessingStatus.COMPLETED -> {
                                uiState.value = MagicReady(magic)
                                return Unit
                            }

                            MagicProcessingStatus.FAILED -> {
                                // The failed state keeps the original media URL so the UI still
                                // has the input to show.
                                uiState.value = MagicFailed(magic.originalMediaUrl)
                                return Unit
                            }

                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                    // State 2 is set before the wait, so if the delay suspends, the resume goes
                    // through the shared fetch path at the top of the when.
                    state = 2
                    if (suspend { delay(2000L) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    // This in-place fetch runs only when the delay finished without suspending. It
                    // repeats the same task as the resume path.
                    val task = ViewModelTask(viewModel, secondArg as String, null, 15)
                    state = 1
                    response = suspend { SafeCall.run(task) }.startCoroutineUninterceptedOrReturn(this)
                    if (response === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }

            3 -> {
                // The purchased product and the paywall view model come from the stored inputs.
                // The view model fields are read up front because the event is logged after the
                // refresh.
                val paywallProduct = secondArg as PaywallProduct
                val viewModel = firstArg as SettingsPaywallViewModel
                val paywallIndex = viewModel.paywallIndex
                val currentPaywall = viewModel.currentPaywall
                val analyticsRepository: AnalyticsRepository = viewModel.analyticsRepository
                val paywallEvents = viewModel.paywallEvents
                // A failed refresh still reports the purchase.
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        // The try covers failures thrown while the refresh starts. The try at the
                        // resume step covers failures delivered later through result. Together
                        // they make the refresh outcome irrelevant to what follows.
                        try {
                            val premiumRepository = viewModel.premiumRepository
                            state = 1
                            if (suspend { premiumRepository.refresh() }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Throwable) {
                        }
                    }

                    // A failure delivered on resume is caught and ignored, so control always
                    // reaches the purchase reporting below.
                    1 -> try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                // PURCHASE_SUCCESS is published to the view model's paywall events before the
                // analytics event is built.
                paywallEvents.value = PaywallEventKind.PURCHASE_SUCCESS
                // The source is always mapped from the settings paywall trigger, whichever paywall
                // is current.
                val source: PaywallSource = PaywallMappers.toSource(PaywallTrigger.SETTINGS_PAYWALL)
                val productType = paywallProduct.vendorProductId
                val price: Price = paywallProduct.price
                // The price amount is logged as text, through toString on the amount, next to its
                // currency code.
                val amount = price.amount.toString()
                val currency = price.currencyCode
                val paywallId = PaywallId.SETTINGS_PAYWALL
                val paywall: Paywall? = currentPaywall.value
                // With no current paywall the key becomes the empty string rather than null.
                val paywallKey = paywall?.name ?: ""
                val index = paywallIndex.value
                // The event takes source, index, paywall id, vendor product id, amount, currency
                // and paywall key in that order.
                analyticsRepository.logEvent(
                    PaymentSuccessEvent(source, index, paywallId, productType, amount, currency, paywallKey),
                )
                return Unit
            }

            4 -> {
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        val context = firstArg as Context
                        val viewModel = secondArg as AuthViewModel
                        // The context and an AccountCallback bound to the auth view model are
                        // passed to requestGoogleCredential. The body only waits for that call to
                        // finish and returns Unit.
                        val callback = AccountCallback(viewModel, 4)
                        state = 1
                        if (suspend { requestGoogleCredential(context, callback) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> result.getOrThrow()

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            5 -> {
                val viewModel = firstArg as AuthViewModel
                val response: Any?
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        // The Credentials object is run as a view model task through SafeCall.run.
                        // The returned Result decides the sign-in state.
                        val task = ViewModelTask(viewModel, secondArg as Credentials, null, 18)
                        state = 1
                        response = suspend { SafeCall.run(task) }.startCoroutineUninterceptedOrReturn(this)
                        if (response === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> response = result.getOrThrow()

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val outcome = response as Result<Any?>
                // A Result is either a success or a failure, so exactly one of the two uiState
                // writes below happens: SignedIn on success, SignInFailed otherwise.
                if (outcome.isSuccess) {
                    viewModel.uiState.value = SignedIn
                }
                val error = outcome.exceptionOrNull()
                if (error != null) {
                    error.message
                    viewModel.uiState.value = SignInFailed()
                }
                return Unit
            }

            6 -> {
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        // The selected item's id is sent in a ProfileRequest through the session
                        // store's api. The response is not read, and the body ends once send
                        // completes.
                        val sessionStore = (firstArg as ProfileViewModel).sessionStore
                        val itemId = (secondArg as SelectedItem).id
                        val api = sessionStore.api
                        val request = ProfileRequest(itemId, null)
                        state = 1
                        if (suspend { api.send(request) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> result.getOrThrow()

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            7 -> {
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        val viewModel = firstArg as ProfileViewModel
                        val action = secondArg as ProfileAction
                        // The ProfileAction is run as a view model task through SafeCall.run. The
                        // outcome is not inspected.
                        val task = ViewModelTask(viewModel, action, null, 19)
                        state = 1
                        if (suspend { SafeCall.run(task) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> result.getOrThrow()

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            8 -> {
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        val owner = firstArg as c4.y1_2
                        val item = secondArg as c4.x1_2
                        state = 1
                        // The body waits for setClipEntry on firstArg with secondArg as its
                        // argument, then returns Unit.
                        if (suspend { owner.setClipEntry(item) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> result.getOrThrow()

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            9 -> {
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        // The body first waits for one frame through withFrameMillis, so the step
                        // below runs only after a frame has been produced.
                        val frameCallback = FrameCallback(29)
                        state = 1
                        if (suspend { withFrameMillis(frameCallback) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> result.getOrThrow()

                    // Reaching state 2 through a normal resume is treated as impossible. Any
                    // failure is rethrown, and otherwise KotlinNothingValueException is thrown.
                    2 -> {
                        result.getOrThrow()
                        throw KotlinNothingValueException()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // When i() yields null there is nothing to collect and the body completes.
                // Otherwise collection runs with this as continuation and the body reports
                // suspension.
                val sharedFlow = (firstArg as m2.b_2).i()
                if (sharedFlow != null) {
                    val collector = ValueCollector(secondArg as m2.k_2, 4)
                    state = 2
                    // The return value of this call is ignored, and COROUTINE_SUSPENDED is always
                    // returned afterwards, which is why state 2 must never resume normally.
                    v20.p1_2.l(sharedFlow as v20.p1_2, collector, this)
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }

            10 -> {
                val cursorState = secondArg as m2.g_2
                // The entry label is copied because state is overwritten before each suspension,
                // while the try block below still needs to know where this entry came from.
                val resumedAt = state
                when (resumedAt) {
                    0 -> {
                        result.getOrThrow()
                        // A job from an earlier run is cancelled and awaited before this one
                        // touches the cursor. This way two blink loops never write the same float
                        // state.
                        val previousJob = firstArg as Job?
                        if (previousJob != null) {
                            state = 1
                            if (suspend { previousJob.cancelAndJoin() }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }

                    1 -> result.getOrThrow()

                    // States 2, 3 and 4 are resumes from inside the try block and are handled
                    // there, so they skip the job step.
                    2, 3, 4 -> {}

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    // State 2 is the resume from awaitCancellation, which only ever ends in a
                    // failure. getOrThrow rethrows it, and the catch below hides the cursor.
                    if (resumedAt == 2) {
                        result.getOrThrow()
                        throw KotlinNothingValueException()
                    }
                    // State 3 follows a wait in which the cursor was visible, so control goes
                    // straight into the loop, which hides it.
                    if (resumedAt == 3) {
                        result.getOrThrow()
                    } else {
                        // State 4 follows a wait in which the cursor was hidden. It shows the
                        // cursor again, then waits another 500 ms under state 3.
                        if (resumedAt == 4) {
                            result.getOrThrow()
                            cursorState.c.floatValue = 1.0F
                        } else {
                            // A fresh start (state 0 or 1) shows the cursor first. When
                            // cursorState.a is false the cursor stays visible and the body only
                            // waits to be cancelled.
                            cursorState.c.floatValue = 1.0F
                            if (!cursorState.a) {
                                state = 2
                                // The return value of awaitCancellation's start is ignored and
                                // suspension is always reported.
                                suspend { awaitCancellation() }.startCoroutineUninterceptedOrReturn(this)
                                return COROUTINE_SUSPENDED
                            }
                        }
                        // From a fresh start the timeline is: visible 0 to 500 ms, hidden 500 to
                        // 1000 ms, visible 1000 to 1500 ms, and so on until cancelled.
                        state = 3
                        if (suspend { delay(500L) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // Blink: hidden and shown for 500 ms each.
                    while (true) {
                        cursorState.c.floatValue = 0.0F
                        state = 4
                        if (suspend { delay(500L) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        cursorState.c.floatValue = 1.0F
                        state = 3
                        if (suspend { delay(500L) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                } catch (x: Throwable) {
                    // On any failure, including cancellation, the cursor alpha is set to 0 before
                    // the failure is rethrown, so a stopped blink never leaves the cursor visible.
                    cursorState.c.floatValue = 0.0F
                    throw x
                }
            }

            11 -> {
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        val node = firstArg as m2.m
                        val element = secondArg as af.e_2
                        state = 1
                        // The node and element are handed to j3_2.a with this as continuation, and
                        // suspension is always reported. A normal resume at state 1 is treated as
                        // impossible.
                        j3_2.a(node, element, this)
                        return COROUTINE_SUSPENDED
                    }

                    1 -> {
                        result.getOrThrow()
                        throw KotlinNothingValueException()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            12 -> {
                val initializer = secondArg as AppInitializer
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        val scope = firstArg as CoroutineScope
                        // All fourteen InitializerTask jobs start in the given scope before any of
                        // them is awaited, so they can run concurrently. They are created with ids
                        // 6 to 14 first, then 1 to 5.
                        val tasks = arrayOf(
                            scope.async(block = InitializerTask(initializer, null, 6)),
                            scope.async(block = InitializerTask(initializer, null, 7)),
                            scope.async(block = InitializerTask(initializer, null, 8)),
                            scope.async(block = InitializerTask(initializer, null, 9)),
                            scope.async(block = InitializerTask(initializer, null, 10)),
                            scope.async(block = InitializerTask(initializer, null, 11)),
                            scope.async(block = InitializerTask(initializer, null, 12)),
                            scope.async(block = InitializerTask(initializer, null, 13)),
                            scope.async(block = InitializerTask(initializer, null, 14)),
                            scope.async(block = InitializerTask(initializer, null, 1)),
                            scope.async(block = InitializerTask(initializer, null, 2)),
                            scope.async(block = InitializerTask(initializer, null, 3)),
                            scope.async(block = InitializerTask(initializer, null, 4)),
                            scope.async(block = InitializerTask(initializer, null, 5)),
                        )
                        // The scope is no longer needed once every task has started, so the
                        // reference is dropped before the wait.
                        firstArg = null
                        state = 1
                        // The awaitAll call returns the result list directly when every task is
                        // already done, or COROUTINE_SUSPENDED otherwise. If any task fails,
                        // awaitAll fails.
                        return suspend { awaitAll(*tasks) }.startCoroutineUninterceptedOrReturn(this)
                    }

                    // The resumed value is the list of the fourteen task results, returned
                    // unchanged as the body's result.
                    1 -> return result.getOrThrow()

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            13 -> {
                val viewModel = firstArg as AuthViewModel
                val response: Any?
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        // The string from secondArg is run as a view model task through
                        // SafeCall.run. The Result picks the request state, as in the sign-in
                        // body.
                        val task = ViewModelTask(viewModel, secondArg as String, null, 20)
                        state = 1
                        response = suspend { SafeCall.run(task) }.startCoroutineUninterceptedOrReturn(this)
                        if (response === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> response = result.getOrThrow()

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val outcome = response as Result<Any?>
                // Exactly one of RequestSucceeded and RequestFailed is written, because a Result
                // is either a success or a failure.
                if (outcome.isSuccess) {
                    viewModel.uiState.value = RequestSucceeded
                }
                if (outcome.exceptionOrNull() != null) {
                    viewModel.uiState.value = RequestFailed()
                }
                return Unit
            }

            14 -> {
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        val interactionSource = firstArg as r1.l
                        val interaction = secondArg as r1.h_2
                        state = 1
                        // The interaction is emitted into firstArg's emit, and the body finishes
                        // when emit returns. Body 15 does the same with a different interaction
                        // type.
                        if (suspend { interactionSource.emit(interaction) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> result.getOrThrow()

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            15 -> {
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        val interactionSource = firstArg as r1.l
                        val interaction = secondArg as r1.i_2
                        state = 1
                        if (suspend { interactionSource.emit(interaction) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> result.getOrThrow()

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            16 -> {
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        // The controller returned by the main view model is cast to
                        // EventController. Its events are collected into a ValueCollector bound to
                        // the chat view model, and the body finishes only when that flow
                        // completes.
                        val events = ((firstArg as MainViewModel).getController() as EventController).events
                        val collector = ValueCollector(secondArg as ChatViewModel, 5)
                        state = 1
                        if (suspend { events.collect(collector) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> result.getOrThrow()

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            17 -> {
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        val actionEvents = (firstArg as ChatViewModel).actionEvents
                        val callback = secondArg as Function0<*>
                        // The callback is wrapped so that it can be passed, together with
                        // actionEvents, to v20.q1_2.i. The body waits for that call.
                        val action = CallbackSuspendLambda(callback, null, 0)
                        state = 1
                        if (v20.q1_2.i(actionEvents, action, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> result.getOrThrow()

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            18 -> {
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        val event = firstArg as Event<*>
                        // The list action runs only when consume() gives a non-null value;
                        // otherwise the body ends at once.
                        if (event.consume() != null) {
                            val listState = secondArg as v1.c0_2
                            // The event reference is cleared before the list call, which may
                            // suspend. State 1 never reads it.
                            firstArg = null
                            state = 1
                            // v1.c0_2.f is called with the list state, index 0 and this as
                            // continuation.
                            if (v1.c0_2.f(listState, 0, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }

                    1 -> result.getOrThrow()

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            19 -> {
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        val scrollEvents = (firstArg as ChatViewModel).scrollToTopEvents
                        val listState = secondArg as v1.c0_2
                        // The template is built with no event. The handler creates a copy for each
                        // scroll event, and create puts the event into that copy's firstArg, so
                        // the copy runs body 18.
                        val action = MultiStepSuspendLambda(listState, null, 18)
                        state = 1
                        if (v20.q1_2.i(scrollEvents, action, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> result.getOrThrow()

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            20 -> {
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        val eventState = firstArg as State<*>
                        val spacing = ChatLayout.spacing
                        // Works like body 18, except that the event is read from a Compose State
                        // value rather than from the invocation. The chat spacing read above plays
                        // no part in the decision.
                        if ((eventState.value as Event<*>).consume() != null) {
                            val listState = secondArg as v1.c0_2
                            state = 1
                            if (v1.c0_2.f(listState, 0, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }

                    1 -> result.getOrThrow()

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            21 -> {
                val uri = secondArg as Uri
                val viewModel = firstArg as ChatViewModel
                val videoErrors = viewModel.videoErrors
                val propertiesStore = viewModel.appPropertiesStore
                val durationMillis: Any?
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        // The duration, in milliseconds, is computed by BackgroundTask on the IO
                        // dispatcher, so the caller's thread is not blocked.
                        val task = BackgroundTask(uri, viewModel, null, 21)
                        state = 1
                        durationMillis = suspend { withContext(Dispatchers.IO, task) }.startCoroutineUninterceptedOrReturn(this)
                        if (durationMillis === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> durationMillis = result.getOrThrow()

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Milliseconds become float seconds, so 4500 ms gives 4.5 s.
                val durationSeconds = (durationMillis as Number).toLong() / 1000.0F
                val mode: ChatGenerationMode? = viewModel.generationState.value.mode
                val inputConstraints: VideoInputConstraints? = mode?.inputConstraints
                // The generation mode's limits win over the app-wide ones.
                val minDuration = inputConstraints?.minDurationSeconds
                    ?: propertiesStore.properties.value.minChatVideoDuration.toFloat()
                val maxDuration = inputConstraints?.maxDurationSeconds
                    ?: propertiesStore.properties.value.maxChatVideoDuration.toFloat()
                // The comparisons are strict, so a length equal to either bound is accepted. With
                // a minimum of 3 and a maximum of 60, 2.0 s is TOO_SHORT, 61.0 s is TOO_LONG, and
                // 3.0 s is attached.
                if (durationSeconds < minDuration) {
                    videoErrors.value = DataEvent(VideoDurationError.TOO_SHORT)
                } else if (durationSeconds > maxDuration) {
                    videoErrors.value = DataEvent(VideoDurationError.TOO_LONG)
                } else {
                    // Only a video within the bounds is attached, as a one-element list.
                    // Out-of-range videos produce an error event and nothing else.
                    viewModel.attachMedia(listOf(uri))
                }
                return Unit
            }

            22 -> {
                val viewModel = firstArg as ChatViewModel
                val request = secondArg as GenerationRequest
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        // The task, a ChatAction and a ChatCallback are built from the view model
                        // and the request, then passed with the constant 47 to
                        // LaunchHelper.launch.
                        val task = ViewModelTask(viewModel, request, null, 22)
                        val chatAction = ChatAction(viewModel, 1)
                        val chatCallback = ChatCallback(7, viewModel, request)
                        state = 1
                        if (LaunchHelper.launch(viewModel, task, null, chatAction, chatCallback, 47) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> result.getOrThrow()

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            23 -> {
                val uploaded: Any?
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        val magicBlurHashImageData = firstArg as MagicBlurHashImageData
                        val function = secondArg as Function2<Any?, Any?, Any?>
                        // The image data reference is cleared before the call that may suspend.
                        // The data is still passed directly as the call's argument.
                        firstArg = null
                        state = 1
                        // The function is called with the image data and this as continuation. Its
                        // result is a Uri, returned now or on resume at state 1.
                        uploaded = function.invoke(magicBlurHashImageData, this)
                        if (uploaded === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> uploaded = result.getOrThrow()

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The Uri is turned into its string form, which becomes the body's result.
                return (uploaded as Uri).toString()
            }

            24 -> {
                val counter = secondArg as MutableIntState
                when (state) {
                    0 -> result.getOrThrow()

                    1 -> {
                        result.getOrThrow()
                        // A resume after a one-second delay counts the elapsed second here. The
                        // in-place path below counts it when the delay did not suspend, so each
                        // finished delay lowers the counter exactly once.
                        counter.intValue = counter.intValue - 1
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Count down once per second, then run the callback.
                while (counter.intValue > 0) {
                    state = 1
                    if (suspend { delay(1000L) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    counter.intValue = counter.intValue - 1
                }
                (firstArg as Function0<*>).invoke()
                return Unit
            }

            25 -> {
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        // With no classifier there is nothing to run, and the body returns null at
                        // once.
                        val textClassifier = firstArg as TextClassifier?
                        if (textClassifier != null) {
                            val function = secondArg as Function2<Any?, Any?, Any?>
                            state = 1
                            // The function's result is returned directly. If it suspends, its
                            // value arrives at state 1 and is returned as is.
                            return function.invoke(textClassifier, this)
                        }
                        return null
                    }

                    1 -> return result.getOrThrow()

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            26 -> {
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        val flow = firstArg as Flow<Any?>
                        val scope = secondArg as ProduceStateScope<Any?>
                        // Each value from the flow is handed to a ProduceStateCollector bound to
                        // the produce-state scope. The body ends only when the flow completes.
                        val collector = ProduceStateCollector(scope, 1)
                        state = 1
                        if (suspend { flow.collect(collector) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> result.getOrThrow()

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            27 -> {
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        val flow = firstArg as Flow<Any?>
                        val owner = secondArg as androidx.lifecycle.k1_2
                        val collector = ValueCollector(owner, 6)
                        state = 1
                        val intRef = Ref.IntRef()
                        // withIndex pairs each value with its position, starting at 0, before it
                        // reaches the ValueCollector bound to the owner.
                        val collected = suspend { flow.withIndex().collect(collector) }.startCoroutineUninterceptedOrReturn(this)
                        // Any result other than COROUTINE_SUSPENDED counts as finished, so the
                        // body returns Unit.
                        if ((if (collected !== COROUTINE_SUSPENDED) Unit else collected) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> result.getOrThrow()

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            28 -> {
                val fetcher = secondArg as oa.t0_2
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        val producerScope = firstArg as oa.p2
                        // The fetcher's event flow is given an onStart action, which runs before
                        // the upstream is collected. The flow then passes through the scan and
                        // mapping steps below.
                        val refreshEvents = fetcher.c.X as ge.j_2
                        val startAction = FlowStartSuspendLambda(2, null, 1)
                        val startedFlow = refreshEvents.onStart(startAction)
                        val operation = FlowActionLambda(fetcher, null, 3)
                        val scanBlock = oa.s_2(startedFlow, operation, null)
                        val scannedFlow = v20.l(scanBlock)
                        val mappedFlow = oa.t_2.h(FlowTransform(scannedFlow, 7), FlowActionLambda(null, fetcher, 4))
                        // The final mapped flow is collected into a collector bound to the
                        // producer scope passed in at invocation, and the body finishes when that
                        // flow ends.
                        val collector = oa.r0_2(producerScope, 0)
                        state = 1
                        if (suspend { mappedFlow.collect(collector) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> result.getOrThrow()

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            else -> {
                // This branch serves variant 29 and any other value that create turns into 29.
                when (state) {
                    0 -> {
                        result.getOrThrow()
                        // The flow derived from the g field of firstArg is collected into a
                        // ValueCollector bound to secondArg. The body returns Unit once that flow
                        // completes.
                        val changes = v20.q1_2.l((firstArg as oa.i1_2).g)
                        val collector = ValueCollector(secondArg as oa.p2, 8)
                        state = 1
                        if (suspend { changes.collect(collector) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    1 -> result.getOrThrow()

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
        }
    }
}
