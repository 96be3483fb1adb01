/*
 * Renders one of four Compose bodies through the single ClaimSource entry point invoke(receiver,
 * composer, flags). The kind fixed at construction chooses which body runs. Kind 0 builds and
 * returns a scroll modifier for a ScrollerPosition, while kind 1, kind 2 and every other kind emit
 * UI and return Unit. content and callback are untyped and are cast inside each branch, so the two
 * secondary constructors fix the kind and reorder their arguments into the primary form. Each
 * branch opens and closes its composer groups, nodes and trace events in matched pairs.
 */
package app.layout

import aiprofile.dialog.ComposableSingletons
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import app.analytics.events.AiProfile
import app.analytics.events.AiProfileStatus
import app.analytics.events.LocalizedText
import app.analytics.events.SurveyOnboardingStartItem
import app.core.AiProfileAvatar
import app.domain.entities.ChatAction
import app.domain.entities.MessageContent
import app.valbeza.R
import app.ui.actions.ActionClick
import app.ui.buttons.AppButton
import app.ui.components.AppColors
import app.ui.components.AppFonts
import app.ui.lambdas.ActionLabel
import app.ui.lambdas.StateDelta
import app.ui.text.AppText
import functions.ClaimSource

/**
 * Kinds 0 and 1 can only be chosen through this primary constructor. content and callback must
 * match the casts in the chosen branch, or invoke throws ClassCastException.
 */
