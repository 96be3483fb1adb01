/*
 * Builds the AI profile processing screen in a single composable body. An outer layout node stacks
 * three layers: an async image from the text in titleState, a second async image from the
 * profile's blurhash preview URL, and ChannelFactory.image showing videoUri. A second node with a
 * two-stop gradient holds a status panel chosen by the GenerationState, an action button and a
 * label. Two launched effects drive the screen: one keyed on the status runs an ActionCoroutine
 * with onAction and onRetry, and one keyed on Unit runs a MultiTaskSuspendLambda with content, the
 * profile and titleState.
 */
package aiprofile.processing;

import app.analytics.events.VideoContent;
import app.chat.components.AiProfileProcessingScreenKt;
import app.generation.state.GenerationPostponed;
import app.generation.state.GenerationState;
import app.generation.state.Generating;
import app.generation.state.GenerationFailed;
import app.generation.state.Idle;
import app.generation.state.Success;
import app.generation.state.Uploading;
import app.generation.state.UploadingFailed;
import app.valbeza.paywall.ActionButton2;
import app.valbeza.paywall.ComposeUtils;
import app.util.ChannelFactory;
import app.ui.holder.Utils;

import app.paywall.viewmodel.ActionCoroutine;
import images.OnboardingUi2;
import app.aiprofile.viewmodel.MultiTaskSuspendLambda;
import analytics.OnboardingUi;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Modifier;

import android.net.Uri;

import b3.l;

import b4.m;

import com.google.android.gms.internal.measurement.b2_2;

import i3.s_2;
import i3.t_2;
import i3.y_2;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import t1.j0_2;
import t1.n2_2;
import t1.p_2;
import t1.r1_2;

import z3.x0_2;

public final class AIProfileProcessingContent implements Function2 {
    /**
     * Goes with profile and titleState into the MultiTaskSuspendLambda run by the Unit-keyed
     * effect. A new instance here refreshes the remembered lambda but does not restart that
     * effect.
     */
    public final Function2 content;
    /**
     * Used as the cancel callback of the Generating and GenerationPostponed panels. It is also the
     * click action of the action button, which appears in every state except Uploading.
     */
    public final Function0 onCancel;
    public final Function1 onAction;
    public final Function0 onRetry;
    /**
     * Its String value is the first image's source and is read on each composition. The
     * MutableState itself, not its value, is handed to the Unit-keyed effect.
     */
    public final MutableState titleState;
    /**
     * Unwrapped as a Uri for ChannelFactory.image on each composition.
     */
    public final State videoUri;
    public final Function0 onPostpone;
    public final Function0 onUpload;
    /**
     * This flag and showTime are forwarded unchanged, and only to the Generating panel.
     */
    public final boolean showDate;
    public final boolean showTime;
    public final Function0 onEditDate;
    public final Function0 onEditTime;
    public final VideoContent profile;
    public final Function0 onCloseAction;
    /**
     * Selects the panel, whether the action button shows and which label string appears. It is
     * also the key whose change restarts the ActionCoroutine effect.
     */
    public final GenerationState status;

    public AIProfileProcessingContent(Function2 content, VideoContent profile, GenerationState status, Function0 onCancel, Function1 onAction, Function0 onRetry, MutableState titleState, State videoUri, Function0 onPostpone, Function0 onUpload, boolean showDate, boolean showTime, Function0 onEditDate, Function0 onEditTime, Function0 onCloseAction) {
        this.content = content;
        this.profile = profile;
        this.status = status;
        this.onCancel = onCancel;
        this.onAction = onAction;
        this.onRetry = onRetry;
        this.titleState = titleState;
        this.videoUri = videoUri;
        this.onPostpone = onPostpone;
        this.onUpload = onUpload;
        this.showDate = showDate;
        this.showTime = showTime;
        this.onEditDate = onEditDate;
        this.onEditTime = onEditTime;
        this.onCloseAction = onCloseAction;
    }

