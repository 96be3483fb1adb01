/*
 * A zero-argument function reference bound to a receiver, whose invoke runs one fixed action
 * chosen by kind. The constructors record owner class, name and signature for some kinds, but
 * invoke looks only at kind and casts the bound receiver to the type its branch expects. The
 * actions include going back through the navigator, updating view model state, passing jobs to
 * h0_2.t, gating a feature behind a paywall, stepping a save state machine and keeping video
 * playback inside a trimmed range. Kinds 3, 10 and 22 return a computed value, and all other kinds
 * return Unit.
 */
package cyledex

import app.coroutine.DataFlowBlock

import app.aiprofile.viewmodel.PreviewJob

import android.os.Build

import androidx.lifecycle.d1_2

import app.valbeza.ui.kit.component.VideoProgressView

import app.realtime.DataSource

import g3.b0_2

import g8.g0_2

import app.media.OpenPaywall

import app.analytics.events.PaywallSource
import app.analytics.events.ReadyState
import app.analytics.events.UiAction
import app.analytics.events.UserTier

import jh.Screen

import kotlin.jvm.internal.FunctionReferenceImpl

import app.interop.ResourceReleaser

import n1.i0_2

import app.chat.AiChatJob
import app.chat.AiChatViewModel

import paging.RefreshState

import app.textstyle.FeatureAccessViewModel

import app.chat.message.ChatMode

import app.dashboard2.PreviewViewModel

import app.timer.VideoTrimFragment

import q10.s0_2

import app.viewer.SaveCompleted
import app.viewer.SaveFailed
import app.viewer.SaveFragment
import app.viewer.SaveIdle
import app.viewer.SaveInProgress
import app.viewer.SaveState
import app.viewer.SaveVideoJob
import app.viewer.SaveViewModel

import s20.h0_2
import s20.u0_2

import magic.detail.ResultScreenViewModel

import so.EventEmitters

import app.ui.magic.DialogHidden
import app.ui.magic.GenerationJob
import app.ui.magic.GenerationLoading
import app.ui.magic.GenerationViewModel

import v20.c_2
import v20.q1_2

import app.navigation2.AppNavigator

class AiChatFragment : FunctionReferenceImpl, Function0<Any?> {
    /**
     * Selects the branch in invoke. It must match the receiver's type, because each branch casts
     * receiver without checking, so a mismatch throws ClassCastException.
     */
    val kind: Int

    /**
     * Lets the caller supply every piece of reference metadata directly. Only kind is interpreted
     * locally.
     */
    constructor(
        arity: Int,
        target: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        kind: Int,
    ) : super(arity, target, owner, name, signature, flags) {
        this.kind = kind
    }

    /**
     * Metadata is picked per kind: 22 describes SaveFragment.canSave returning a Boolean, 25
     * describes ResultScreenViewModel.closeScreen, and every other kind is labelled as
     * RefreshState.refresh, whatever invoke actually does for it.
     */
    constructor(target: Any?, kind: Int) : super(
        0,
        target,
        when (kind) {
            22 -> SaveFragment::class.java
            25 -> ResultScreenViewModel::class.java
            else -> RefreshState::class.java
        },
        when (kind) {
            22 -> "canSave"
            25 -> "closeScreen"
            else -> "refresh"
        },
        when (kind) {
            22 -> "canSave()Z"
            25 -> "closeScreen()V"
            else -> "refresh()V"
        },
        0,
    ) {
        this.kind = kind
    }

    /**
     * Always builds kind 3, matching the requestFocus signature that returns a Boolean.
     */
    constructor(focusTarget: i0_2) : super(0, focusTarget, i0_2::class.java, "requestFocus", "requestFocus()Z", 0) {
        this.kind = 3
    }

    /**
     * Kinds 7, 8 and 9 get their own names. Any other kind, including 6, is labelled sendMessage.
     */
    constructor(chat: AiChatViewModel, kind: Int) : super(
        0,
        chat,
        AiChatViewModel::class.java,
        when (kind) {
            7 -> "clearChat"
            8 -> "removeSelectedTemplate"
            9 -> "onClearMode"
            else -> "sendMessage"
        },
        when (kind) {
            7 -> "clearChat()V"
            8 -> "removeSelectedTemplate()V"
            9 -> "onClearMode()V"
            else -> "sendMessage()V"
        },
        0,
    ) {
        this.kind = kind
    }

