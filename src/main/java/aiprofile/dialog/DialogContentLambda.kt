/*
 * Supplies one composable body per mode and passes onConfirm and onDismiss into the content it
 * shows. Every branch follows the same order: check the skip flags, start a trace section if
 * tracing is on, emit the content, then end the trace. When nothing changed, the branch skips to
 * the group end instead. Mode 0 and the default branch hand both callbacks to another composable.
 * Mode 1 builds its column node inline, stacking a title, a message and two full-width buttons,
 * and has to close that node with endNode.
 */
package aiprofile.dialog

import app.ui.compose2.CombinedAction
import app.valbeza.paywall.ActionButton2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.valbeza.R
import app.ui.components.GlamColors
import app.core.AIProfileFailedDialogKt
import app.core.StringResources
import com.google.android.gms.internal.mlkit_vision_face_bundled.q9_2
import analytics.OnboardingUi
import app.settings.LogoutButtonContents
import t1.b2_2
import t1.n2_2
import t1.r1_2
import t1.y_2
import app.sheet.r0_2

/**
 * Composable content shared by several dialogs: mode 0 is the failed AI profile dialog,
 * mode 1 the logout dialog and any other mode the draft action bottom sheet.
 */
class DialogContentLambda(
    private val mode: Int,
    private val onConfirm: () -> Unit,
    private val onDismiss: () -> Unit,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = changedArg as Int
        // mode is fixed at construction, so a given instance always composes the same branch.
        when (mode) {
            0 -> {
                // Skipping is allowed only when the flags report unchanged inputs. skipToGroupEnd
                // then moves past this group so that later slots stay aligned.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1008408996, changed, -1,
                            "app.valbeza.screen.flow.v1.picker.finetune.AIProfileFailedDialog.<anonymous> (AIProfileFailedDialogFragment.kt:96)"
                        )
                    }
                    // Both callbacks pass through unchanged, and failedContent decides which one
                    // runs for which action.
                    AIProfileFailedDialogKt.failedContent(onConfirm, onDismiss, composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -269980701, changed, -1,
                            "app.valbeza.screen.settings.LogoutDialog.<anonymous> (SettingsScreen.kt:498)"
                        )
                    }
                    // 24 serves as the column padding, as the gap above the buttons and as the
                    // cancel button's horizontal padding.
                    val outerSpacing = 24f
                    val modifierCompanion = b3.t_2.a
                    val paddedModifier = r1_2.u(modifierCompanion, outerSpacing)
                    val horizontalAlignment = b3.d_2.v0
                    val measurePolicy = y_2.a(t1.i_2.c, horizontalAlignment, composer, 48)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = sm.b_2.t(composer, paddedModifier)
                    val factory = b4.l.b
                    // Node creation needs an applier, so invalidApplier stops composition when
                    // none is present.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    // A new column node is created on first composition and reused on later ones.
                    // The updater then refreshes what is stored on it.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater<b4.m>(composer)
                    updater.set(measurePolicy, b4.l.g)
                    updater.set(localMap, b4.l.f)
                    updater.init(keyHash, b4.l.j)
                    updater.reconcile(b4.l.k)
                    updater.set(materialized, b4.l.d)
                    // The title and the message share textColor but differ in size (25 against 17)
                    // and in weight.
                    val title = StringResources.stringResource(R.string.question_log_out, composer, 0)
                    val titleWeight = q4.s_2.Z
                    val titleSize = a.a_2.p(25)
                    val textColor = i3.y_2.f
                    OnboardingUi.text(
                        title, null, textColor, titleSize, 0L, titleWeight, null, 0, 3, 0, null, 0L,
                        composer, 1576320, 0, 7602
                    )
                    val smallSpacing = 8f
                    r1_2.e(n2_2.e(modifierCompanion, smallSpacing), composer, 6)
                    val message = StringResources.stringResource(R.string.are_you_sure_you_want_to_log_out, composer, 0)
                    val messageWeight = q4.s_2.X
                    OnboardingUi.text(
                        message, null, textColor, a.a_2.p(17), 0L, messageWeight, null, 0, 3, 0, null, 0L,
                        composer, 1576320, 0, 7602
                    )
                    r1_2.e(n2_2.e(modifierCompanion, outerSpacing), composer, 6)
                    val confirmModifier = n2_2.d(modifierCompanion, 1.0f)
                    val confirmColors = r0_2.a(0L, textColor, 0L, 0L, composer, 48, 13)
                    // `or` keeps both changed calls running, because each one writes a slot. The
                    // confirm action captures both callbacks, so it is rebuilt when either of them
                    // changes.
                    val confirmChanged = composer.changed(onConfirm) or composer.changed(onDismiss)
                    var confirmAction = composer.rememberedValue()
                    if (confirmChanged || confirmAction == Composer.Empty) {
                        // The confirm button gets a CombinedAction built from both callbacks,
                        // while the cancel button below receives onDismiss directly.
                        confirmAction = CombinedAction(11, onConfirm, onDismiss)
                        composer.updateRememberedValue(confirmAction)
                    }
                    @Suppress("UNCHECKED_CAST")
                    ActionButton2.button(
                        confirmAction as () -> Unit, confirmModifier, false, null, null, confirmColors, null,
                        LogoutButtonContents.logOut, composer, 12582960, 92
                    )
                    r1_2.e(n2_2.e(modifierCompanion, smallSpacing), composer, 6)
                    val cancelModifier = n2_2.d(modifierCompanion, 1.0f)
                    val verticalPadding = 14f
                    // The padding is built from the two spacings in alternating order: 24, 14, 24,
                    // 14.
                    val cancelPadding = b2_2(outerSpacing, verticalPadding, outerSpacing, verticalPadding)
                    // onDismiss is passed as it is, so no remembered wrapper is needed for the
                    // cancel button.
                    w30.g_2.b(
                        onDismiss, cancelModifier, false, null,
                        r0_2.a(GlamColors.cancelButtonColor, textColor, 0L, 0L, composer, 48, 12),
                        null, null, cancelPadding, LogoutButtonContents.cancel, composer, 817889328, 364
                    )
                    // Closes the column node opened with startReusableNode. Without this call,
                    // whatever is emitted next would be nested inside the column.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Covers every mode other than 0 and 1, including negative values.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -872587430, changed, -1,
                            "app.valbeza.screen.magic.list.holder.draft.MagicDraftActionBottomSheet.<anonymous> (MagicDraftActionBottomSheet.kt:79)"
                        )
                    }
                    // Hands both callbacks on in the same order as mode 0.
                    q9_2.c(onConfirm, onDismiss, composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Returns Unit because the declared function type has Any? as its result.
        return Unit
    }
}
