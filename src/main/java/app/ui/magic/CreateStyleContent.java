/*
 * Composable body that Compose runs with a Composer and a changed-flags int. At construction it
 * captures every value and callback in final fields. On each run that is not skipped, it emits one
 * layout node and, inside it, several child calls: one receives onBack, and the last receives
 * nearly every other captured field. That last call also gets a derived video flag, a modifier
 * built from topPadding and colors, and a remembered StateResetAction in place of the raw
 * onStyleChanged callback.
 */
package app.ui.magic;

import android.net.Uri;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Modifier;

import app.analytics.events.RateModifiers;

import app.domain.entities.CommunityStyle;
import app.domain.entities.MagicItem;
import app.domain.entities.OutputMediaType;

import com.google.android.gms.internal.mlkit_vision_face_bundled.ca_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import n1.a2_2;
import n1.w1_2;

import app.ui.picker.StateResetAction;

import app.feature.screens.SelectedRatesModifier;

import t1.n2_2;
import t1.r1_2;

public final class CreateStyleContent implements Function2 {
    public final Function0 $onBack;
    public final float $topPadding;
    public final a2_2 $colors;
    public final MagicItem $pending;
    public final String $currentPrompt;
    public final Uri $currentUri;
    public final String $description;
    public final Integer $customGridSize;
    public final SettingsUiStateLoaded $uiState;
    public final CommunityStyle $pendingStyle;
    public final UiState $state;
    public final SelectedRatesModifier $viewModel;
    public final RateModifiers $strings;
    public final Function1 $onUriChange;
    public final Function1 $onPromptChange;
    public final Function0 $onPickImage;
    public final Function0 $onGridSizeClick;
    public final Function0 $onCancel;
    public final Function0 $onPreview;
    public final Function0 $onStyleChanged;
    public final Function0 $onSelectMagic;
    public final MutableState $styleDialog;

    public CreateStyleContent(Function0 function0, float f, a2_2 colors, MagicItem magicItem, String str, Uri uri, String str2, Integer num, SettingsUiStateLoaded settingsUiStateLoaded, CommunityStyle communityStyle, UiState uiState, SelectedRatesModifier selectedRatesModifier, RateModifiers rateModifiers, Function1 function1, Function1 function12, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, Function0 function07, MutableState mutableState) {
        this.$onBack = function0;
        this.$topPadding = f;
        this.$colors = colors;
        this.$pending = magicItem;
        this.$currentPrompt = str;
        this.$currentUri = uri;
        this.$description = str2;
        this.$customGridSize = num;
        this.$uiState = settingsUiStateLoaded;
        this.$pendingStyle = communityStyle;
        this.$state = uiState;
        this.$viewModel = selectedRatesModifier;
        this.$strings = rateModifiers;
        this.$onUriChange = function1;
        this.$onPromptChange = function12;
        this.$onPickImage = function02;
        this.$onGridSizeClick = function03;
        this.$onCancel = function04;
        this.$onPreview = function05;
        this.$onStyleChanged = function06;
        this.$onSelectMagic = function07;
        this.$styleDialog = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = (Integer) obj2;
        // Stays false unless the pending item exists, has an output media type, and that type
        // reports video. For example, a null item or a null media type leaves it false.
        boolean hasVideo = false;
        // The first argument is true unless the low two bits of the flags equal 2. shouldExecute
        // also gets the lowest bit. When it returns false, the whole body is skipped in favour of
        // skipToGroupEnd.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // Start and end of the trace are each guarded by isTraceInProgress, so they stay
            // paired for a traced run.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(306987545, i, -1, "app.valbeza.screen.custom_style.CreateStyleScreen.<anonymous> (CreateStyleScreenFragment.kt:320)");
            }
            b3.t_2 companion = b3.t_2.a;
            Modifier modifierPadding = r1_2.z(companion);
            float f = 16;
            Modifier modifierAdd = r1_2.w(modifierPadding, f, 0.0F, 2).then(n2_2.c);
            b3.j_2 alignment = b3.d_2.v0;
            t1.a0_2 measurePolicy = t1.y_2.a(t1.i_2.c, alignment, composer, 48);
            // The key hash, the locals map and the materialized modifier are read here, before the
            // node starts, and are written into the node by the Updater calls below.
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialized = sm.b_2.t(composer, modifierAdd);
            b4.k_2 nodeFactory = b4.l.b;
            // Emitting a node needs an applier; invalidApplier is called when none is present.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // startReusableNode here and endNode at the end bracket every child emitted in
            // between. When inserting, a fresh node is created from nodeFactory; otherwise the
            // existing node is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Each Updater call pairs one value read above with its setter, applying the measure
            // policy, locals, key hash and modifier to the node.
            Composer updater = Updater.constructor_impl(composer);
            Updater.set_impl_2(updater, measurePolicy, b4.l.g);
            Updater.set_impl_2(updater, currentCompositionLocalMap, b4.l.f);
            Updater.init_impl_2(updater, hashCode, b4.l.j);
            Updater.reconcile_impl(updater, b4.l.k);
            Updater.set_impl_2(updater, modifierMaterialized, b4.l.d);
            r1_2.e(n2_2.e(companion, f), composer, 6);
            ca_2.c(48, composer, n2_2.d(companion, 1.0F), this.$onBack);
            r1_2.e(n2_2.e(companion, 12), composer, 6);
            // topPadding is used only here. The resulting modifier, combined with colors on the
            // next line, is the one handed to the final content call.
            Modifier modifierBottom = r1_2.y(companion, 0.0F, 0.0F, 0.0F, this.$topPadding, 7);
            a2_2 colors = this.$colors;
            Modifier modifierScroll = w1_2.h(modifierBottom, colors, 14);
            MagicItem magicItem = this.$pending;
            if (magicItem != null) {
                OutputMediaType outputMediaType = magicItem.getOutputMediaType();
                if (outputMediaType != null && outputMediaType.getHasVideo()) {
                    hasVideo = true;
                }
            }
            Function0 function = this.$onStyleChanged;
            // Remember pattern: the cached StateResetAction, built from onStyleChanged and the
            // styleDialog state, is reused across recompositions. It is rebuilt only when the
            // callback is a different instance or nothing is cached yet (the Empty marker).
            // Without this, each recomposition would pass a new action object.
            boolean zChanged = composer.changed(function);
            Object objRememberedValue = composer.rememberedValue();
            if (zChanged || objRememberedValue == Composer.Companion_2.getEmpty()) {
                objRememberedValue = new StateResetAction(function, this.$styleDialog, 6);
                composer.updateRememberedValue(objRememberedValue);
            }
            Function0 onStyleChangedAction = (Function0) objRememberedValue;
            // Most captured fields are forwarded unchanged, in constructor order. onBack does not
            // appear here, and styleDialog arrives only inside the remembered action.
            ca_2.b(this.$currentPrompt, this.$currentUri, this.$description, hasVideo, this.$customGridSize, this.$uiState, this.$pendingStyle, colors, this.$state, this.$viewModel, this.$strings, this.$onUriChange, this.$onPromptChange, this.$onPickImage, this.$onGridSizeClick, this.$onCancel, this.$onPreview, onStyleChangedAction, this.$onSelectMagic, modifierScroll,
                    composer, 0, 0);
            // Closes the node opened by startReusableNode; every executed path must reach it.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // A skipped run emits nothing new and keeps the earlier output for this group.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