    /**
     * Kind 19 is labelled checkCurrentDuration. Every other kind, such as 18, is labelled
     * updateRangeVideo.
     */
    constructor(fragment: VideoTrimFragment, kind: Int) : super(
        0,
        fragment,
        VideoTrimFragment::class.java,
        when (kind) {
            19 -> "checkCurrentDuration"
            else -> "updateRangeVideo"
        },
        when (kind) {
            19 -> "checkCurrentDuration()V"
            else -> "updateRangeVideo()V"
        },
        0,
    ) {
        this.kind = kind
    }

    /**
     * The Any? result is whatever the chosen branch returns. Kinds without their own branch fall
     * through to the final else and navigate back.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                (receiver as PaywallViewModel).actions.send(UiAction.CLOSE)
                return Unit
            }
            1 -> {
                (receiver as AppNavigator).navigateBack()
                return Unit
            }
            2 -> {
                (receiver as AppNavigator).navigateBack()
                return Unit
            }
            // Returns the value of b0_2.p0 rather than Unit, in line with the Boolean signature
            // recorded for kind 3.
            3 -> return b0_2.p0((receiver as i0_2).p0)
            4 -> {
                (receiver as AppNavigator).navigateBack()
                return Unit
            }
            5 -> {
                (receiver as AppNavigator).navigate(Screen.CameraScreen.route)
                return Unit
            }
            6 -> {
                (receiver as AiChatViewModel).sendMessage()
                return Unit
            }
            7 -> {
                val chat = receiver as AiChatViewModel
                // Clearing the chat is not done in place. An AiChatJob for this view model is
                // passed to h0_2.t along with d1_2.g of the view model.
                h0_2.t(d1_2.g(chat), null, null, AiChatJob(chat, null, 0), 3)
                return Unit
            }
            8 -> {
                val chat = receiver as AiChatViewModel
                // The selected template is cleared before its inputs are reset, so both change in
                // a single call.
                chat.selectedTemplate.update(null)
                chat.templateInputs.update(s0_2.d())
                return Unit
            }
            9 -> {
                (receiver as AiChatViewModel).modeState.value = ChatMode(null, null, s0_2.d())
                return Unit
            }
            10 -> {
                val source = receiver as DataSource
                val block = DataFlowBlock(source, null, 19)
                // Unlike most branches, this returns the object built from the DataFlowBlock, so
                // callers of kind 10 receive a value and not Unit.
                return q1_2.u(c_2(block), u0_2.a)
            }
            11 -> {
                (receiver as RefreshState).isRefreshing.update(true)
                return Unit
            }
            12 -> {
                (receiver as RefreshState).isRefreshing.update(false)
                return Unit
            }
            13 -> {
                (receiver as RefreshState).isRefreshing.update(false)
                return Unit
            }
            14 -> {
                val access = receiver as FeatureAccessViewModel
                // With access, only accessGranted is emitted and no paywall event is produced.
                if (access.hasAccess()) {
                    EventEmitters.emit(Unit, access.accessGranted, null)
                } else {
                    // Maps the tier's ordinal to a paywall source: ordinals 0 and 1 give
                    // FREE_LIMIT, and 2 and 3 give PRO_FEATURE. Any other ordinal throws
                    // NoWhenBranchMatchedException.
                    val source = when ((access.userTier.value as UserTier).ordinal) {
                        0, 1 -> PaywallSource.FREE_LIMIT
                        2, 3 -> PaywallSource.PRO_FEATURE
                        else -> throw NoWhenBranchMatchedException()
                    }
                    access.paywallEvents.value = OpenPaywall(source)
                }
                return Unit
            }
            15 -> {
                (receiver as AppNavigator).navigateBack()
                return Unit
            }
            16 -> {
                (receiver as FeatureAccessViewModel).actions.send(UiAction.CLOSE)
                return Unit
            }
            17 -> {
                val preview = receiver as PreviewViewModel
                // The PreviewJob is started only when the state is ReadyState. Any other state
                // skips it.
                if (preview.state.value is ReadyState) {
                    h0_2.t(d1_2.g(preview), null, null, PreviewJob(preview, null, 26), 3)
                }
                // Resources are released on every call, whether or not the job was started.
                ResourceReleaser.release(preview.resources)
                return Unit
            }
            18 -> {
                (receiver as VideoTrimFragment).updateRangeVideo()
                return Unit
            }
            19 -> {
                val fragment = receiver as VideoTrimFragment
                val controller = fragment.playerController
                val duration = (controller.player as g0_2?)?.Y() ?: 0L
                // A null player or a zero duration skips the whole update, so progress is never
                // computed against a zero duration.
                if (0L < duration) {
                    val position = (controller.player as g0_2?)?.T() ?: 0L
                    // Past the end of the trimmed range: jump back to its start
                    if (fragment.trimRange().endMs > 0L && position > fragment.trimRange().endMs) {
                        val start = fragment.trimRange().startMs
                        controller.player?.B(5, start)
                    }
                    // Position is read again after the possible jump instead of reusing position.
                    // For example, with a duration of 10000 and a reading of 2500, the progress
                    // view gets 0.25.
                    val current = (controller.player as g0_2?)?.T() ?: 0L
                    val progress = current.toFloat() / duration
                    val progressView: VideoProgressView = fragment.progressView
                    progressView.setCurrentProgress(progress)
                }
                return Unit
            }
            20 -> {
                (receiver as AppNavigator).navigateBack()
                return Unit
            }
            21 -> {
                val save = receiver as SaveViewModel
                val state = save.saveState.value as SaveState
                val idle = SaveIdle
                // Steps through save states. Idle starts a SaveVideoJob and keeps its handle in
                // saveJob. InProgress and Completed do nothing. Failed goes back to idle, so the
                // next call starts a new save. Any other state throws.
                if (state == idle) {
                    save.saveJob = h0_2.t(d1_2.g(save), null, null, SaveVideoJob(save, null, 6), 3)
                } else if (state != SaveInProgress) {
                    if (state is SaveFailed) {
                        // The reset writes to saveStateFlow, while the check above reads
                        // saveState.
                        save.saveStateFlow.value = idle
                    } else if (state != SaveCompleted) {
                        throw NoWhenBranchMatchedException()
                    }
                }
                return Unit
            }
            22 -> {
                val fragment = receiver as SaveFragment
                // From API 29 onward saving is allowed with no permission check. Older versions
                // need WRITE_EXTERNAL_STORAGE to have been granted.
                return if (Build.VERSION.SDK_INT >= 29) {
                    true
                } else {
                    fragment.hasPermission("android.permission.WRITE_EXTERNAL_STORAGE")
                }
            }
            23 -> {
                (receiver as SaveViewModel).paywallEvents.value = OpenPaywall(PaywallSource.VIDEO_SAVE)
                return Unit
            }
            24 -> {
                (receiver as AppNavigator).navigateBack()
                return Unit
            }
            25 -> {
                (receiver as ResultScreenViewModel).closeScreen()
                return Unit
            }
            26 -> {
                val generation = receiver as GenerationViewModel
                h0_2.t(d1_2.g(generation), null, null, GenerationJob(generation, null, 3), 3)
                return Unit
            }
            27 -> {
                (receiver as GenerationViewModel).dialogState.value = DialogHidden
                return Unit
            }
            28 -> {
                val generation = receiver as GenerationViewModel
                // The state is set to loading before the job is handed off, unlike kind 26, which
                // passes job variant 3 without touching generationState.
                generation.generationState.value = GenerationLoading
                h0_2.t(d1_2.g(generation), null, null, GenerationJob(generation, null, 2), 3)
                return Unit
            }
            else -> {
                (receiver as AppNavigator).navigateBack()
                return Unit
            }
        }
    }
}
