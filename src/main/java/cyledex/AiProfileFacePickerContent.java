/*
 * Draws the body of the face picker screen as a composable lambda. It emits one layout node, then
 * in order a back button, a title, a subtitle, the face row and a rates label whose trailing slot
 * holds the continue content. Every input is captured in the constructor, so each new set of
 * values needs a new instance. Taps on a face region go to a remembered RegionClickHandler that is
 * given the cropRegionIndex, showCrop and cropRegion states. Tapping the rates label runs a
 * remembered MutableStateSetter on ratesSheetVisible.
 */
package cyledex;

import app.aiprofile.viewmodel.BodyLambda;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import app.domain.entities.MagicItem;

import buttons.BackButtonKt;

import app.chat.components.AiProfileFacePickers;

import app.core.RateModifiersLabelKt;
import app.core.StringResources;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.analytics.events.AiProfileRegion;
import app.analytics.events.RateModifier;
import app.feature.screens.SelectedRatesModifier;

import n1.w1_2;

import app.ui.picker.MutableStateSetter;

import q10.j0_2;

import app.analytics.events.RateModifiers;

import t1.n2_2;
import t1.r1_2;
import t1.x0_2;

import text.GlamTextKt;

import app.ui.components.GlamColors;

public final class AiProfileFacePickerContent implements Function2 {
    public final Function0 onBack;
    public final MagicItem magicItem;
    /**
     * Passed both to the face row and to the click handler. A new list instance, even one with
     * equal contents, rebuilds the handler.
     */
    public final List images;
    public final boolean selectionEnabled;
    public final RateModifiers rateModifiers;
    public final SelectedRatesModifier selectedRatesModifier;
    /**
     * Boxed to an Integer before it is handed to the rates label.
     */
    public final int selectedIndex;
    /**
     * Handed with showCrop and cropRegion to RegionClickHandler, which owns the writes to them
     * when a region is tapped.
     */
    public final MutableIntState cropRegionIndex;
    public final MutableState showCrop;
    public final MutableState cropRegion;
    /**
     * Written through the remembered MutableStateSetter. That setter is built once, on the first
     * composition.
     */
    public final MutableState ratesSheetVisible;
    public final Function0 onContinue;
    public final boolean continueEnabled;

