/*
 * Implements one callback whose behaviour depends on caseId; the two captured values and the call
 * argument are cast to the types that case expects. The cases cover a wide range of work: running
 * work on an executor, fragment result wiring, chat actions and reports, a voice-input state
 * reducer, analytics, lazy list and grid content, a sign-in launch, drag and scroll deltas,
 * navigation, graphics-layer transforms, edit-command text, SQL statements, placement, sliders, a
 * date picker and semantics. invoke reads caseId once and runs exactly one branch. Most branches
 * return Unit. Cases 1, 6, 20, 23 and 27 return a computed value. The locals declared before the
 * when are used only by cases 15, 18 and 22.
 */
package n6

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.CancellationSignal
import android.widget.Toast

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.credentials.playservices.controllers.identityauth.HiddenActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope

import app.domain.entities.ActionButton
import app.domain.entities.MagicItem
import app.domain.entities.StyleInputPlaceholder
import app.domain.entities.Tag
import app.valbeza.screen.magic.dashboard.DashboardScreenUiState

import app.core.fa_2
import app.core.y6

import app.frame.clock.x3_2

import chat.ChatResultEffect
import chat.ChatResultListener
import chat.ChatViewModel
import chat.LazyItemContent

import chatinput.CancelRecognition
import chatinput.ChatInputState
import chatinput.ShowPermissionRationale
import chatinput.StartListening
import chatinput.StopListening

import chatscreen.ChatScreenFragment

import chatui.ActionArgs
import chatui.DeniedDialogDismissed
import chatui.InputHidden
import chatui.MessageItem
import chatui.PermissionChanged
import app.chat.message.PermissionResult
import chatui.RecognitionCancelled
import chatui.RecognitionError
import chatui.RecognizerReady
import chatui.RetryDelayElapsed
import chatui.ScreenPaused
import chatui.SettingsOpened
import chatui.SpeechEnded
import chatui.StopTapped
import chatui.TextRecognized
import chatui.VoiceEvent

import com.google.android.gms.internal.mlkit_vision_face_bundled.l1_2

import common.Event

import app.dashboard2.DashboardFragment

import database.ChatMessageDaoImpl

import f.i_2

import f20.n_2

import i3.y0_2

import j4.b0_2
import j4.m

import java.util.ArrayList
import java.util.Locale
import java.util.NoSuchElementException
import java.util.concurrent.Executor

import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.min
import kotlin.ranges.IntRange

import model.ActionRecord
import model.MessageConfirmErrorEvent
import model.RequestRecord
import model.SubtagSelectedEvent
import model.TemplateMediaType
import app.analytics.events.UserFlow

import app.navigation2.AppNavigator

import app.util2.r0_2
import app.util2.s1_2
import app.util2.t0_2
import app.util2.u0_2
import app.util2.u2_2
import app.util2.w2_2

import p10.o_2

import r4.x_2

import report.ReportReason

import routes.Route

import screens.ChatFragment
import screens.Navigator

import storage.ChatMessageEntity

import t1.u1_2

import app.sheet.g6_2
import app.sheet.j4_2
import app.sheet.n2_2
import app.sheet.o0_2
import app.sheet.r6_2

import v20.d2_2

import app.viewer.ViewerFragment
import viewer.ViewerLaunch
import viewer.ViewerUiState

import voice.Idle
import app.aichat.state.PermissionDenied
import voice.Retrying
import voice.Starting
import voice.Stopping
import voice.Transcribing
import voice.VoiceInputState

import z3.p1_2
import z3.q1_2

/**
 * caseId picks the branch in invoke. firstCaptured and secondCaptured have no fixed type: each
 * branch casts them, so pairing a caseId with values of other types throws ClassCastException on
 * the first call.
 */
