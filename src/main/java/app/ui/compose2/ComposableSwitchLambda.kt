package app.ui.compose2

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import app.domain.entities.TemplatesPreset
import app.domain.entities.WatermarkConfiguration
import app.valbeza.R
import app.chat.message.ChatUiSource
import app.chat.message.Video as VideoChatUiSource
import app.valbeza.paywall.ActionButton2
import callbacks.SettingsViewModelCallback
import app.chat.InvokeWithPage
import app.ui.compose.CommonHelpers
import app.paging.CommunityController
import controls.GlamButtonsKt
import debug.DebugComposableLambdas
import app.debug.DebugPanelUiState
import app.chat.components.DailyBonusRewardContent
import app.chat.components.ReportBottomSheetContent
import dialogs.RestoreProfileDialogKt
import app.chat.components.SettingsPaywallContent
import app.chat.components.subscriptionStatusToString
import app.chat.components.TemplatesPresetBottomSheetContent
import app.subscription.FormModel
import app.subscription.FormState
import images.RemoteImage
import invite.InviteLinkComposableLambdas
import lambdas.ValueChangeLambda
import menu.MenuItemAction
import app.analytics.events.AIProfile
import model.AiChatShareState
import report.SheetCloseLambda
import reward.SheetActionLambda
import app.settings.SettingsViewModel
import app.chat.share.ComposableLambdas
import analytics.OnboardingUi
import theme.ComposableContentLambda
import app.ui.components.GlamColors
import app.ui.holder.Utils

