/*
 * Adapts view-model methods to one-argument callbacks: each instance carries a receiver and an
 * index, and invoke switches on that index to cast the argument and the receiver to the types that
 * case expects, then runs its action. The FunctionReferenceImpl base gets an owner class, a method
 * name and a JVM signature. These come from the companion's lookup functions or are fixed by a
 * secondary constructor, so the object also describes itself as a reference to that method. Most
 * cases return Unit. Indices 0 and 13 return the value their work produces, and index 9 returns
 * what starting the suspend call yields.
 */
package app.valbeza.screens

import aiprofile.AiProfileViewModel
import app.analytics.events.AiChatSuggestTapped
import analytics.AiProfileData
import analytics.AuthProvider
import app.analytics.events.AuthorizationFailure
import app.analytics.events.SelectedRateModifiers
import app.analytics.events.SettingsSocialNetworkTappedEvent
import app.analytics.events.SocialNetwork
import android.net.Uri
import android.util.Patterns
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import app.domain.entities.ChatAction
import app.domain.entities.ChatGenerationMode
import app.domain.entities.ChatGenerationModel
import app.domain.entities.ChatSuggestion
import app.domain.entities.GenerationTemplate
import app.domain.entities.Magic
import blocks.FlowBlock
import cells.AiProfileCell
import cells.SaveableCell
import app.chat.ChatActionJob
import chat.DeleteMessageJob
import app.chat.GenerationChatViewModel
import app.chat.MessageReactionJob
import chatmodel.AiChatAttachment
import app.chat.message.ChatMessageEvent
import chatmodel.ChatMessageUiState
import chatmodel.ProcessingChatMessageUiState
import com.google.protobuf.e6_2
import contextmenu.ContextMenuAction
import contextmenu.ContextMenuViewModel
import email.EmailLoginViewModel
import geometry.PointerOffset
import gesture.GestureHandler
import interaction.FocusItem
import interactors.LaunchedBlock
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import layout.ShowContextMenuBlock
import login.EmailSignInLoading
import login.GoogleSignInFailed
import login.GoogleSignInLoading
import login.InvalidEmail
import login.LoginViewModel
import magic.MagicSelectionListener
import menustate.ContextMenuState
import menustate.ContextMenuStateKey
import modifiers.SelectedModifiers
import picker.ModifierPickerViewModel
import prompt.PromptViewModel
import app.settings.SettingsViewModel
import shared.ResultViewModel
import shared.StateReducer
import signin.CredentialErrorResult
import signin.GoogleIdResult
import signin.GoogleSignInResult
import textfield.FocusTrackingViewModel
import textfield.ItemSuspendLambda

/**
 * The index must match the receiver's type, because a mismatched pair makes invoke throw
 * ClassCastException at the cast. Every constructor passes an arity of 1.
 */
class CallbackReferenceAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val index: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    /**
     * Only indices 4 and 22 get their own owner, name and signature. Every other index is
     * described as ContextMenuViewModel.tryShowContextMenu, the method that branch 1 serves.
     */
    constructor(receiver: Any?, index: Int) : this(
        1,
        receiver,
        ownerOf(index),
        nameOf(index),
        signatureOf(index),
        0,
        index,
    )

    /**
     * Fixes the index at 11, so invoke always runs the focus-change branch for this receiver.
     */
    constructor(receiver: FocusTrackingViewModel) : this(
        1,
        receiver,
        FocusTrackingViewModel::class.java,
        "onFocusChange",
        "onFocusChange(Z)V",
        0,
        11,
    )

    /**
     * Names come from chatNameOf and chatSignatureOf. Indices not listed there, such as 13, are
     * described as getSimilarShots, whose signature returns a Flow, as branch 13 does.
     */
    constructor(receiver: GenerationChatViewModel, index: Int) : this(
        1,
        receiver,
        GenerationChatViewModel::class.java,
        chatNameOf(index),
        chatSignatureOf(index),
        0,
        index,
    )

    /**
     * Negative indices and any index above 28 fall to the else branch, which expects a
     * PromptViewModel receiver and a SelectedModifiers argument.
     */
    @Suppress("UNCHECKED_CAST", "CyclomaticComplexMethod")
    override fun invoke(p1: Any?): Any? =
        when (index) {
            0 -> { val cell = p1 as SaveableCell
                val receiver = this.receiver as DashboardViewModel
                // Returns the repository's result directly instead of Unit, so the caller gets the
                // saved-state value for that cell's itemId.
                receiver.savedBoardRepository.observeIsSaved(cell.itemId)
            }
            // The pointer offset is read as its packed value and handed unchanged to both the
            // action and the launched block.
            1 -> { val offset = (p1 as PointerOffset).packedValue
                val receiver = this.receiver as ContextMenuViewModel
                // If this lookup yields no ContextMenuState, the branch does nothing and no menu
                // is shown.
                val state = e6_2.f(receiver, ContextMenuStateKey.local) as ContextMenuState?
                if (state != null) {
                    val action = ContextMenuAction(receiver, offset)
                    receiver.coroutineScope.launch(block = ShowContextMenuBlock(receiver, offset, state, action, null))
                }
                Unit
            }
            2 -> { val event = p1 as Function1<Boolean, Unit>
                (this.receiver as GestureHandler).eventSink.setListener(event)
                Unit
            }
            3 -> { val network = p1 as SocialNetwork
                val receiver = this.receiver as SettingsViewModel
                receiver.analyticsRepository.logEvent(SettingsSocialNetworkTappedEvent(network))
                Unit
            }
            4 -> { val event = p1 as GoogleSignInResult
                val receiver = this.receiver as LoginViewModel
                val analyticsRepository = receiver.analyticsRepository
                val state = receiver.state
                // Loading is set before the result is inspected. A failure then replaces it with
                // GoogleSignInFailed, and any result type other than the two handled here leaves
                // the state at loading.
                state.value = GoogleSignInLoading
                when (event) {
                    is CredentialErrorResult -> {
                        val error = event.error
                        // The error is both logged as an error and reported as an
                        // AuthorizationFailure that carries its message and the receiver's auth
                        // flow.
                        analyticsRepository.logError(null, error)
                        analyticsRepository.logEvent(
                            AuthorizationFailure(
                                "",
                                AuthProvider.Google,
                                "Google Sign-In failed: " + error.message,
                                receiver.authFlow,
                            ),
                        )
                        error.message
                        state.value = GoogleSignInFailed()
                    }
                    is GoogleIdResult -> {
                        // A successful credential continues in a job on viewModelScope, which is
                        // cancelled if the view model is cleared; this branch itself leaves the
                        // state at loading.
                        receiver.viewModelScope.launch(block = LaunchedBlock(receiver, event, null, 5) as suspend CoroutineScope.() -> Unit)
                    }
                }
                Unit
            }
            5 -> { val cell = p1 as AiProfileCell
                val receiver = this.receiver as AiProfileViewModel
                receiver.viewModelScope.launch(block = LaunchedBlock(receiver, cell, null, 7) as suspend CoroutineScope.() -> Unit)
                Unit
            }
            6 -> { val aiProfile = p1 as AiProfileData
                val receiver = this.receiver as AiProfileViewModel
                // The chosen profile is posted before the job starts, so the selection is recorded
                // even if the launched work fails.
                receiver.selectedProfile.postValue(aiProfile)
                receiver.viewModelScope.launch(block = LaunchedBlock(receiver, aiProfile, null, 6) as suspend CoroutineScope.() -> Unit)
                Unit
            }
            7 -> { val selected = p1 as SelectedModifiers
                val receiver = this.receiver as ModifierPickerViewModel
                // The selection is posted first and then logged, with its first and second
                // components as the analytics payload.
                receiver.selection.postValue(selected)
                receiver.analyticsRepository.logEvent(SelectedRateModifiers(selected.first, selected.second))
                Unit
            }
            8 -> { val e = p1 as Throwable
                (this.receiver as ResultViewModel).analyticsRepository.logError(null, e)
                Unit
            }
            9 -> { val continuation = p1 as Continuation<Any?>
                val receiver = this.receiver as ResultViewModel
                // Reference to a suspend function: the continuation arrives as the argument.
                suspend { receiver.load() }.startCoroutineUninterceptedOrReturn(continuation)
            }
            10 -> { val email = p1 as String
                val receiver = this.receiver as EmailLoginViewModel
                val state = receiver.state
                state.value = EmailSignInLoading
                // An empty string, or one that doesn't match the platform's email pattern such as
                // "name@", stops here with InvalidEmail and a failure event that includes the
                // entered text. Only a matching address reaches the launched job.
                if (email.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    state.value = InvalidEmail()
                    receiver.analyticsRepository.logEvent(
                        AuthorizationFailure(email, AuthProvider.Email, "Email validation failed", receiver.authFlow),
                    )
                } else {
                    receiver.viewModelScope.launch(block = LaunchedBlock(receiver, email, null, 13) as suspend CoroutineScope.() -> Unit)
                }
                Unit
            }
            11 -> { val hasFocus = p1 as Boolean
                val receiver = this.receiver as FocusTrackingViewModel
                val focusItems = receiver.focusItems
                // Gaining focus only calls onFocused; the map and the current item are left
                // untouched.
                if (hasFocus) {
                    receiver.onFocused()
                } else {
                    // Jobs are launched only when a focus target is set, but the clearing steps
                    // after this block run either way.
                    if (receiver.focusTarget != null) {
                        // Walk the map's control bytes group by group and launch a job for every occupied slot.
                        val values = focusItems.values
                        val metadata = focusItems.metadata
                        // The last metadata entry is not scanned as a group. With fewer than two
                        // entries, lastIndex is negative and the walk is skipped.
                        val lastIndex = metadata.size - 2
                        if (lastIndex >= 0) {
                            var group = 0
                            while (true) {
                                var slot = metadata[group]
                                if (((slot.inv() shl 7) and slot and -0x7F7F7F7F7F7F7F80L) != -0x7F7F7F7F7F7F7F80L) {
                                    // Groups before lastIndex give a count of 8. At group ==
                                    // lastIndex, (0).inv() is -1, and its top bit shifted down is
                                    // 1, so the count is 7.
                                    val count = 8 - ((group - lastIndex).inv() ushr 31)
                                    for (j in 0 until count) {
                                        // Only a low byte under 128 counts as occupied. The shift
                                        // at the end of each pass brings the next slot's byte into
                                        // place.
                                        if ((slot and 0xffL) < 128L) {
                                            // The slot index is group * 8 + j; for example, group
                                            // 2 with j 3 reads values[19].
                                            val item = values[(group shl 3) + j] as FocusItem
                                            receiver.coroutineScope.launch(block = ItemSuspendLambda(receiver, item, null, 0))
                                        }
                                        slot = slot shr 8
                                    }
                                    // A count below 8 means the last group was just scanned, so
                                    // the walk ends here.
                                    if (count != 8) {
                                        break
                                    }
                                }
                                if (group == lastIndex) {
                                    break
                                }
                                group++
                            }
                        }
                        // The current item gets its own job with mode 1, distinct from the 0 used
                        // for the map's items.
                        val currentItem = receiver.currentItem
                        if (currentItem != null) {
                            receiver.coroutineScope.launch(block = ItemSuspendLambda(receiver, currentItem, null, 1))
                        }
                    }
                    // Clearing happens after the launches, which received their items as
                    // arguments, so the jobs still hold them once the map is emptied.
                    focusItems.clear()
                    receiver.currentItem = null
                    receiver.onFocusCleared()
                }
                Unit
            }
            12 -> { val magic = p1 as Magic
                (this.receiver as MagicSelectionListener).onMagicSelected(magic)
                Unit
            }
            13 -> { val itemId = p1 as String
                val receiver = this.receiver as GenerationChatViewModel
                // Returns a cold Flow built from the block; nothing runs until the caller collects
                // it.
                flow(FlowBlock(receiver, itemId, null, 16))
            }
            14 -> { val newInput = p1 as TextFieldValue
                val receiver = this.receiver as GenerationChatViewModel
                // The new text field value is wrapped in a reducer and applied through updateState
                // rather than assigned directly.
                receiver.updateState(StateReducer(newInput, 7))
                Unit
            }
            15 -> { val message = p1 as ChatMessageUiState
                val receiver = this.receiver as GenerationChatViewModel
                receiver.viewModelScope.launch(block = DeleteMessageJob(message, receiver, null))
                Unit
            }
            16 -> { val attachment = p1 as AiChatAttachment
                val attachments = (this.receiver as GenerationChatViewModel).inputsState
                // Filtering by inequality removes every entry equal to the attachment, so
                // duplicates all go. If none match, the list is rebuilt with the same contents.
                attachments.value = attachments.value.filter { it != attachment }
                Unit
            }
            17 -> { val template = p1 as GenerationTemplate
                (this.receiver as GenerationChatViewModel).onTemplateClick(template)
                Unit
            }
            18 -> { val mode = p1 as ChatGenerationMode
                (this.receiver as GenerationChatViewModel).onToolSelected(mode)
                Unit
            }
            19 -> { val model = p1 as ChatGenerationModel
                (this.receiver as GenerationChatViewModel).onModelSelected(model)
                Unit
            }
            20 -> { val list = p1 as List<Uri>
                (this.receiver as GenerationChatViewModel).attachMedia(list)
                Unit
            }
            21 -> { val suggestion = p1 as ChatSuggestion
                val receiver = this.receiver as GenerationChatViewModel
                // The input is set first so onSendClick sends the suggestion text.
                receiver.updateInputText(suggestion.text)
                receiver.analyticsRepository.logEvent(AiChatSuggestTapped(suggestion))
                receiver.onSendClick()
                Unit
            }
            22 -> { val e = p1 as Throwable
                (this.receiver as GenerationChatViewModel).reportError(e)
                Unit
            }
            23 -> { val action = p1 as ChatAction
                val receiver = this.receiver as GenerationChatViewModel
                // The job is built and invoked inside the launched coroutine, so it belongs to
                // viewModelScope and is cancelled with it.
                receiver.viewModelScope.launch { ChatActionJob(receiver, action, 0)() }
                Unit
            }
            24 -> { val message = p1 as ProcessingChatMessageUiState
                val receiver = this.receiver as GenerationChatViewModel
                // Starts the same job as the next branch, differing only in the flag: 1 here, 0
                // there.
                receiver.viewModelScope.launch(block = MessageReactionJob(message, receiver, 1))
                Unit
            }
            25 -> { val message = p1 as ProcessingChatMessageUiState
                val receiver = this.receiver as GenerationChatViewModel
                receiver.viewModelScope.launch(block = MessageReactionJob(message, receiver, 0))
                Unit
            }
            26 -> { val message = p1 as ChatMessageUiState
                val receiver = this.receiver as GenerationChatViewModel
                receiver.viewModelScope.launch(block = LaunchedBlock(receiver, message, null, 22) as suspend CoroutineScope.() -> Unit)
                Unit
            }
            27 -> { val event = p1 as ChatMessageEvent
                (this.receiver as GenerationChatViewModel).handleMessageEvent(event)
                Unit
            }
            28 -> { val prompt = p1 as String
                val receiver = this.receiver as PromptViewModel
                // Prompts longer than the configured maximum are dropped without feedback. With a
                // limit of 500, a 501-character prompt leaves the old value in place, while
                // exactly 500 characters is accepted.
                if (prompt.length <= receiver.promptSettings.maxLength.value) {
                    receiver.prompt.value = prompt
                }
                Unit
            }
            else -> { val selected = p1 as SelectedModifiers
                val receiver = this.receiver as PromptViewModel
                // Mirrors branch 7 for PromptViewModel: the selection is posted, then logged.
                receiver.selectedModifiers.postValue(selected)
                receiver.analyticsRepository.logEvent(SelectedRateModifiers(selected.first, selected.second))
                Unit
            }
        }

    companion object {
        /**
         * Only the (receiver, index) constructor calls this. Indices 4 and 22 have their own
         * owners, and every other index falls back to ContextMenuViewModel.
         */
        private fun ownerOf(index: Int): Class<*> =
            when (index) {
                4 -> LoginViewModel::class.java
                22 -> GenerationChatViewModel::class.java
                else -> ContextMenuViewModel::class.java
            }

        private fun nameOf(index: Int): String =
            when (index) {
                4 -> "onGoogleSignIn"
                22 -> "onSharingFailure"
                else -> "tryShowContextMenu"
            }

        /**
         * The fallback signature takes a single long (J), matching the packed offset that branch 1
         * passes on.
         */
        private fun signatureOf(index: Int): String =
            when (index) {
                4 -> "onGoogleSignIn(Lapp/valbeza/screen/settings/login/models/GoogleSignInResult;)V"
                22 -> "onSharingFailure(Ljava/lang/Throwable;)V"
                else -> "tryShowContextMenu-k-4lQ0M(J)V"
            }

        @Suppress("CyclomaticComplexMethod")
        private fun chatNameOf(index: Int): String =
            when (index) {
                14 -> "onUserInputChanged"
                15 -> "deleteMessage"
                16 -> "removeAttachment"
                17 -> "onTemplateForStyleSelected"
                18 -> "onSelectGenerationMode"
                19 -> "onSelectModelClicked"
                20 -> "addAttachments"
                21 -> "onSuggestionClicked"
                23 -> "onboadringActionClick"
                24 -> "likeMessage"
                25 -> "dislikeMessage"
                26 -> "confirmMessage"
                else -> "getSimilarShots"
            }

        @Suppress("CyclomaticComplexMethod")
        private fun chatSignatureOf(index: Int): String =
            when (index) {
                14 -> "onUserInputChanged(Landroidx/compose/ui/text/input/TextFieldValue;)V"
                15 -> "deleteMessage(Lapp/valbeza/screen/chat/components/model/ChatMessageUiState;)V"
                16 -> "removeAttachment(Lapp/valbeza/screen/chat/components/model/AiChatAttachment;)V"
                17 -> "onTemplateForStyleSelected(Lapp/domain/entities/GenerationTemplate;)V"
                18 -> "onSelectGenerationMode(Lapp/domain/entities/ChatGenerationMode;)V"
                19 -> "onSelectModelClicked(Lapp/domain/entities/ChatGenerationModel;)V"
                20 -> "addAttachments(Ljava/util/List;)V"
                21 -> "onSuggestionClicked(Lapp/domain/entities/ChatSuggestion;)V"
                23 -> "onboadringActionClick(Lapp/domain/entities/ChatAction;)V"
                24 -> "likeMessage(Lapp/valbeza/screen/chat/components/model/ProcessingChatMessageUiState;)V"
                25 -> "dislikeMessage(Lapp/valbeza/screen/chat/components/model/ProcessingChatMessageUiState;)V"
                26 -> "confirmMessage(Lapp/valbeza/screen/chat/components/model/ChatMessageUiState;)V"
                else -> "getSimilarShots(Ljava/lang/String;)Lkotlinx/coroutines/flow/Flow;"
            }
    }
}