class SwitchingComposable(
    val content: Any?,
    val enabled: Boolean,
    val callback: Any?,
    val kind: Int,
) : ClaimSource {

    /**
     * Fixes kind 2: isInteractive becomes enabled, and the action handler is stored as callback.
     */
    constructor(
        content: MessageContent.SuggestionsContent,
        handleContentAction: (ChatAction) -> Unit,
        isInteractive: Boolean,
    ) : this(content, isInteractive, handleContentAction, 2)

    /**
     * Fixes kind 3, which is handled by the else branch, and labelFor is stored as callback.
     */
    constructor(
        isInteractive: Boolean,
        item: SurveyOnboardingStartItem,
        labelFor: (LocalizedText) -> String?,
    ) : this(item, isInteractive, labelFor, 3)

    // kind selects the composable body: 0 scrollable text field, 1 AI profile row,
    // 2 suggestion buttons, anything else the onboarding button label
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, composerArg: Any?, flagsArg: Any?): Any? = when (kind) {
        0 -> {
            val position = content as ScrollerPosition
            val orientation = position.orientationState
            val interactionSource = callback as r1.l?
            val composer = composerArg as Composer
            val flags = flagsArg as Int
            // The replace group opened here closes only at the end of the branch, after both trace
            // events have ended.
            composer.startReplaceGroup(-2137546592)
            if (isTraceInProgress()) {
                traceEventStart(
                    -2137546592, flags, -1,
                    "androidx.compose.foundation.text.textFieldScrollable.<anonymous> (TextFieldScroll.kt:76)",
                )
            }
            val isRtl = composer.consume(LocalLayoutDirection) == LayoutDirection.Rtl
            // A horizontal field in a left-to-right layout scrolls reversed and one in
            // right-to-left does not. A vertical field is reversed in either direction.
            val reverseDirection = orientation.value as Orientation == Orientation.Vertical || !isRtl
            val positionChanged = composer.changed(position)
            var deltaConsumer = composer.rememberedValue()
            // The delta consumer is rebuilt whenever a different position is passed, so it always
            // writes into the current position.
            if (positionChanged || deltaConsumer === Composer.Empty) {
                deltaConsumer = androidx.compose.runtime.saveable.c_2(position, 6)
                composer.updateRememberedValue(deltaConsumer)
            }
            val onDelta = deltaConsumer as Function1<*, *>
            if (isTraceInProgress()) {
                traceEventStart(
                    -180460798, 0, -1,
                    "androidx.compose.foundation.gestures.rememberScrollableState (ScrollableState.kt:169)",
                )
            }
            // rememberUpdatedState lets the scrollable state, which is remembered once below,
            // reach the latest delta consumer without being recreated.
            val deltaState = rememberUpdatedState(onDelta, composer, 0)
            var remembered = composer.rememberedValue()
            if (remembered === Composer.Empty) {
                // Created only on first composition; later passes reuse it even when the position
                // changes.
                val created = p1.n_2(StateDelta(deltaState, 2))
                composer.updateRememberedValue(created)
                remembered = created
            }
            val scrollableState = remembered as p1.q2
            if (isTraceInProgress()) {
                // Closes the inner trace started for the scrollable state; the outer trace ends
                // just before the group closes.
                traceEventEnd()
            }
            // The wrapper pairs the scrollable state with the position and is rebuilt when either
            // of them changes.
            val wrapperChanged = composer.changed(scrollableState) or composer.changed(position)
            var wrapper = composer.rememberedValue()
            if (wrapperChanged || wrapper === Composer.Empty) {
                wrapper = ScrollableStateWrapper(scrollableState, position)
                composer.updateRememberedValue(wrapper)
            }
            // Scrolling is enabled only when enabled is true and the position's maximum is
            // non-zero. A maximum of 0 disables it even when enabled is true.
            val scrollModifier = p1.h2_2.b(
                wrapper as ScrollableStateWrapper,
                orientation.value as Orientation,
                enabled && position.maximumState.floatValue != 0f,
                reverseDirection,
                interactionSource,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            composer.endReplaceGroup()
            // Unlike the other branches, kind 0 returns the modifier rather than Unit.
            scrollModifier
        }
        1 -> {
            val profile = content as AiProfile
            val onClick = callback as Function0<*>
            val row = receiver as t1.k2_2
            val composer = composerArg as Composer
            var flags = flagsArg as Int
            // When the caller left the row's change bits unset, they are filled from
            // composer.changed(row): 4 when it changed and 2 when it did not.
            if ((flags and 6) == 0) {
                flags = flags or if (composer.changed(row)) 4 else 2
            }
            // The body runs unless the flags report unchanged parameters and the composer allows
            // skipping. When it is skipped, skipToGroupEnd keeps the previous output.
            if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1340098446, flags, -1,
                        "app.valbeza.screen.flow.v1.picker.finetune.AiProfileItem.<anonymous> (AiProfilesDialog.kt:206)",
                    )
                }
                val avatarUrl = profile.avatarUrl
                val status = profile.status
                val avatarSize = 34f
                // A profile that has not completed draws its avatar at 0.3 alpha; a completed one
                // draws at full opacity.
                val alpha = if (status.isCompleted()) 1.0f else 0.3f
                val modifierCompanion = b3.t_2.a
                AiProfileAvatar.render(avatarUrl, f3.g_2.a(modifierCompanion, alpha), avatarSize, composer, 384, 0)
                t1.r1_2.e(t1.n2_2.q(modifierCompanion, 16f), composer, 6)
                val columnModifier = row.a(modifierCompanion, 1.0f)
                val measurePolicy = t1.y_2.a(t1.i_2.c, b3.d_2.u0, composer, 0)
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = sm.b_2.t(composer, columnModifier)
                val nodeFactory = b4.l.b
                if (composer.applier == null) {
                    invalidApplier()
                }
                // While inserting, a new node is created; on later passes the existing node is
                // reused. endNode below closes it after both texts.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                // The updater writes the measure policy, locals, key hash and modifier into the
                // node before its children are emitted.
                val columnUpdater = Updater<Any?>(composer)
                columnUpdater.set(measurePolicy, b4.l.g)
                columnUpdater.set(localMap, b4.l.f)
                columnUpdater.init(keyHash, b4.l.j)
                columnUpdater.reconcile(b4.l.k)
                columnUpdater.set(materialized, b4.l.d)
                val name = profile.name
                // A null name is shown as an empty string rather than being left out.
                val label = name ?: ""
                val nameWeight = q4.s_2.Y
                val nameSize = a.a_2.p(17)
                AppText.text(
                    label, null, if (status.isCompleted()) i3.y_2.f else AppColors.muted, nameSize, 0L, nameWeight,
                    null, 1, 0, 2, null, 0L, composer, 102239232, 6, 6834,
                )
                // Pending and FAILED profiles get a status string; every other status leaves
                // statusText null and emits only an empty group.
                val statusText: String?
                if (status.isPending()) {
                    statusText = com.google.android.gms.internal.measurement.b2_2.h(
                        1411186068, R.string.pending, 0, composer, composer,
                    )
                } else if (status != AiProfileStatus.FAILED) {
                    composer.startReplaceGroup(797299253)
                    composer.endReplaceGroup()
                    statusText = null
                } else {
                    statusText = com.google.android.gms.internal.measurement.b2_2.h(
                        1411190142, R.string.ai_profile_failed, 0, composer, composer,
                    )
                }
                // Both arms open a group with a different key. The single endReplaceGroup after
                // them closes whichever one was opened.
                if (statusText == null) {
                    composer.startReplaceGroup(797350062)
                } else {
                    composer.startReplaceGroup(797350063)
                    val statusWeight = q4.s_2.X
                    val statusSize = a.a_2.p(13)
                    AppText.text(
                        statusText, null, AppColors.muted, statusSize, 0L, statusWeight, null, 0, 0, 0, null, 0L,
                        composer, 1575936, 0, 8114,
                    )
                }
                composer.endReplaceGroup()
                composer.endNode()
                // onClick and the icon content are passed on only when enabled. Otherwise only an
                // empty group is emitted.
                if (enabled) {
                    composer.startReplaceGroup(-1150558384)
                    t2.w_2.j(
                        onClick, t1.n2_2.m(modifierCompanion, 24f), false, null, null,
                        ComposableSingletons.iconContent, composer, 1572912, 60,
                    )
                } else {
                    composer.startReplaceGroup(-1159996272)
                }
                composer.endReplaceGroup()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        2 -> {
            val suggestions = content as MessageContent.SuggestionsContent
            val handleContentAction = callback as (ChatAction) -> Unit
            val composer = composerArg as Composer
            val flags = flagsArg as Int
            // The whole list is skipped when the flags report nothing changed and the composer
            // allows skipping.
            if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1119759318, flags, -1,
                        "app.valbeza.screen.chat.components.MessageSuggestions.<anonymous>.<anonymous> (AssistantMassages.kt:308)",
                    )
                }
                // Each suggestion action gets its own button, emitted in list order; an empty list
                // emits no buttons.
                for (action in suggestions.actions) {
                    // The click lambda is rebuilt when the handler or this action instance
                    // changes, so the remembered lambda always holds the current pair.
                    val changed = composer.changed(handleContentAction) or composer.changedInstance(action)
                    var remembered = composer.rememberedValue()
                    if (changed || remembered === Composer.Empty) {
                        remembered = ActionClick(23, handleContentAction, action)
                        composer.updateRememberedValue(remembered)
                    }
                    val onActionClick = remembered as Function0<*>
                    val shape = c2.f_2.a(16)
                    val padding = t2.r0_2.a
                    val white = i3.y_2.f
                    val background = AppColors.surface
                    val disabledContent = i3.y_2.b(0.5f, white)
                    // The button label is a remembered composable lambda built from the action.
                    AppButton.button(
                        onActionClick, null, !enabled, shape,
                        t2.r0_2.d(background, white, i3.y_2.i, disabledContent, composer, 3504, 0), null,
                        null,
                        rememberComposableLambda(888166106, true, ActionLabel(action, 12), composer, 54),
                        composer, 805306368, 482,
                    )
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        else -> {
            val item = content as SurveyOnboardingStartItem
            val labelFor = callback as (LocalizedText) -> String?
            val composer = composerArg as Composer
            val flags = flagsArg as Int
            if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1905708495, flags, -1,
                        "app.valbeza.screen.onboard.StartOnboardingItem.<anonymous>.<anonymous>.<anonymous> (OnboardingScreen.kt:1326)",
                    )
                }
                // When enabled, the label is taken from the first of these that is non-null:
                // cta().localizedLabel through labelFor, then cta().label, then the value obtained
                // with R.string.continue_text. When not enabled, the R.string.continue_text value
                // is always used.
                var label: String?
                if (enabled) {
                    composer.startReplaceGroup(2084170812)
                    val localized = item.cta().localizedLabel
                    // labelFor may itself return null, which falls through to cta().label.
                    label = if (localized != null) labelFor(localized) else null
                    if (label == null) {
                        label = item.cta().label
                    }
                    if (label == null) {
                        label = com.google.android.gms.internal.measurement.b2_2.h(
                            1729803859, R.string.continue_text, 0, composer, composer,
                        )
                    } else {
                        composer.startReplaceGroup(1729799302)
                        composer.endReplaceGroup()
                    }
                    composer.endReplaceGroup()
                } else {
                    label = com.google.android.gms.internal.measurement.b2_2.h(
                        1729806931, R.string.continue_text, 0, composer, composer,
                    )
                }
                val weight = q4.s_2.Y
                val family = AppFonts.family
                val size = a.a_2.p(17)
                // The label is drawn in the same colour, size and font family whichever path
                // produced it.
                AppText.text(
                    label, null, i3.y_2.f, size, 0L, weight, family, 0, 0, 0, null, 0L, composer, 1576320, 0, 7986,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
    }
}