    /**
     * Composable-lambda entry point: the first argument is the Composer and the second holds the
     * packed changed flags. Everything is emitted into the composer, and the result is always
     * Unit.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Bits 0–1 equal to 2 mean no parameter changed, and bit 0 alone is the force flag. When
        // shouldExecute returns false, the else branch keeps the previous output through
        // skipToGroupEnd.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1000438527, intValue, -1, "app.valbeza.screen.ai_profile.processing.AIProfileProcessingScreen.<anonymous> (AIProfileProcessingScreen.kt:228)");
            }
            // The same base modifier is used for the outer node, all three image layers, and as
            // the base of the gradient modifier.
            j0_2 modifier = n2_2.c;
            l alignment = b3.d_2.x;
            x0_2 rememberBox = p_2.d(false, alignment);
            // The composite key hash and the CompositionLocalMap are captured before the node
            // starts. Both describe this position in the composition, and the node records them.
            int hashCodeLong = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier2 = sm.b_2.t(composer, modifier);
            m.a.getClass();
            b4.k_2 composeNodeFactory = b4.l.b;
            // A node cannot be emitted without an applier, so invalidApplier fails before any node
            // work starts.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // createNode runs only on first insertion. On recomposition useNode takes the existing
            // node, and the setters below update it in place.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            Composer nodeUpdater = Updater.constructor_impl(composer);
            b4.j_2 nodeSetter = b4.l.g;
            // The outer node gets, in this order: the layout from p_2.d, the captured locals, the
            // key hash through init (a write made only at creation), the reconcile step, and then
            // the resolved modifier.
            Updater.set_impl_2(nodeUpdater, rememberBox, nodeSetter);
            b4.j_2 nodeSetter2 = b4.l.f;
            Updater.set_impl_2(nodeUpdater, currentCompositionLocalMap, nodeSetter2);
            Integer numValueOf = Integer.valueOf(hashCodeLong);
            b4.j_2 nodeSetter3 = b4.l.j;
            Updater.init_impl_2(nodeUpdater, numValueOf, nodeSetter3);
            b4.i_2 composeNodeReconciler = b4.l.k;
            Updater.reconcile_impl(nodeUpdater, composeNodeReconciler);
            b4.j_2 nodeSetter4 = b4.l.d;
            Updater.set_impl_2(nodeUpdater, modifier2, nodeSetter4);
            State state = this.titleState;
            // The first layer's source is the current titleState text, with titleLambda and
            // subtitleLambda in its two lambda slots.
            OnboardingUi2.glamAsyncImage((String) state.getValue(), modifier, false, 0, z3.m.a, null, ProcessingComposables.titleLambda, ProcessingComposables.subtitleLambda, composer, 113270832, 108);
            VideoContent videoContent = this.profile;
            // The second layer's source is the profile's blurhash preview URL, with imageLambda
            // and progressLambda in the same slots.
            OnboardingUi2.glamAsyncImage(videoContent.blurhashPreviewImage.getUrl(), modifier, false, 0, z3.m.a, null, ProcessingComposables.imageLambda, ProcessingComposables.progressLambda, composer, 113270832, 108);
            ChannelFactory.image((Uri) this.videoUri.getValue(), null, null, 0, 0.0f, modifier, composer, 196608, 30);
            t_2.Companion companion = t_2.Companion;
            // The brush from s_2.e has two colour stops: y_2.i at 0.5 and y_2.b at 0.8. n1.m.c
            // applies it to the base modifier to give the gradient node's modifier.
            Pair[] pairArr = new Pair[2];
            Float fValueOf = Float.valueOf(0.5f);
            long firstColor = y_2.i;
            pairArr[0] = new Pair(fValueOf, new y_2(firstColor));
            Float fValueOf2 = Float.valueOf(0.8f);
            long secondColor = y_2.b;
            pairArr[1] = new Pair(fValueOf2, new y_2(secondColor));
            Modifier gradientModifier = n1.m.c(modifier, s_2.e(companion, pairArr), null, 6);
            // The second node repeats the outer node's emission steps, with the Utils helpers
            // doing the set, init and reconcile calls. It stays open until the first endNode
            // below, so the panel, button and label are its children.
            x0_2 rememberBox2 = p_2.d(false, alignment);
            int hashCodeLong2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier modifier3 = sm.b_2.t(composer, gradientModifier);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            Composer nodeUpdater2 = Utils.createUpdater(composer, rememberBox2, nodeSetter, currentCompositionLocalMap2, nodeSetter2);
            Utils.initAndReconcile(hashCodeLong2, nodeUpdater2, nodeSetter3, nodeUpdater2, composeNodeReconciler);
            Updater.set_impl_2(nodeUpdater2, modifier3, nodeSetter4);
            b3.t_2 modifierCompanion = b3.t_2.a;
            Modifier modifierFillMaxSize = r1_2.o(modifierCompanion);
            l alignment2 = b3.d_2.p0;
            t1.u_2 alignmentModifiers = t1.u_2.a;
            Modifier modifierAlign = alignmentModifiers.b(modifierFillMaxSize, alignment2);
            // Each branch opens its own replace group with a distinct key. Switching status then
            // replaces that part of the slot table instead of reusing another panel's slots.
            GenerationState generationState = this.status;
            boolean isUploading = generationState instanceof Uploading;
            Function0 function0 = this.onCancel;
            if (isUploading) {
                composer.startReplaceGroup(2036462844);
                // The Uploading state's progress value fills uploadingLayout's float slot.
                AiProfileProcessingScreenKt.uploadingLayout(((Uploading) generationState).progress, modifierAlign, composer, 0);
                composer.endReplaceGroup();
            } else if (generationState instanceof GenerationFailed) {
                composer.startReplaceGroup(2036744417);
                // GenerationFailed wires onPostpone into its panel, and UploadingFailed below
                // wires onUpload.
                AiProfileProcessingScreenKt.aiGenerationFailed(this.onPostpone, modifierAlign, composer, 0);
                composer.endReplaceGroup();
            } else if (generationState instanceof UploadingFailed) {
                composer.startReplaceGroup(2037021185);
                AiProfileProcessingScreenKt.uploadingFailed(this.onUpload, modifierAlign, composer, 0);
                composer.endReplaceGroup();
            } else if (generationState instanceof Generating) {
                composer.startReplaceGroup(2037327341);
                // Generating forwards both flags, onCancel, both edit callbacks and its own ETA.
                AiProfileProcessingScreenKt.aiProfileTrainedLayout(this.showDate, this.showTime, function0, this.onEditDate, this.onEditTime, ((Generating) generationState).getEtaDateTime(), modifierAlign, composer, 0);
                composer.endReplaceGroup();
            } else if ((generationState instanceof Success) || (generationState instanceof Idle)) {
                // Success and Idle open and close an empty group, so no panel appears but the
                // group shape stays the same.
                composer.startReplaceGroup(2037924184);
                composer.endReplaceGroup();
            } else {
                if (!(generationState instanceof GenerationPostponed)) {
                    // Any GenerationState subtype not listed above ends a group through
                    // ComposeUtils.endEmptyGroup and throws what it returns, so composition fails
                    // here.
                    throw ComposeUtils.endEmptyGroup(composer, 342786137);
                }
                composer.startReplaceGroup(2038088298);
                AiProfileProcessingScreenKt.aiProfilePostponedLayout(function0, this.onCloseAction, ((GenerationPostponed) generationState).getEtaDateTime(), modifierAlign, composer, 0);
                composer.endReplaceGroup();
            }
            // Closes the gradient node.
            composer.endNode();
            // The button is hidden only while Uploading. Both paths open a replace group, so the
            // single endReplaceGroup after them always balances.
            if (!isUploading) {
                composer.startReplaceGroup(553192254);
                Modifier modifierAlign2 = alignmentModifiers.b(r1_2.z(r1_2.u(modifierCompanion, 16)), alignment);
                // The button fires onCancel and is aligned with the same alignment as the outer
                // node.
                ActionButton2.actionButton(function0, modifierAlign2, null, composer, 0, 4);
            } else {
                composer.startReplaceGroup(540827067);
            }
            composer.endReplaceGroup();
            Modifier modifierPadding = r1_2.u(r1_2.z(alignmentModifiers.b(modifierCompanion, b3.d_2.y)), 16);
            // The label stays empty for UploadingFailed, GenerationFailed and Success, yet the
            // text is still emitted in every state. For example, Idle shows the processing string
            // even though no panel appears.
            String strStringResource = "";
            if (isUploading) {
                strStringResource = b2_2.h(710599829, app.valbeza.R.string.uploading, 0, composer, composer);
            } else {
                boolean isPostponed = generationState instanceof GenerationPostponed;
                if (isPostponed) {
                    strStringResource = b2_2.h(710603541, app.valbeza.R.string.postponed, 0, composer, composer);
                } else if ((generationState instanceof Generating) || (generationState instanceof Idle)) {
                    strStringResource = b2_2.h(710608484, app.valbeza.R.string.processing, 0, composer, composer);
                } else if ((generationState instanceof UploadingFailed) || (generationState instanceof GenerationFailed) || (generationState instanceof Success)) {
                    composer.startReplaceGroup(554259799);
                    composer.endReplaceGroup();
                } else {
                    throw ComposeUtils.endEmptyGroup(composer, 710597675);
                }
            }
            androidx.compose.ui.text.font.FontWeight fontWeight = q4.s_2.Y;
            long fontSize = ChannelFactory.sp(17);
            // Rendered at 17 sp with weight q4.s_2.Y and colour y_2.f.
            OnboardingUi.glamText(strStringResource, modifierPadding, y_2.f, fontSize, 0L, fontWeight, null, 0, 3, 0, null, 0L, composer, 1576320, 0, 7600);
            // The single | runs every changed call, because the composer must record each key even
            // when an earlier one already changed. The ActionCoroutine is rebuilt when the status
            // instance or either callback changes.
            boolean zChangedInstance = composer.changedInstance(generationState) | composer.changed(this.onAction) | composer.changed(this.onRetry);
            Object objRememberedValue = composer.rememberedValue();
            if (zChangedInstance || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new ActionCoroutine(this.status, this.onAction, this.onRetry, null, 7);
                composer.updateRememberedValue(objRememberedValue);
            }
            // The coroutine is cancelled and restarted whenever status changes. A new callback
            // alone only replaces the remembered lambda and does not restart the running
            // coroutine.
            EffectsKt.LaunchedEffect(this.status, (Function2) objRememberedValue, composer, 0);
            // Closes the outer node, so the second effect sits after both nodes.
            composer.endNode();
            Unit unit = Unit.INSTANCE;
            Function2 function2 = this.content;
            boolean zChangedInstance2 = composer.changedInstance(function2) | composer.changedInstance(videoContent);
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChangedInstance2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
                objRememberedValue2 = new MultiTaskSuspendLambda(function2, videoContent, state, null, 11);
                composer.updateRememberedValue(objRememberedValue2);
            }
            // Keyed on Unit, so it starts once when this body enters composition and is cancelled
            // when it leaves. Later changes to content or the profile never restart it.
            EffectsKt.LaunchedEffect(unit, (Function2) objRememberedValue2, composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Parameters are unchanged and execution is not forced, so the output from the last
            // composition is kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