class CaptureFunction(
    val caseId: Int,
    val firstCaptured: Any?,
    val secondCaptured: Any?
) : Function1<Any?, Any?> {
    /**
     * arg is the per-call input, such as a permission flag, an event plus state, a database
     * connection, a scope or a layer. Some cases, such as 1, 10, 11, 13 and 16, never read it.
     */
    override fun invoke(arg: Any?): Any? {
        // These locals live outside the when but are each read by only one case: backwardSign by
        // case 15, customPrompt by case 18 and bindIndex by case 22.
        var backwardSign = -1.0f
        var customPrompt: String? = null
        // The counter starts at 1 and is incremented across the whole id list, so ids [7, 9] bind
        // 7 at index 1 and 9 at index 2.
        var bindIndex = 1
        val second = secondCaptured
        val first = firstCaptured
        when (caseId) {
            0 -> {
                val executor = first as Executor

                val callback = second as h6.d_2

                val error = arg as i6.e_2

                // The callback and error are wrapped together and passed to executor.execute, so
                // the wrapped work runs wherever the executor schedules it, not on the calling
                // thread.
                executor.execute(e_2(callback, error, 1))
                return Unit
            }

            // Adds a lifecycle observer to the fragment's view lifecycle and registers listeners
            // for the "photo_result" and "edit_result" keys on the parent fragment manager. It
            // returns an object that holds the owner, the observer, the view model and the
            // manager.
            1 -> {
                val fragment: Fragment = first as ChatFragment
                val viewModel = second as ChatViewModel
                val parentFragmentManager: FragmentManager = fragment.parentFragmentManager
                val viewLifecycleOwner: LifecycleOwner = fragment.viewLifecycleOwner
                val lifecycleObserver = x3_2(viewModel, 2)
                viewLifecycleOwner.lifecycle.addObserver(lifecycleObserver)
                // Because the view lifecycle owner is passed, the fragment manager delivers
                // results only while that owner is at least STARTED and drops the listener when it
                // is destroyed. Registering the same key again replaces the earlier listener.
                parentFragmentManager.setFragmentResultListener(
                    "photo_result",
                    viewLifecycleOwner,
                    ChatResultListener(viewModel, 0)
                )
                parentFragmentManager.setFragmentResultListener(
                    "edit_result",
                    viewLifecycleOwner,
                    ChatResultListener(viewModel, 1)
                )
                return ChatResultEffect(viewLifecycleOwner, lifecycleObserver, viewModel, parentFragmentManager)
            }

            // Passes the tapped button, together with both values from the captured ActionArgs, to
            // the view model. This case produces no value of its own.
            2 -> {
                val viewModel = first as ChatViewModel
                val args = second as ActionArgs
                val button = arg as ActionButton
                viewModel.handleActionButton(button, args.primary, args.secondary)
                return Unit
            }

            // arg is the outcome of a permission request. If it is true, the captured action runs.
            // If it is false, the user sees a long toast pointing to settings and the action is
            // not called.
            3 -> {
                val function = first as (() -> Unit)
                val context = second as Context

                if (arg as Boolean) {
                    function()
                } else {
                    Toast.makeText(
                        context,
                        "Can not use camera without permission, provide it in settings",
                        Toast.LENGTH_LONG
                    ).show()
                }
                return Unit
            }

            // arg may be null, and null is stored as it is. The state write happens before the
            // launcher call, so the new placeholder is already in place when the launch is made.
            4 -> {
                val launcher = first as i_2
                (second as MutableState<StyleInputPlaceholder?>).value = arg as StyleInputPlaceholder?
                launcher.a(fa_2.a(i.e_2.a))
                return Unit
            }

            // Reports the message with the fixed reason OTHER and the user's free-text reason from
            // arg. Case 21 does the same through the fragment's view model.
            5 -> {
                val callback = first as n_2
                val item = second as MessageItem
                val reason = arg as String
                callback.invoke(item, ReportReason.OTHER, reason)
                return Unit
            }

            // Reducer rules: arg is the current ChatInputState and the return value is the next
            // one. The side effects go into ref.element, so the caller must read ref after the
            // call. An event type that is not handled below throws. RecognizerReady and
            // RecognitionCancelled leave the state unchanged.
            6 -> {
                // Applies a voice input event to the chat input state and stores the resulting effects in ref
                val event = first as VoiceEvent
                val ref = second as Ref.ObjectRef<Any?>
                val current = arg as ChatInputState
                // voiceInput and userInput start as the current values and are reassigned only by
                // a matching branch. Any path that assigns nothing returns the same contents in a
                // new ChatInputState.
                var voiceInput = current.voiceInput
                val previousStatus = voiceInput.status
                var userInput = current.userInput
                // This is computed once because the effect section below checks the permission
                // case again.
                val isPermissionResult = event is PermissionResult
                // A permission result only moves two kinds of status. A status for which l1_2.a is
                // true goes to Stopping. Idle goes to Starting with a fresh state if permission
                // was granted, or to PermissionDenied if it was refused. Every other status is
                // kept.
                if (isPermissionResult) {
                    if (l1_2.a(previousStatus)) {
                        voiceInput = VoiceInputState.copyWith(voiceInput, Stopping, 0, 6)
                    } else if (previousStatus == Idle) {
                        if ((event as PermissionResult).granted) {
                            voiceInput = VoiceInputState.create(Starting, true, 0)
                        } else {
                            voiceInput = VoiceInputState.copyWith(voiceInput, PermissionDenied, 0, 6)
                        }
                    }
                } else if (event == ScreenPaused || event == InputHidden || event == StopTapped) {
                    if (l1_2.a(previousStatus)) {
                        voiceInput = VoiceInputState.copyWith(voiceInput, Stopping, 0, 6)
                    } else if (previousStatus != Stopping) {
                        voiceInput = VoiceInputState.copyWith(voiceInput, Idle, 0, 6)
                    }
                } else if (event is PermissionChanged) {
                    val granted = event.granted
                    if (granted && (previousStatus == Idle || previousStatus == PermissionDenied)) {
                        voiceInput = VoiceInputState.create(Starting, true, 0)
                    } else if (!granted) {
                        voiceInput = VoiceInputState.copyWith(voiceInput, Idle, 0, 6)
                    }
                } else if (event == DeniedDialogDismissed || event == SettingsOpened) {
                    if (previousStatus == PermissionDenied) {
                        voiceInput = VoiceInputState.copyWith(voiceInput, Idle, 0, 6)
                    }
                } else if (event == SpeechEnded) {
                    voiceInput = VoiceInputState.copyWith(voiceInput, Transcribing, 0, 6)
                } else if (event is TextRecognized) {
                    var text = event.text
                    if (text.length == 0) {
                        voiceInput = VoiceInputState.copyWith(voiceInput, Transcribing, 0, 6)
                    } else {
                        val separateWords = voiceInput.separateWords
                        if (!text.isBlank()) {
                            val selection = userInput.b
                            // The selection value packs two ints into one Long, in the high and
                            // low 32 bits. Taking the min here and the max below gives an ordered
                            // range whichever way the selection was made, so packed (8, 3) gives
                            // start 3 and end 8.
                            val selectionStart = min((selection shr 32).toInt(), (selection and 0xFFFFFFFF).toInt())
                            val annotatedText = userInput.a_4
                            val currentText = annotatedText.y
                            // Clamping keeps replaceRange in bounds. With a 5-character text, a
                            // stored start of 9 becomes 5.
                            val start = selectionStart.coerceIn(0, currentText.count())
                            val selectionEnd = userInput.b
                            val end = max(
                                (selectionEnd shr 32).toInt(),
                                (selectionEnd and 0xFFFFFFFF).toInt()
                            ).coerceIn(0, currentText.count())
                            // When start is 0, index -1 is out of bounds. The exception is caught
                            // and gives null, so text inserted at the very beginning never gets a
                            // leading space.
                            val previousChar: Char? = try {
                                currentText[start - 1]
                            } catch (e: IndexOutOfBoundsException) {
                                null
                            }
                            // text was already checked to be non-blank, so it has at least one
                            // character here. The catch only rethrows with a fixed message.
                            val firstChar = try {
                                text.first()
                            } catch (e: NoSuchElementException) {
                                throw NoSuchElementException("Char sequence is empty.")
                            }
                            // Puts a space between words unless the new text starts with whitespace or punctuation
                            if (separateWords) {
                                // All four conditions must hold before the space is added. For
                                // example, "hello" followed by "world" gives " world", while a
                                // recognized "," or " world" is inserted unchanged.
                                if (previousChar != null) {
                                    if (previousChar.isWhitespace().not()) {
                                        if (firstChar.isWhitespace().not()) {
                                            if (",.!?:;\u2026".contains(firstChar)
                                                    .not()
                                            ) text = " ".plus(text)
                                        }
                                    }
                                }
                            }
                            // The range [start, end) is replaced. For "ab cd" with selection 3..5
                            // and text "xy", the previous character is a space, so no space is
                            // added and the result is "ab xy".
                            val replacedText = currentText.replaceRange(start, end, text)
                            // The cursor lands after the inserted text, counting any added space.
                            // "hi" with start 2 and text "there" becomes " there" (length 6), so
                            // both ends of the selection are 8.
                            val cursor = text.length + start
                            val newSelection = a.a_2.f(cursor, cursor)
                            val newText = m4.g_2(replacedText.toString())
                            userInput = r4.z_2(newText, newSelection, null)
                        }
                        // Any non-empty recognized text ends in Transcribing, whether or not it
                        // was inserted.
                        voiceInput = VoiceInputState.copyWith(voiceInput, Transcribing, 0, 4)
                    }
                } else if (event is RecognitionError) {
                    // Only recoverable errors during a status for which l1_2.a is true are
                    // retried. With retryCount 0 or 1 the status becomes Retrying with the count
                    // incremented. At 2 it resets to Idle through create, which sets the count to
                    // 0, so at most two retries happen in a row.
                    if (event.recoverable && l1_2.a(previousStatus)) {
                        val retryCount = voiceInput.retryCount
                        if (retryCount < 2) {
                            voiceInput = VoiceInputState.copyWith(voiceInput, Retrying, retryCount + 1, 2)
                        } else {
                            voiceInput = VoiceInputState.create(Idle, true, 0)
                        }
                    } else {
                        voiceInput = VoiceInputState.create(Idle, true, 0)
                    }
                } else if (event == RetryDelayElapsed) {
                    // The end of a retry delay restarts only from Retrying. From any other status
                    // it resets to Idle.
                    if (previousStatus == Retrying) {
                        voiceInput = VoiceInputState.copyWith(voiceInput, Starting, 0, 6)
                    } else {
                        voiceInput = VoiceInputState.create(Idle, true, 0)
                    }
                } else if (event != RecognizerReady && event !is RecognitionCancelled) {
                    throw o_2(0)
                }

                // Effects are decided by comparing the previous status with the new one, so they
                // must be computed after the state branches above.
                val newStatus = voiceInput.status
                val effects = q10.w_2.b()
                // A rationale is shown only for a refused permission that arrived while Idle,
                // which is the same case that set PermissionDenied.
                if (isPermissionResult && !(event as PermissionResult).granted && previousStatus == Idle) {
                    effects.add(ShowPermissionRationale)
                } else if (event is RecognitionError) {
                    // An error cancels recognition unless a retry was scheduled, in which case the
                    // recognizer is kept for the restart.
                    if (newStatus != Retrying) {
                        effects.add(CancelRecognition)
                    }
                } else if (event is RecognitionCancelled) {
                    effects.add(CancelRecognition)
                }

                // StartListening is added only on entering Starting, so an event that leaves
                // Starting unchanged does not start listening twice. A status that is Stopping
                // after the event adds StopListening even if it was already Stopping before, for
                // example when RecognizerReady arrives.
                if (newStatus == Starting && previousStatus != Starting) {
                    effects.add(StartListening)
                } else if (newStatus == Stopping) {
                    effects.add(StopListening)
                } else {
                    // The three stop events still ask for StopListening when the status went to
                    // Idle or stayed put, so the recognizer is told to stop either way.
                    if (event == ScreenPaused || event == InputHidden || event == StopTapped) {
                        effects.add(StopListening)
                    }
                }

                val builtEffects = q10.w_2.a(effects)

                val newState = ChatInputState(userInput, voiceInput)
                // The effects are published through ref just before the new state is returned.
                ref.element = builtEffects

                return newState
            }

            // arg is the failure. It is logged, published to errorEvent as a one-time Event, and
            // tracked with the message's server id. A null error message leaves the tracked text
            // as "Error while confirming message - " with nothing after it.
            7 -> {
                val viewModel = first as ChatViewModel
                val item = second as MessageItem
                val error = arg as Throwable
                val analytics = viewModel.analytics
                analytics.logError(null, error)
                val errorEvent = viewModel.errorEvent
                val event = Event(error)
                errorEvent.value = event
                val serverId = item.message.serverId
                val message = error.message
                val text = "Error while confirming message - ".plus(
                    message ?: ""
                )
                analytics.track(MessageConfirmErrorEvent(serverId, text))
                return Unit
            }

            // Adds one lazy-list item for each element of the captured list. The item content is
            // built from the list and the captured function.
            8 -> {
                val list = first as ArrayList<*>
                val function = second as Function1<*, *>
                val listScope = arg as v1.w_2

                v1.w_2.b(
                    listScope, list.size, null, ComposableLambdaKt.composableLambdaInstance(
                        -1007870450,
                        true,
                        LazyItemContent(0, list, function)
                    ),
                    6
                )
                return Unit
            }

            // The same check on signal guards both the launch and the fallback inside the catch.
            // The intent targets HiddenActivity and carries "BEGIN_SIGN_IN" and the result's
            // pending intent under "EXTRA_FLOW_PENDING_INTENT".
            9 -> {
                val signal = first as CancellationSignal
                val controller = second as o6.e_2
                val context = controller.e
                val result = arg as fk.g_2

                if (!m6.e_2.a(signal)) {
                    val intent = Intent(context, HiddenActivity::class.java)
                    c_2.a(controller.i, intent, "BEGIN_SIGN_IN")
                    intent.putExtra("EXTRA_FLOW_PENDING_INTENT", result.x)
                    try {
                        // Any exception from startActivity is caught, and the fallback built from
                        // the controller runs instead, but only if the signal check still passes.
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        val onResultOrException = kg.b_2(controller, 11)
                        if (!m6.e_2.a(signal)) {
                            onResultOrException.invoke()
                        }
                    }
                }

                return Unit
            }

            10 -> {
                // Cases 10 and 11 ignore arg and simply call the captured function with the
                // captured record.
                val function = first as ((RequestRecord) -> Unit)
                val record = second as RequestRecord

                function(record)
                return Unit
            }

            11 -> {
                val function = first as ((ActionRecord) -> Unit)
                val record = second as ActionRecord

                function(record)
                return Unit
            }

            12 -> {
                // Adds grid items for the captured paging items. Each item's content is built from
                // those items and the captured function.
                val pagingItems = first as pa.b_2
                val function = second as Function1<*, *>
                val gridScope = arg as w1.g_2

                w1.g_2.r(gridScope, pagingItems.c(), null, null, ComposableLambdaKt.composableLambdaInstance(
                    -364782677,
                    true,
                    LazyItemContent(2, pagingItems, function)
                ), 14)
                return Unit
            }

            13 -> {
                val owner = first as p1.b_2
                val handle = second as p1.h_2
                // Removes the captured handle from the owner's collection. arg is not used.
                owner.a.remove(handle)
                return Unit
            }

            14 -> {
                val dragLogic = first as r0_2
                val node = second as u0_2

                val velocity = (arg as p1.w_2).a
                // The packed velocity is passed through h3.b_2.g with -1 when node.H0 is set and
                // with 1 otherwise. One float is then read from its bits: the low 32 bits for
                // Vertical orientation and the high 32 bits otherwise.
                val adjustedVelocity = if (node.H0) {
                    h3.b_2.g(-1.0f, velocity)
                } else {
                    h3.b_2.g(1.0f, velocity)
                }
                val orientation = node.D0
                val defaults = t0_2.a
                dragLogic.a(
                    Float.fromBits(
                        (
                                if (orientation ==
                                    s1_2.Vertical
                                ) adjustedVelocity and 0xFFFFFFFF else adjustedVelocity shr 32
                                    ).toInt()
                    )
                )
                return Unit
            }

            15 -> {
                val scrollScope = first as u2_2
                val node = second as w2_2
                val delta = arg as p1.w_2

                // delta.b selects the multiplier: false gives 1 and true gives backwardSign, which
                // is -1.
                val sign = if (!delta.b) 1.0f else backwardSign
                val offset = delta.a
                // The selector passed with the offset is 1 for Horizontal and 2 for any other
                // orientation. The result is scaled by the sign and then handed to scrollScope.a.
                val axisOffset = if (node.d == s1_2.Horizontal) {
                    h3.b_2.a(offset, 0.0f, 1)
                } else {
                    h3.b_2.a(offset, 0.0f, 2)
                }
                scrollScope.a(1, h3.b_2.g(sign, axisOffset))
                return Unit
            }

            16 -> {
                val animationState = first as p1.x3_2
                val function = second as ((Float) -> Unit)
                // The pending amount is read and the field is zeroed before the callback runs, so
                // each amount is delivered once and a later read sees 0 rather than the same
                // amount again.
                val pending = animationState.e
                animationState.e = 0.0f
                function(pending)
                return Unit
            }

            17 -> {
                // Records the tapped tag, emits a refresh Event into refreshItems and sends Unit
                // to the view model's refreshEvents. It then tracks a SubtagSelectedEvent with the
                // tag's tags.
                val fragment = first as DashboardFragment
                val state = second as DashboardScreenUiState
                val tag = arg as Tag
                val viewModel = fragment.viewModel()
                (state.selectedSubtag as d2_2)
                    .k(tag)
                val refreshItems = state.refreshItems
                val result = Unit
                val event = Event(result)
                val refreshFlow = refreshItems as d2_2
                refreshFlow.value = event
                val refreshEvents = viewModel.refreshEvents
                so.d_2.k(result, refreshEvents, null)
                val analytics = viewModel.analytics
                val tags = tag.tags
                val selectedEvent = SubtagSelectedEvent(tags)
                analytics.track(selectedEvent)
                return result
            }

            18 -> {
                val fragment = first as ViewerFragment
                val state = second as State<ViewerUiState?>
                val item = arg as MagicItem?
                val viewModel = fragment.viewModel()
                // The view model's launch work is started before any navigation, whatever the
                // item's type.
                s20.h0_2.t(
                    viewModel.viewModelScope,
                    null,
                    null,
                    ViewerLaunch(viewModel, null, 2),
                    3
                )
                // A null item gives a null media type, which never equals TEXT, so the text branch
                // always has an item.
                if ((item?.templateMediaType) == TemplateMediaType.TEXT) {
                    val navigator = fragment.navigator()
                    val userFlow = UserFlow.VIEWER
                    val additionalData = fragment.args().additionalData
                    if (additionalData != null) {
                        customPrompt = additionalData.customPrompt
                    }
                    val appNavigator = navigator as AppNavigator
                    val sb = StringBuilder()
                    // Builds the route as path/key?user_flow=viewer. A custom prompt is appended
                    // URL-encoded, so "a b" becomes custom_prompt=a%20b.
                    sb.append(Route.TextStyleScreen.path + "/" + appNavigator.itemKeys.keyOf(item!!) + "?user_flow=viewer")
                    if (customPrompt != null) {
                        sb.append("&custom_prompt=" + Uri.encode(customPrompt))
                    }
                    AppNavigator.navigate(
                        appNavigator,
                        sb.toString(),
                        appNavigator.startDestination.route.value as String,
                        0,
                        58
                    )
                } else {
                    val navigator = fragment.navigator()
                    val additionalData = fragment.args().additionalData

                    // In this branch customPrompt is never assigned, so stylePrompt is null
                    // whenever the state value is null. The additional data's prompt is passed
                    // separately as prompt.
                    val prompt = additionalData?.customPrompt
                    val value = state.value
                    val stylePrompt = if (value != null) {
                        value.prompt().value as String
                    } else {
                        customPrompt
                    }
                    val userFlow = UserFlow.VIEWER

                    Navigator.openStyleInput(
                        navigator,
                        null,
                        null,
                        stylePrompt,
                        null,
                        prompt,
                        userFlow,
                        43
                    )
                }
                return Unit
            }

            19 -> {
                val scale = (first as MutableFloatState)
                val offset = second as MutableState<h3.b_2>
                val layer = arg as i3.h0_2
                // The scale is read twice and the same value goes to both t and u. The packed
                // offset is split into its high 32 bits, which go to C, and its low 32 bits, which
                // go to E, each read as a float.
                val floatValue = scale.floatValue
                val layerScope = layer as y0_2
                layerScope.t(floatValue)
                val scaleY = scale.floatValue
                layerScope.u(scaleY)
                val packedOffset = offset.value.a
                val translationX = Float.fromBits((packedOffset shr 32).toInt())
                layerScope.C(translationX)
                val packedOffsetY = offset.value.a
                val translationY = Float.fromBits((packedOffsetY and 0xFFFFFFFF).toInt())
                layerScope.E(translationY)
                return Unit
            }

            20 -> {
                // Describes an edit command for logging, marking the current one
                val current = (first as r4.h_2)
                val command = (arg as r4.h_2)
                // Commands are compared by identity, so only the exact current instance gets " >
                // ". Every other command gets three spaces, which keeps the lines aligned.
                val prefix = if (current === command) " > " else "   "
                val sb = StringBuilder().append(prefix)
                // Commit and composing commands report only the text length and the cursor, never
                // the text itself. For "hello" with cursor 1 the output is
                // "CommitTextCommand(text.length=5, newCursorPosition=1)". Unknown commands use
                // their simple class name, or "{anonymous EditCommand}" when there is none.
                val description = if (command is r4.a_2) {
                    val label = "CommitTextCommand(text.length="
                    val length = command.a.y.count()
                    val string = "$label$length, newCursorPosition="
                    string + command.b + ')'
                } else if (command is x_2) {
                    val label = "SetComposingTextCommand(text.length="
                    val length = command.a.y.count()
                    val string = "$label$length, newCursorPosition="
                    string + command.b + ')'
                } else if (command is r4.w_2) {
                    command.toString()
                } else if (command is r4.f_2) {
                    command.toString()
                } else if (command is r4.g_2) {
                    command.toString()
                } else if (command is r4.y_2) {
                    command.toString()
                } else if (command is r4.k_2) {
                    "FinishComposingTextCommand()"
                } else if (command is r4.e_2) {
                    "DeleteAllCommand()"
                } else {
                    "Unknown EditCommand: " + (command::class.simpleName
                        ?: "{anonymous EditCommand}")
                }
                return sb.append(description).toString()
            }

            21 -> {
                val fragment = first as ChatScreenFragment
                val item = second as MessageItem
                val reason = arg as String
                fragment.viewModel().reportMessage(item, ReportReason.OTHER, reason)
                return Unit
            }

            22 -> {
                // arg is the connection used to prepare the captured SQL. Each id is bound as a
                // Long, so a Double 3.7 binds as 3.
                val sql = first as String
                val ids = second as List<Number>
                val connection = arg as kb.a_2
                val statement = connection.q0(sql)
                try {
                    // Statement arguments are bound starting at index 1
                    for (number in ids) {
                        statement.e(bindIndex, number.toLong())
                        bindIndex++
                    }
                    // The statement is closed in finally, so it is released even when binding or
                    // execution throws.
                    statement.k0()
                } finally {
                    statement.close()
                }

                return Unit
            }

            23 -> {
                val dao = first as ChatMessageDaoImpl
                val entity = second as ChatMessageEntity
                val connection = arg as kb.a_2
                val updateAdapter = dao.updateAdapter
                // The SQL has nine placeholders. local_id appears both as a SET value and as the
                // WHERE key, and the adapter binds all nine from the entity.
                val statement = connection.q0(
                    "UPDATE OR REPLACE `ai_chat_messages` SET `local_id` = ?,`server_id` = ?,`role` = ?,`type` = ?,`created_at` = ?,`message_content` = ?,`metadata` = ?,`sent_status` = ? WHERE `local_id` = ?"
                )
                try {
                    updateAdapter.bind(statement, entity)
                    statement.k0()
                } catch (e: Throwable) {
                    android.support.v4.media.session.a_2.a(statement, e)
                    throw e
                }
                android.support.v4.media.session.a_2.a(statement, null)

                return y6.a(connection)
            }

            24 -> {
                val offsetNode = first as t1.s1_2
                val placeable = second as q1_2
                val placementScope = arg as p1_2
                // Both offsets are converted through j0 before placement. The X flag chooses
                // between p1_2.t and placementScope.i, and the latter also gets 0.0f.
                if (offsetNode.X) {
                    p1_2.t(placementScope, placeable, placementScope.j0(offsetNode.x), placementScope.j0(offsetNode.y))
                } else {
                    placementScope.i(
                        placeable,
                        placementScope.j0(offsetNode.x), placementScope.j0(offsetNode.y), 0.0f
                    )
                }

                return Unit
            }

            25 -> {
                val offsetNode = first as u1_2
                val placeable = second as q1_2
                val placementScope = arg as p1_2
                // The offset is recomputed from the node's lambda on every placement. It is packed
                // with x in the high 32 bits and y in the low 32 bits.
                val packedOffset = (offsetNode.x.invoke(placementScope) as z4.j_2).packedValue
                if (offsetNode.y) {
                    p1_2.u(placementScope, placeable, (packedOffset shr 32).toInt(), (packedOffset and 0xFFFFFFFF).toInt())
                } else {
                    p1_2.z(
                        placementScope, placeable, (packedOffset shr 32).toInt(), (packedOffset and 0xFFFFFFFF).toInt(),
                        null, 12
                    )
                }
                return Unit
            }

            26 -> {
                val scope = (first as s20.e0_2)
                val sliderState = (second as r6_2)
                val floatValue = arg as Float
                // The update is launched in the captured coroutine scope instead of running
                // inline, with the slider state and the new value passed in.
                s20.h0_2.t(
                    scope,
                    null,
                    null,
                    o0_2(sliderState, floatValue, null, 0),
                    3
                )
                return Unit
            }

            27 -> {
                val pickerState = first as g6_2
                val locale = second as Locale
                val list = arg as List<*>

                // The list is read by position and must have at least five elements: two nullable
                // Longs, the two inclusive ends of an int range, and an Int. For example, [null,
                // null, 1900, 2100, 0] gives the range 1900..2100.
                val selectedStart = list[0] as Long?

                return n2_2(
                    selectedStart, list[1] as Long?,
                    IntRange(list[2] as Int, list[3] as Int),
                    list[4] as Int, pickerState, locale
                )
            }

            28 -> {
                val label = (first as String)
                val function = second as (() -> Unit)
                val semantics = (arg as j4.d0_2)
                // Applies the float and the label to the semantics. It then registers an action
                // built from the captured function under m.b.
                b0_2.j(semantics, 1.0f)
                b0_2.b(semantics, label)
                val action = de.k_2(11, function)
                semantics.a(m.b, j4.a_2(null, action))
                return Unit
            }

            else -> {
                // Runs for every caseId not listed above, including negative values and values
                // above 28.
                val sliderState = first as r6_2
                val progress = second as l1.b_2
                val layer = arg as i3.h0_2
                val floatValue = sliderState.e.j.floatValue
                // Height comes from the low 32 bits of y0. The transform is skipped when either
                // value is NaN or the height is 0, so the division below never divides by zero.
                val height = Float.fromBits((((layer as y0_2).y0 and 0xFFFFFFFF)).toInt())
                if (!(floatValue.isNaN() || height.isNaN()) && height != 0.0f) {
                    val fraction = (progress.d() as Number).toFloat()
                    val scaleX = j4_2.e(layer, fraction)
                    val layerScope = layer as y0_2
                    layerScope.t(scaleX)
                    layerScope.u(j4_2.f(layer, fraction))
                    // For a slider value of 20 and a height of 40, (20 + 40) / 40 = 1.5 is passed
                    // with 0.5f to i3.g0_2.h.
                    layerScope.A(i3.g0_2.h(0.5f, (floatValue + height) / height))
                }
                return Unit
            }
        }
    }

}