    public AiProfileFacePickerContent(Function0 onBack, MagicItem magicItem, List images, boolean selectionEnabled,
            RateModifiers rateModifiers, SelectedRatesModifier selectedRatesModifier, int selectedIndex,
            MutableIntState cropRegionIndex, MutableState showCrop, MutableState cropRegion,
            MutableState ratesSheetVisible, Function0 onContinue, boolean continueEnabled) {
        this.onBack = onBack;
        this.magicItem = magicItem;
        this.images = images;
        this.selectionEnabled = selectionEnabled;
        this.rateModifiers = rateModifiers;
        this.selectedRatesModifier = selectedRatesModifier;
        this.selectedIndex = selectedIndex;
        this.cropRegionIndex = cropRegionIndex;
        this.showCrop = showCrop;
        this.cropRegion = cropRegion;
        this.ratesSheetVisible = ratesSheetVisible;
        this.onContinue = onContinue;
        this.continueEnabled = continueEnabled;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int changed = (Integer) o1;
        // When the low two bits of changed equal 2, the caller reports no input change, so the
        // composer may skip the whole body and jump to the group end. Bit 1 forces execution.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1954085714, changed, -1,
                        "app.valbeza.screen.group_photos.AiProfileFacePickerScreen.<anonymous> (AiProfileFacePickerScreen.kt:213)");
            }
            b3.t_2 companion = b3.t_2.a;
            Modifier modifier = w1_2.h(r1_2.w(r1_2.o(r1_2.z(companion)), 16, 0.0F, 2), w1_2.d(composer), 14);
            b3.j_2 columnAlignment = b3.d_2.v0;
            t1.a0_2 measurePolicy = t1.y_2.a(t1.i_2.c, columnAlignment, composer, 48);
            // The 64-bit composite key hash is folded to an int by Long.hashCode, which XORs its
            // high and low halves.
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = sm.b_2.t(composer, modifier);
            b4.m.a.getClass();
            b4.k_2 nodeFactory = b4.l.b;
            // Emitting a node needs an applier. invalidApplier throws instead of letting node
            // creation go on without one.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On the first composition the node is created from the factory. On later passes the
            // node already in the slot table is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The Updater calls write the measure policy, locals, key hash and modifier onto the
            // node. Only what differs from the last pass is re-applied.
            Composer nodeComposer = Updater.constructor_impl(composer);
            Updater.set_impl_2(nodeComposer, measurePolicy, b4.l.g);
            Updater.set_impl_2(nodeComposer, localMap, b4.l.f);
            Updater.init_impl_2(nodeComposer, compositeKeyHash, b4.l.j);
            Updater.reconcile_impl(nodeComposer, b4.l.k);
            Updater.set_impl_2(nodeComposer, materializedModifier, b4.l.d);
            r1_2.e(n2_2.e(companion, 5), composer, 6);
            b3.j_2 buttonAlignment = b3.d_2.u0;
            x0_2 alignModifier = new x0_2(buttonAlignment);
            BackButtonKt.BackButton(onBack, alignModifier, null, composer, 0, 4);
            // The same 20 is used for the gap before the title and the gap before the face row, so
            // changing it moves both.
            float sectionSpacing = 20;
            r1_2.e(n2_2.e(companion, sectionSpacing), composer, 6);
            String title = StringResources.stringResource(app.valbeza.R.string.group_photos_title, composer, 0);
            long titleSize = a.a_2.p(21);
            androidx.compose.ui.text.font.FontWeight titleWeight = q4.s_2.Y;
            GlamTextKt.GlamText(title, null, i3.y_2.f, titleSize, 0L, titleWeight, null, 0, 0, 0, null, 0L, composer,
                    1576320, 0, 8114);
            r1_2.e(n2_2.e(companion, 4), composer, 6);
            String subtitle = StringResources.stringResource(app.valbeza.R.string.group_photos_subtitle, composer, 0);
            long subtitleSize = a.a_2.p(14);
            androidx.compose.ui.text.font.FontWeight subtitleWeight = q4.s_2.X;
            GlamTextKt.GlamText(subtitle, null, GlamColors.subtitleColor, subtitleSize, 0L, subtitleWeight, null, 0, 0,
                    0, null, 0L, composer, 1575936, 0, 8114);
            r1_2.e(n2_2.e(companion, sectionSpacing), composer, 6);
            MagicItem magicItem = this.magicItem;
            String animation = magicItem.getAnimation();
            List images = this.images;
            // changedInstance compares by identity and changed compares by value. The
            // non-short-circuit | makes both calls run on every pass, which keeps the composer's
            // slots in step.
            boolean imagesChanged = composer.changedInstance(images);
            boolean selectionEnabled = this.selectionEnabled;
            boolean invalid = imagesChanged | composer.changed(selectionEnabled);
            Object clickHandler = composer.rememberedValue();
            // The handler is rebuilt when images or selectionEnabled changed, or when nothing has
            // been remembered yet (the first composition).
            if (invalid || clickHandler == Composer.Companion_2.getEmpty()) {
                RegionClickHandler regionClickHandler = new RegionClickHandler(images, selectionEnabled,
                        cropRegionIndex, showCrop, cropRegion);
                composer.updateRememberedValue(regionClickHandler);
                clickHandler = regionClickHandler;
            }
            Function1 onRegionClick = (Function1) clickHandler;
            List<AiProfileRegion> aiProfileRegions = magicItem.getAiProfileRegions();
            // When the item has no region list, j0_2.x is passed in its place so that FaceRow
            // never gets null.
            AiProfileFacePickers.FaceRow(animation, images, onRegionClick,
                    aiProfileRegions == null ? j0_2.x : aiProfileRegions, composer, 0);
            r1_2.e(n2_2.e(companion, 24), composer, 6);
            RateModifiers rateModifiers = this.rateModifiers;
            RateModifier primary = rateModifiers.primary;
            RateModifier secondary = rateModifiers.secondary;
            // The label only learns whether a rates modifier is selected, not which one. The
            // selected position comes separately as index.
            boolean hasSelection = selectedRatesModifier != null;
            Integer index = selectedIndex;
            Object showRatesAction = composer.rememberedValue();
            // Remembered without keys, so the setter created on the first composition is reused on
            // every later pass.
            if (showRatesAction == Composer.Companion_2.getEmpty()) {
                showRatesAction = new MutableStateSetter(ratesSheetVisible, 23);
                composer.updateRememberedValue(showRatesAction);
            }
            // The continue content is a remembered composable lambda under a fixed key. BodyLambda
            // gets onContinue and continueEnabled, so the button's action and enabled state come
            // from this instance's fields.
            RateModifiersLabelKt.RateModifiersLabel(primary, secondary, hasSelection, index, (Function0) showRatesAction,
                    ComposableLambdaKt.rememberComposableLambda(-1792108110, true,
                            new BodyLambda(onContinue, this.continueEnabled, 2), composer, 54),
                    composer, 221184);
            // The trace started at the top is closed only when this call returns true.
            if (so.d_2.l(companion, 8, composer, 6)) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