/** Composable lambda bodies of several screens; [variant] selects the body that [invoke] runs. */
class ComposableSwitchLambda(
    @JvmField val variant: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
) : f20.n_2 {

    /**
     * Each variant reads its own fixed slots from first..fourth, so a wrong type in a slot fails
     * at that variant's cast. A null in a non-nullable slot also fails there; only profile,
     * leadingIcon and shareState accept null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // This is a var because variant 1 replaces it with the modifier it returns. Every other
        // variant uses it as the start of fresh modifier chains.
        var baseModifier: Modifier = b3.t_2.a
        // Any variant outside 0..11, including negative ones, falls through to the debug panel
        // body in the else branch.
        when (variant) {
            0 -> {
                val context = first as Context
                val firstLink = second as String
                val secondLink = third as String
                val onAction = fourth as Function0<Unit>
                val composer = composerArg as Composer
                val dirty = changedArg as Int
                // The body runs when the masked bits differ from 16, which means the inputs may
                // have changed, or when bit 0 forces execution. Otherwise the composer may skip
                // it.
                if (composer.shouldExecute((dirty and 0x11) != 16, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1265976166, dirty, -1,
                            "app.valbeza.screen.paywall.component.Policies.<anonymous> (Policies.kt:34)"
                        )
                    }
                    val firstLinkChanged = composer.changedInstance(context) or composer.changed(firstLink)
                    // Remembered values are read by position. The three rememberedValue reads in
                    // this body must stay in the same order on every pass.
                    var openFirstLink = composer.rememberedValue()
                    // Composer.Empty marks the first composition of this slot. The lambda is
                    // rebuilt only when context or firstLink changes, so the button gets the same
                    // instance across recompositions.
                    if (firstLinkChanged || openFirstLink === Composer.Empty) {
                        openFirstLink = ContextActionLambda(context, 0, firstLink)
                        composer.updateRememberedValue(openFirstLink)
                    }
                    GlamButtonsKt.GlamTextButton(
                        openFirstLink as Function0<Unit>, null, false, null, null, null,
                        t1.r1_2.b(0.0f, 0.0f, 3), PoliciesComposableLambdas.firstLinkLabel, composer,
                        817889280, 382
                    )
                    val secondLinkChanged = composer.changedInstance(context) or composer.changed(secondLink)
                    var openSecondLink = composer.rememberedValue()
                    if (secondLinkChanged || openSecondLink === Composer.Empty) {
                        openSecondLink = ContextActionLambda(context, 1, secondLink)
                        composer.updateRememberedValue(openSecondLink)
                    }
                    GlamButtonsKt.GlamTextButton(
                        openSecondLink as Function0<Unit>, null, false, null, null, null,
                        t1.r1_2.b(0.0f, 0.0f, 3), PoliciesComposableLambdas.secondLinkLabel, composer,
                        817889280, 382
                    )
                    GlamButtonsKt.GlamTextButton(
                        onAction, null, false, null, null, null,
                        t1.r1_2.b(0.0f, 0.0f, 3), PoliciesComposableLambdas.actionLabel, composer,
                        817889280, 382
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // When the body is skipped, the composer keeps the previous output of this
                    // group. A skipped pass must not emit or remember anything.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val brush = first as i3.d1_2
                val fieldState = second as d2.m1_2
                val value = third as r4.z_2
                val offsetMapping = fourth as r4.s_2
                val modifier = arg as Modifier
                val composer = composerArg as Composer
                val dirty = changedArg as Int
                // This variant has no skip path. It runs on every call and must always return a
                // Modifier, so the group is opened and closed unconditionally.
                composer.startReplaceGroup(-84507373)
                if (isTraceInProgress()) {
                    traceEventStart(
                        -84507373, dirty, -1,
                        "androidx.compose.foundation.text.cursor.<anonymous> (TextFieldCursor.kt:46)"
                    )
                }
                val blinkEnabled = composer.consume(c4.e2_2.w) as Boolean
                val blinkChanged = composer.changed(blinkEnabled)
                var animationState = composer.rememberedValue()
                // The animation state is recreated when blinkEnabled flips, which discards any
                // state held by the previous instance.
                if (blinkChanged || animationState === Composer.Empty) {
                    animationState = m2.g_2(blinkEnabled)
                    composer.updateRememberedValue(animationState)
                }
                val cursorAnimation = animationState as m2.g_2
                // 16L is the unspecified color value.
                val brushSpecified = brush.a != 16L
                // The cursor is drawn only while the window is focused, the field has focus,
                // the selection is collapsed and the brush is specified.
                if ((composer.consume(c4.e2_2.t) as c4.z2).b.value as Boolean && fieldState.b()
                    && m4.p0_2.c(value.b) && brushSpecified
                ) {
                    // The two branches open groups with different keys. Flipping the condition
                    // therefore replaces the remembered slots instead of misreading them.
                    composer.startReplaceGroup(-707487962)
                    val annotatedText = value.a_4
                    val selection = value.b
                    val selectionRange = m4.p0_2(selection)
                    val animationChanged = composer.changedInstance(cursorAnimation)
                    var blinkEffect = composer.rememberedValue()
                    if (animationChanged || blinkEffect === Composer.Empty) {
                        blinkEffect = af.d_2(cursorAnimation, null, 3)
                        composer.updateRememberedValue(blinkEffect)
                    }
                    // LaunchedEffect cancels and relaunches blinkEffect whenever the text or the
                    // selection range changes.
                    EffectsKt.LaunchedEffect(annotatedText, selectionRange, blinkEffect as Function2<*, *, *>, composer, 0)
                    // The draw lambda captures all five inputs. Any of them changing must rebuild
                    // it, or the cursor would be drawn from stale values.
                    val drawChanged = composer.changedInstance(cursorAnimation) or
                        composer.changedInstance(offsetMapping) or composer.changed(value) or
                        composer.changedInstance(fieldState) or composer.changed(brush)
                    var drawCursor = composer.rememberedValue()
                    if (drawChanged || drawCursor === Composer.Empty) {
                        val drawLambda = d2.z1_2(cursorAnimation, offsetMapping, value, fieldState, brush, 0)
                        composer.updateRememberedValue(drawLambda)
                        drawCursor = drawLambda
                    }
                    // This is the only path that chains onto modifier. When the cursor is not
                    // drawn, the initial baseModifier is returned.
                    baseModifier = f3.g_2.f(modifier, drawCursor as Function1<*, *>)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-705473241)
                    composer.endReplaceGroup()
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                // This is the one variant whose result is a Modifier rather than Unit.
                return baseModifier
            }
            2 -> {
                val scope = first as s20.e0_2
                val sheetState = second as t2.r6_2
                val onDismiss = fourth as Function0<Unit>
                val onSubmit = third as Function1<Any?, Unit>
                val composer = composerArg as Composer
                val dirty = changedArg as Int
                if (composer.shouldExecute((dirty and 0x11) != 16, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -111602044, dirty, -1,
                            "app.valbeza.screen.flow.v1.picker.report.ReportBottomSheet.<anonymous> (ReportDialog.kt:206)"
                        )
                    }
                    // The close action captures scope, sheetState and onDismiss, so a change to
                    // any of them rebuilds it.
                    val dismissChanged = composer.changedInstance(scope) or composer.changed(sheetState) or
                        composer.changed(onDismiss)
                    var closeSheet = composer.rememberedValue()
                    if (dismissChanged || closeSheet === Composer.Empty) {
                        closeSheet = SheetCloseLambda(scope, sheetState, onDismiss, 1)
                        composer.updateRememberedValue(closeSheet)
                    }
                    (@Composable { ReportBottomSheetContent(closeSheet as () -> Unit, onSubmit) } as (Composer, Int) -> Unit)(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val scope = first as s20.e0_2
                val sheetState = second as t2.r6_2
                val onDismiss = fourth as Function0<Unit>
                val onAction = third as Function0<Unit>
                val composer = composerArg as Composer
                val dirty = changedArg as Int
                if (composer.shouldExecute((dirty and 0x11) != 16, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -201736869, dirty, -1,
                            "app.valbeza.screen.reward.DailyBonusRewardBottomSheet.<anonymous> (DailyBonusRewardDialog.kt:122)"
                        )
                    }
                    // onAction is a key here, unlike in variant 2, because the sheet action also
                    // invokes it.
                    val actionChanged = composer.changedInstance(scope) or composer.changed(sheetState) or
                        composer.changed(onDismiss) or composer.changed(onAction)
                    var sheetAction = composer.rememberedValue()
                    if (actionChanged || sheetAction === Composer.Empty) {
                        sheetAction = SheetActionLambda(scope, sheetState, onDismiss, onAction, 1)
                        composer.updateRememberedValue(sheetAction)
                    }
                    (@Composable { DailyBonusRewardContent(sheetAction as () -> Unit) } as (Composer, Int) -> Unit)(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val formState = first as FormState
                val onConfirm = fourth as Function0<Unit>
                val onDecline = second as Function0<Unit>
                val onDismiss = third as Function0<Unit>
                val composer = composerArg as Composer
                val dirty = changedArg as Int
                if (composer.shouldExecute((dirty and 0x11) != 16, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            88026050, dirty, -1,
                            "app.valbeza.screen.settings.RestoreProfileDialog.<anonymous> (RestoreProfileDialog.kt:36)"
                        )
                    }
                    RestoreProfileDialogKt.RestoreProfileContent(formState, onConfirm, onDecline, onDismiss, composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val firstAction = fourth as Function0<Unit>
                val secondAction = first as Function0<Unit>
                val viewModel = second as SettingsViewModel
                val formState = third as State<*>
                val composer = composerArg as Composer
                val dirty = changedArg as Int
                // Recomposition is driven by the dirty bits for the captured lambda. formState is
                // read below, so changes to it also recompose this scope.
                if (composer.shouldExecute((dirty and 0x11) != 16, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            2084840934, dirty, -1,
                            "app.valbeza.screen.settings.SettingsPaywallDialog.<anonymous> (SettingsPaywallDialog.kt:81)"
                        )
                    }
                    // Reading formState.value inside this body subscribes only this lambda to the
                    // state, not the caller.
                    val model = formState.value as FormModel
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var callback = composer.rememberedValue()
                    // The callback depends only on viewModel, so new action lambdas do not rebuild
                    // it.
                    if (viewModelChanged || callback === Composer.Empty) {
                        callback = SettingsViewModelCallback(viewModel)
                        composer.updateRememberedValue(callback)
                    }
                    (@Composable {
                        SettingsPaywallContent(model, firstAction, secondAction, callback as Function2<Any?, Any?, Unit>)
                    } as (Composer, Int) -> Unit)(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                val link = second as String
                val context = first as Context
                val scope = third as s20.e0_2
                val clipboard = fourth as c4.y1_2
                val composer = composerArg as Composer
                val dirty = changedArg as Int
                if (composer.shouldExecute((dirty and 0x11) != 16, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -918181534, dirty, -1,
                            "app.valbeza.screen.group_photos.InviteLinkBottomSheet.<anonymous> (InviteLinkBottomSheet.kt:59)"
                        )
                    }
                    // padding is used both for the horizontal inset and for the field's shape
                    // argument, so changing it changes both.
                    val padding = 16f
                    val modifier = t1.r1_2.w(baseModifier, padding, 0.0f, 2)
                    val horizontalAlignment = b3.d_2.v0
                    val columnPolicy = t1.y_2.a(t1.i_2.c, horizontalAlignment, composer, 48)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = sm.b_2.t(composer, modifier)
                    val constructor = b4.l.b
                    // The node sequence must stay in this order. Check the applier, start a
                    // reusable node, create it when inserting or reuse it otherwise, then write
                    // through Updater.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater<b4.m>(composer)
                    // Updater.init runs only when the node is first inserted. The set calls write
                    // only when the value differs from the last one written, and reconcile runs on
                    // every pass.
                    updater.set(columnPolicy, b4.l.g)
                    updater.set(localMap, b4.l.f)
                    updater.init(hashCode, b4.l.j)
                    updater.reconcile(b4.l.k)
                    updater.set(materialized, b4.l.d)
                    // spacing is used before the title and before the share button.
                    val spacing = 24f
                    t1.r1_2.e(t1.n2_2.e(baseModifier, spacing), composer, 6)
                    val title = bl.za_2.b(R.string.invite_a_friend_to_join_your_photoshoot, composer, 0)
                    val titleWeight = q4.s_2.Y
                    val titleSize = a.a_2.p(25)
                    val white = i3.y_2.f
                    OnboardingUi.GlamText(
                        title, null, white, titleSize, 0L, titleWeight, null, 0, 0, 0, null, 0L, composer,
                        1576320, 0, 8114
                    )
                    t1.r1_2.e(t1.n2_2.e(baseModifier, 8f), composer, 6)
                    val subtitle = bl.za_2.b(R.string.your_friend_will_get_a_free_ai_profile, composer, 0)
                    val subtitleWeight = q4.s_2.X
                    val subtitleSize = a.a_2.p(15)
                    OnboardingUi.GlamText(
                        subtitle, null, GlamColors.secondaryText, subtitleSize, 0L, subtitleWeight, null, 0, 0, 0,
                        null, 0L, composer, 1575936, 0, 8114
                    )
                    t1.r1_2.e(t1.n2_2.e(baseModifier, 32f), composer, 6)
                    val fieldModifier = f3.g_2.b(t1.n2_2.d(baseModifier, 1.0f), c2.f_2.a(padding))
                    val surface = GlamColors.surface
                    val fieldColors = t2.t4_2.c(
                        white, white, white, 0L, surface, surface, surface, white, surface, surface, 0L, 0L, 0L,
                        composer, 100663734, 0, 2147477128
                    )
                    var onValueChange = composer.rememberedValue()
                    // There are no keys, because the lambda captures only a constant. It is
                    // created once and reused for the life of this slot.
                    if (onValueChange === Composer.Empty) {
                        onValueChange = ValueChangeLambda(28)
                        composer.updateRememberedValue(onValueChange)
                    }
                    t2.z4_2.a(
                        link, onValueChange as Function1<Any?, Unit>, fieldModifier, false, true, null, null, null,
                        null, null,
                        ComposableLambdaKt.rememberComposableLambda(
                            -1235125152, true,
                            ComposableContentLambda(4, context, link, scope, clipboard), composer, 54
                        ),
                        null, false, null, null, null, true, 0, 0, null, fieldColors, composer,
                        27696, 12582960, 0, 4061152
                    )
                    t1.r1_2.e(t1.n2_2.e(baseModifier, spacing), composer, 6)
                    // The share action is rebuilt when context or link changes, matching the
                    // remember pattern in variant 0.
                    val shareChanged = composer.changedInstance(context) or composer.changed(link)
                    var shareLink = composer.rememberedValue()
                    if (shareChanged || shareLink === Composer.Empty) {
                        shareLink = ContextActionLambda(context, 2, link)
                        composer.updateRememberedValue(shareLink)
                    }
                    ActionButton2.PrimaryButton(
                        shareLink as Function0<Unit>, null, false, null, null, null, null,
                        InviteLinkComposableLambdas.buttonContent, composer, 12582912, 126
                    )
                    // This closes the column opened above. Every child emitted since
                    // startReusableNode belongs to it.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                val profile = first as AIProfile?
                val sources = second as List<ChatUiSource>
                val onRemoveProfile = fourth as Function0<Unit>
                val onRemoveSource = third as Function1<Any?, Unit>
                val composer = composerArg as Composer
                val dirty = changedArg as Int
                val topEnd = b3.d_2.X
                val topStart = b3.d_2.x
                if (composer.shouldExecute((dirty and 0x11) != 16, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -900925048, dirty, -1,
                            "app.valbeza.screen.chat.components.ChatInputAttachments.<anonymous> (AiChatScreenFragment.kt:1751)"
                        )
                    }
                    val contentScale = z3.m.a
                    val boxScope = t1.u_2.a
                    // With no profile, an empty group with a different key keeps the slot layout
                    // consistent, so the sources below keep their slots.
                    if (profile != null) {
                        composer.startReplaceGroup(-207406883)
                        val boxPolicy = t1.p_2.d(false, topStart)
                        val hashCode = composer.compositeKeyHashCode.hashCode()
                        val localMap = composer.currentCompositionLocalMap
                        val materialized = sm.b_2.t(composer, baseModifier)
                        val constructor = b4.l.b
                        if (composer.applier == null) {
                            invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        val updater = Updater<b4.m>(composer)
                        updater.set(boxPolicy, b4.l.g)
                        updater.set(localMap, b4.l.f)
                        updater.init(hashCode, b4.l.j)
                        updater.reconcile(b4.l.k)
                        updater.set(materialized, b4.l.d)
                        val imageModifier = f3.g_2.b(t1.n2_2.m(baseModifier, 80f), c2.f_2.a)
                        (@Composable { RemoteImage(profile.avatarUrl, imageModifier, contentScale) } as (Composer, Int) -> Unit)(
                            composer, 24576
                        )
                        // The close button sits at the top end of the box, shifted 8 right and 8
                        // up, with a size of 32.
                        ActionButton2.CloseButton(
                            onRemoveProfile,
                            t1.n2_2.m(t1.r1_2.q(boxScope.b(baseModifier, topEnd), 8f, -8f), 32f),
                            null, composer, 0, 4
                        )
                        composer.endNode()
                    } else {
                        composer.startReplaceGroup(-277769350)
                    }
                    composer.endReplaceGroup()
                    // Items have no key, so their slots are matched by position in sources.
                    // Removing or reordering a source shifts the collected state and remembered
                    // lambdas onto whichever sources now hold those positions.
                    for (source in sources) {
                        // collectAsState starts from null, so the first frame of each thumbnail is
                        // drawn with a null URI until the flow emits.
                        val uriState = SnapshotStateKt.collectAsState(source.state, null, composer, 0, 1)
                        val boxPolicy = t1.p_2.d(false, topStart)
                        val hashCode = composer.compositeKeyHashCode.hashCode()
                        val localMap = composer.currentCompositionLocalMap
                        val materialized = sm.b_2.t(composer, baseModifier)
                        val constructor = b4.l.b
                        if (composer.applier == null) {
                            invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        val updater = Updater<b4.m>(composer)
                        updater.set(boxPolicy, b4.l.g)
                        updater.set(localMap, b4.l.f)
                        updater.init(hashCode, b4.l.j)
                        updater.reconcile(b4.l.k)
                        updater.set(materialized, b4.l.d)
                        val thumbnailModifier = f3.g_2.b(t1.n2_2.m(baseModifier, 80f), c2.f_2.a(16f))
                        val uri = uriState.value as Uri?
                        (@Composable { RemoteImage(uri?.toString().orEmpty(), thumbnailModifier, contentScale) } as (Composer, Int) -> Unit)(
                            composer, 24576
                        )
                        // Only VideoChatUiSource gets the video badge. Other sources open an empty
                        // group with another key so the later slots stay aligned.
                        if (source is VideoChatUiSource) {
                            composer.startReplaceGroup(1931651023)
                            val badgeModifier = boxScope.b(t1.r1_2.u(baseModifier, 8f), b3.d_2.o0)
                            n1.m.a(
                                x7.c_2.v(R.drawable.ic_button_video_16, composer, 0), null, badgeModifier, null,
                                null, 0.0f, null, composer, 56, 120
                            )
                        } else {
                            composer.startReplaceGroup(1860088670)
                        }
                        composer.endReplaceGroup()
                        // The remove action is rebuilt when either the callback or this source
                        // instance changes.
                        val removeChanged = composer.changed(onRemoveSource) or composer.changedInstance(source)
                        var removeSource = composer.rememberedValue()
                        if (removeChanged || removeSource === Composer.Empty) {
                            removeSource = InvokeWithPage(onRemoveSource, source, 0)
                            composer.updateRememberedValue(removeSource)
                        }
                        ActionButton2.CloseButton(
                            removeSource as Function0<Unit>,
                            t1.r1_2.u(t1.n2_2.m(boxScope.b(baseModifier, topEnd), 32f), 8f),
                            null, composer, 0, 4
                        )
                        composer.endNode()
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                val labelProvider = first as Function2<Composer, Int, String>
                val menuScope = second as o1.d_2
                val leadingIcon = third as f20.n_2?
                val onClick = fourth as Function0<Unit>
                val menuColors = arg as o1.c_2
                val composer = composerArg as Composer
                var dirty = changedArg as Int
                // If the caller left bits 1..2 of the colors slot empty, they are filled here: 4
                // when menuColors changed, 2 when it is unchanged.
                if ((dirty and 6) == 0) {
                    dirty = dirty or (if (composer.changed(menuColors)) 4 else 2)
                }
                // The mask 0x13 covers bit 0 and the menuColors bits. A value of 18 (16 + 2) means
                // unchanged, and the item may be skipped.
                if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1789283891, dirty, -1,
                            "androidx.compose.foundation.contextmenu.ContextMenuScope.item.<anonymous> (ContextMenuUi.kt:297)"
                        )
                    }
                    // The label is produced by a composable provider, so it is evaluated on every
                    // pass that reaches here.
                    val label = labelProvider.invoke(composer, 0)
                    // A blank label breaks the rule that menu items need non-blank labels.
                    if (label.isBlank()) {
                        s1.b_2.c("Label must not be blank")
                    }
                    // Shifting dirty left by 9 moves the menuColors bits from 1..3 to 10..12, the
                    // slot of the fourth argument. For example, dirty 4 becomes 2048 (0x800),
                    // within the 0x1c00 mask.
                    menuScope.a.invoke(
                        b3.t_2.a, label, true, menuColors, leadingIcon, onClick, composer,
                        (dirty shl 9) and 0x1c00
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                val preset = first as TemplatesPreset
                val controller = second as CommunityController
                val onSelect = third as Function1<Any?, Unit>
                val onDismiss = fourth as Function0<Unit>
                val composer = composerArg as Composer
                val dirty = changedArg as Int
                if (composer.shouldExecute((dirty and 0x11) != 16, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -970625913, dirty, -1,
                            "app.valbeza.screen.chat.components.dialog.TemplatesPresetBottomSheet.<anonymous> (TemplatesPresetBottomSheet.kt:67)"
                        )
                    }
                    (@Composable { TemplatesPresetBottomSheetContent(preset, controller.items as androidx.paging.compose.LazyPagingItems<app.domain.entities.TemplatesPresetItem>, onSelect, onDismiss) } as (Composer, Int) -> Unit)(composer, 64)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            10 -> {
                val configuration = first as WatermarkConfiguration
                val onClick = fourth as Function0<Unit>
                val widthState = second as MutableState<*>
                val heightState = third as MutableState<*>
                val composer = composerArg as Composer
                val dirty = changedArg as Int
                // There is no skip check, so the body runs every time this lambda is invoked.
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1847333418, dirty, -1,
                        "app.valbeza.screen.viewer.ReelResultContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ViewerFragment.kt:1022)"
                    )
                }
                // Reading widthState and heightState here subscribes this scope to both, so a
                // change in either recomposes it.
                com.google.android.gms.internal.mlkit_vision_face_bundled.a0_2.j(
                    configuration, (widthState.value as z4.f_2).x, (heightState.value as z4.f_2).x, onClick,
                    composer, 0
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }
            11 -> {
                val shareState = first as AiChatShareState?
                val onFirstItem = fourth as Function0<Unit>
                val onSecondItem = second as Function0<Unit>
                val expandedState = third as MutableState<*>
                val composer = composerArg as Composer
                val dirty = changedArg as Int
                if (composer.shouldExecute((dirty and 0x11) != 16, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1527948262, dirty, -1,
                            "app.valbeza.screen.chat.components.viewer.AiChatShareControls.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AiChatShareScreen.kt:573)"
                        )
                    }
                    // The two menu items are shown only while shareState is null. Otherwise an
                    // empty group with a different key is emitted.
                    if (shareState == null) {
                        composer.startReplaceGroup(-1043147596)
                        val white = i3.y_2.f
                        val firstItemColors = t2.n3_2.a(white, white, composer)
                        val firstItemText = ComposableLambdas.composableLambda3
                        val firstChanged = composer.changed(onFirstItem)
                        var firstItemClick = composer.rememberedValue()
                        // The click action is rebuilt only when onFirstItem changes, and it
                        // captures expandedState.
                        if (firstChanged || firstItemClick === Composer.Empty) {
                            firstItemClick = MenuItemAction(onFirstItem, expandedState, 4)
                            composer.updateRememberedValue(firstItemClick)
                        }
                        t2.r_2.b(
                            firstItemText, firstItemClick as Function0<Unit>, null, ComposableLambdas.composableLambda4,
                            false, firstItemColors, null, composer, 3078
                        )
                        val secondItemColors = t2.n3_2.a(white, white, composer)
                        val secondItemText = ComposableLambdas.composableLambda5
                        val secondChanged = composer.changed(onSecondItem)
                        var secondItemClick = composer.rememberedValue()
                        // The index 5 distinguishes this action from the first item's 4.
                        if (secondChanged || secondItemClick === Composer.Empty) {
                            secondItemClick = MenuItemAction(onSecondItem, expandedState, 5)
                            composer.updateRememberedValue(secondItemClick)
                        }
                        t2.r_2.b(
                            secondItemText, secondItemClick as Function0<Unit>, null,
                            ComposableLambdas.composableLambda6, false, secondItemColors, null, composer, 3078
                        )
                    } else {
                        composer.startReplaceGroup(-1067723032)
                    }
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val uiState = first as DebugPanelUiState
                val onApply = fourth as Function0<Unit>
                val onPurchasesChange = second as Function1<Any?, Unit>
                val onOverrideSelect = third as Function1<Any?, Unit>
                val composer = composerArg as Composer
                val dirty = changedArg as Int
                // This body nests three nodes: an outer column, a row, and an inner column. Each
                // startReusableNode must be closed by endNode in reverse order.
                if (composer.shouldExecute((dirty and 0x11) != 16, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1183690789, dirty, -1,
                            "app.valbeza.screen.debug.DebugScreen.<anonymous>.<anonymous>.<anonymous> (DebugFragment.kt:117)"
                        )
                    }
                    val padding = 20f
                    val modifier = t1.r1_2.u(baseModifier, padding)
                    val verticalArrangement = t1.i_2.c
                    val horizontalAlignment = b3.d_2.u0
                    val columnPolicy = t1.y_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = sm.b_2.t(composer, modifier)
                    val constructor = b4.l.b
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater<b4.m>(composer)
                    val setMeasurePolicy = b4.l.g
                    updater.set(columnPolicy, setMeasurePolicy)
                    val setLocals = b4.l.f
                    updater.set(localMap, setLocals)
                    val setHash = b4.l.j
                    updater.init(hashCode, setHash)
                    val reconcileModifier = b4.l.k
                    updater.reconcile(reconcileModifier)
                    val setModifier = b4.l.d
                    updater.set(materialized, setModifier)
                    val verticalAlignment = b3.d_2.s0
                    val rowPolicy = t1.i2_2.a(t1.i_2.a, verticalAlignment, composer, 48)
                    val rowHashCode = composer.compositeKeyHashCode.hashCode()
                    val rowLocalMap = composer.currentCompositionLocalMap
                    val rowModifier = sm.b_2.t(composer, baseModifier)
                    // The row reuses the same constructor and setter references captured for the
                    // outer column.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val rowComposer = CommonHelpers.createUpdatedComposer(
                        composer, rowPolicy, setMeasurePolicy, rowLocalMap, setLocals
                    )
                    Utils.initAndReconcile(rowHashCode, rowComposer, setHash, rowComposer, reconcileModifier)
                    Updater<b4.m>(rowComposer).set(rowModifier, setModifier)
                    if (!(1.0f > 0.0)) {
                        u1.a_2.a("invalid weight; must be greater than zero")
                    }
                    val weight = t1.m1_2(1.0f, true)
                    val innerPolicy = t1.y_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                    val innerHashCode = composer.compositeKeyHashCode.hashCode()
                    val innerLocalMap = composer.currentCompositionLocalMap
                    val innerModifier = sm.b_2.t(composer, weight)
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val innerComposer = CommonHelpers.createUpdatedComposer(
                        composer, innerPolicy, setMeasurePolicy, innerLocalMap, setLocals
                    )
                    Utils.initAndReconcile(innerHashCode, innerComposer, setHash, innerComposer, reconcileModifier)
                    Updater<b4.m>(innerComposer).set(innerModifier, setModifier)
                    val titleStyle = x7.c_2.s(composer).h
                    t2.u8_2.c(
                        "User has purchases", null, x7.c_2.q(composer).q, 0L, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, titleStyle, composer, 6, 0, 131066
                    )
                    val bodyStyle = x7.c_2.s(composer).k
                    t2.u8_2.c(
                        "Override the local purchase state", null, x7.c_2.q(composer).s, 0L, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 131066
                    )
                    // This closes the inner column and returns to the row, where the switch is
                    // emitted.
                    composer.endNode()
                    t2.r7_2.a(uiState.userHasPurchases, onPurchasesChange, null, false, null, composer, 0, 124)
                    // This closes the row. The following children belong to the outer column.
                    composer.endNode()
                    t2.w_2.i(t1.r1_2.w(baseModifier, 0.0f, padding, 1), 0.0f, 0L, composer, 6, 6)
                    val headerStyle = x7.c_2.s(composer).h
                    t2.u8_2.c(
                        "Subscription override", null, x7.c_2.q(composer).q, 0L, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, headerStyle, composer, 6, 0, 131066
                    )
                    val subscriptionOverride = uiState.subscriptionOverride
                    // A null override shows "Loading…" until the state provides one.
                    val overrideLabel = subscriptionOverride?.let { subscriptionStatusToString(it) }
                        ?: "Loading\u2026"
                    val labelStyle = x7.c_2.s(composer).l
                    t2.u8_2.c(
                        overrideLabel, null, x7.c_2.q(composer).s, 0L, null, q4.i_2.X, 0L, null, null, 0L, 0,
                        false, 0, 0, labelStyle, composer, 0, 0, 130938
                    )
                    t1.r1_2.e(t1.n2_2.e(baseModifier, 12f), composer, 6)
                    val spacing = 8f
                    t1.p0_2.a(
                        null, t1.i_2.g(spacing), t1.i_2.g(spacing), null, 0, 0,
                        ComposableLambdaKt.rememberComposableLambda(
                            -683783072, true, d2.g2_2(uiState, onOverrideSelect, 14), composer, 54
                        ),
                        composer, 1573296, 57
                    )
                    t1.r1_2.e(t1.n2_2.e(baseModifier, 16f), composer, 6)
                    GlamButtonsKt.GlamButton(
                        onApply, t1.n2_2.d(baseModifier, 1.0f), false, null, null, null, null,
                        DebugComposableLambdas.buttonContent, composer, 805306416
                    )
                    // This closes the outer column opened at the start of this branch.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }

    /**
     * Arguments are reordered into the primary slots: fourth and third swap positions relative to
     * the parameter list.
     */
    constructor(first: Any?, second: Any?, fourth: Function0<*>?, third: p10.g_2?, variant: Int) :
        this(variant, first, second, third, fourth)

    constructor(first: Any?, fourth: Function0<*>?, second: Any?, third: Any?, variant: Int) :
        this(variant, first, second, third, fourth)

    /**
     * The link is stored in second and the context in first, matching the reads in variant 6.
     */
    constructor(link: String?, context: Context?, scope: s20.e0_2?, clipboard: c4.y1_2?) :
        this(6, context, link, scope, clipboard)

    /**
     * firstAction is stored in fourth and secondAction in first, matching the reads in variant 5.
     */
    constructor(firstAction: Function0<*>?, secondAction: Function0<*>?, viewModel: SettingsViewModel?, state: State<*>?) :
        this(5, secondAction, viewModel, state, firstAction)

    /**
     * leadingIcon may be null and is passed through unchanged to the menu item.
     */
    constructor(labelProvider: Function2<*, *, *>?, menuScope: o1.d_2?, leadingIcon: f20.n_2?, onClick: Function0<*>?) :
        this(8, labelProvider, menuScope, leadingIcon, onClick)
}
