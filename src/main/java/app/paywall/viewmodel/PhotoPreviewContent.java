/*
 * Composable body of a photo preview, invoked with a Composer and a changed-flags integer. It
 * emits one scrolling column node that holds a button wired to $onConfirm, a weighted box with the
 * image loaded from $photoUri, an inner column with a caption and the joined identity names, and
 * the rate modifiers label. After that column closes, it may add an identity sheet and a rate
 * modifiers sheet. Two boolean MutableState fields shared with the caller decide whether the
 * sheets appear, and the StateSetterAction handlers remembered here wrap those same states. Each
 * startReusableNode is closed by an endNode and each replace group by endReplaceGroup, in nesting
 * order.
 */
package app.paywall.viewmodel;

import app.ui.compose.CommonHelpers;

import android.content.Context;
import android.net.Uri;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import app.util4.AppUtils;

import app.aiprofile.viewmodel.BodyLambda;
import app.aiprofile.viewmodel.StateSetterAction;

import app.analytics.events.RateModifier;
import app.analytics.events.RateModifiers;

import app.feature.screens.SelectedRatesModifier;

import app.core.RateModifiersBottomSheetKt;
import app.core.RateModifiersLabelKt;
import app.core.StringResources;

import app.chat.components.IdentityBottomSheetKt;

import app.ui.holder.Utils;

import alignment.ModifierCompanion;

import collections.CollectionUtils;

import graphics.ColorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import foundation.AppTheme;

import androidx.compose.ui.text.font.FontWeight;

import layout.Alignment;
import layout.BoxKt;
import layout.HorizontalAlign;
import layout.MeasurePolicy;
import layout.PaddingModifiers;
import layout.RowColumnLayout;
import layout.SizeModifiers;
import layout.WeightModifier;

import app.sheet.ButtonColors;
import app.sheet.Button;

import java.util.List;

public final class PhotoPreviewContent implements Function2 {

    public final Function1 $onIdentitySelect;
    public final List $identities;
    public final RateModifiers $photo;
    public final Function1 $onSelect;
    public final Function0 $onRetake;
    public final SelectedRatesModifier $faceInfo;
    public final Function0 $onConfirm;
    public final int $selectedIndex;
    public final Uri $photoUri;
    /**
     * Boolean state that gates the identity sheet; the handler given to the inner column's
     * modifier and the sheet's close handler both wrap it.
     */
    public final MutableState $showDialog$delegate;
    public final Context $context;
    /**
     * Boolean state that gates the rate modifiers sheet together with a non-null $photo; it backs
     * both the label's handler and the sheet's close handler.
     */
    public final MutableState $showSheet$delegate;
    public final Function0 $onDismiss;
    public final boolean $isEnabled;

    public PhotoPreviewContent(Function1 onIdentitySelect, List identities, RateModifiers photo, Function1 onSelect, Function0 onRetake, SelectedRatesModifier faceInfo, Function0 onConfirm, int selectedIndex, Uri photoUri, MutableState showDialogDelegate, Context context, MutableState showSheetDelegate, Function0 onDismiss, boolean isEnabled) {
        this.$onIdentitySelect = onIdentitySelect;
        this.$identities = identities;
        this.$photo = photo;
        this.$onSelect = onSelect;
        this.$onRetake = onRetake;
        this.$faceInfo = faceInfo;
        this.$onConfirm = onConfirm;
        this.$selectedIndex = selectedIndex;
        this.$photoUri = photoUri;
        this.$showDialog$delegate = showDialogDelegate;
        this.$context = context;
        this.$showSheet$delegate = showSheetDelegate;
        this.$onDismiss = onDismiss;
        this.$isEnabled = isEnabled;
    }

    /**
     * Runs on each composition or recomposition of this scope; everything is emitted through
     * composer2, so the order of calls here is the order the slot table records.
     */
    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        Composer composer2 = (Composer) composer;
        int flags = ((Integer) changedFlags).intValue();
        // The body runs unless the low two flag bits equal 2 and the composer chooses to skip:
        // flags 2 gives (false, 0) and may skip, while flags 3 gives (true, 1) and forces the body
        // to run.
        if (!composer2.shouldExecute((flags & 3) != 2, flags & 1)) {
            composer2.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Tracing is optional; the start event here pairs with traceEventEnd just before the
        // normal return, and the skip path returns before either.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1796501478, flags, -1, "app.valbeza.screen.flow.v1.configuration.photo.PhotoPreviewScreen.<anonymous> (PhotoPreviewScreen.kt:175)");
        }

        // Dp values are passed as plain floats; 16 and, below, 8 are reused for several paddings
        // and corner radii.
        float padding16 = 16;
        // Applied in order: padding with default fill-ins, status bar insets, navigation bar
        // insets, a vertical scroll backed by a scroll state remembered in composer2, and finally
        // fill of the available size.
        Modifier rowModifier = AppTheme.verticalScroll(PaddingModifiers.navigationBarsPadding(PaddingModifiers.statusBarsPadding(PaddingModifiers.paddingWithDefaults(ModifierCompanion.INSTANCE, padding16, 0.0F, 2))), AppTheme.rememberScrollState(composer2), 14).then(SizeModifiers.fillMaxSize);
        alignment.VerticalAlignment vertAlign = alignment.Alignment.centerHorizontally;
        Alignment arrangement = layout.Arrangement.top;
        // Column policy that stacks children from the top and centres them horizontally; it places
        // every child emitted before the matching endNode.
        MeasurePolicy measurePolicy = RowColumnLayout.columnMeasurePolicy(arrangement, vertAlign, composer2, 48);
        // The 64-bit composite key is folded to an int with Long.hashCode and written onto the
        // node below.
        int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
        CompositionLocalMap compositionLocals = composer2.getCurrentCompositionLocalMap();
        Modifier rowFinalModifier = AppUtils.rememberResolvedModifier(composer2, rowModifier);
        app.ui.compose.ComposableFactory.INSTANCE.getClass();
        app.ui.compose.ComposeNodeFactory constructor = app.ui.compose.ComposeNodeSetters.constructor;
        // A null applier means no node can be attached, so invalidApplier is called before any
        // node is started.
        if (composer2.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        // Opens the outer column: while inserting, a node is built from the shared constructor,
        // and on later passes the existing node is reused. Its endNode comes after the second 28
        // dp spacer.
        composer2.startReusableNode();
        if (composer2.getInserting()) {
            composer2.createNode(constructor);
        } else {
            composer2.useNode();
        }
        // The updater writes the measure policy, composition locals, key hash and modifier onto
        // the current node, with reconcile run before the modifier; the two nested nodes reuse
        // these same setter objects in the same order.
        Composer rowUpdater = Updater.constructor_impl(composer2);
        app.ui.compose.NodeSetter setMeasurePolicy = app.ui.compose.ComposeNodeSetters.setMeasurePolicy;
        Updater.set_impl_2(rowUpdater, measurePolicy, setMeasurePolicy);
        app.ui.compose.NodeSetter setLocals = app.ui.compose.ComposeNodeSetters.setCompositionLocals;
        Updater.set_impl_2(rowUpdater, compositionLocals, setLocals);
        Integer keyHashInt = Integer.valueOf(compositeKeyHash);
        app.ui.compose.NodeSetter setKeyHash = app.ui.compose.ComposeNodeSetters.setCompositeKeyHash;
        Updater.init_impl_2(rowUpdater, keyHashInt, setKeyHash);
        app.ui.compose.ComposeNodeReconciler reconcile = app.ui.compose.ComposeNodeSetters.reconcile;
        Updater.reconcile_impl(rowUpdater, reconcile);
        app.ui.compose.NodeSetter setModifier = app.ui.compose.ComposeNodeSetters.setModifier;
        Updater.set_impl_2(rowUpdater, rowFinalModifier, setModifier);

        // 5 dp gap at the top of the column; spacers are leaf content and need no start or end
        // node bookkeeping.
        PaddingModifiers.spacer(SizeModifiers.height(ModifierCompanion.INSTANCE, 5), composer2, 6);

        // The button is aligned to the start edge instead of the column's centred default, padded,
        // and sized 34 dp.
        HorizontalAlign rowScope = new HorizontalAlign(alignment.Alignment.start);
        Modifier btnModifier = SizeModifiers.size(PaddingModifiers.paddingWithDefaults(rowScope, 0.0F, padding16, 1), 34);
        long borderColor = graphics.ColorPalette.accent;
        // Uses the surface color and the accent color; the accent is read once into borderColor
        // and reused for the image border and the inner column background.
        androidx.compose.material3.IconButtonColors buttonColors = Button.iconButtonColors(app.ui.components.AppColors.surface, borderColor, composer2, 48, 12);
        ComposableLambda contentComp = PhotoPreviewLambdas.contentLambda;
        // The button invokes $onConfirm and draws the static content lambda from
        // PhotoPreviewLambdas, so the same content instance is passed on every pass.
        Button.iconButton(
                $onConfirm,
                btnModifier,
                false,
                buttonColors,
                null,
                contentComp,
                composer2,
                1572864,
                52);

        PaddingModifiers.spacer(SizeModifiers.height(ModifierCompanion.INSTANCE, 24), composer2, 6);

        float weight = 0.5F;
        // A weight of zero or less throws and one above Float.MAX_VALUE is clamped; 0.5 passes
        // both checks unchanged.
        if (!(0.5F > 0.0d)) {
            checks.Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
        }
        WeightModifier weightModifier = new WeightModifier(0.5F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);

        // Opens a box node inside the outer column with a top-start policy and the weighted
        // modifier.
        uilayout.LayoutMeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(false, alignment.Alignment.topStart);
        int boxKey = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
        CompositionLocalMap boxLocals = composer2.getCurrentCompositionLocalMap();
        Modifier boxFinalModifier = AppUtils.rememberResolvedModifier(composer2, weightModifier);

        if (composer2.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer2.startReusableNode();
        if (composer2.getInserting()) {
            composer2.createNode(constructor);
        } else {
            composer2.useNode();
        }

        // The Utils helpers apply the measure policy, locals, key hash and reconcile in the same
        // order as for the outer node, then the modifier is set.
        Composer boxUpdater = Utils.createUpdater(composer2, boxPolicy, setMeasurePolicy, boxLocals, setLocals);
        Utils.initAndReconcile(boxKey, boxUpdater, setKeyHash, boxUpdater, reconcile);
        Updater.set_impl_2(boxUpdater, boxFinalModifier, setModifier);

        // The 8 dp rounded shape is used twice, once for the clip and once as the border shape, so
        // the 2 dp accent border follows the clipped corners.
        float padding8 = 8;
        Modifier imageModifier = foundation.BorderKt.border(
                draw.BorderHelper.clip(ModifierCompanion.INSTANCE, shape.DensityDp.roundedCorners(padding8)),
                2,
                borderColor,
                shape.DensityDp.roundedCorners(padding8));

        // The image is loaded from the URI's string form and cropped to fill the clipped bounds;
        // $photoUri must be non-null here or toString throws.
        hc.UiUtils.asyncImage(
                $photoUri.toString(),
                imageModifier,
                false,
                0,
                uilayout.ContentScale.crop,
                null,
                null,
                null,
                composer2,
                24576,
                492);

        // Closes the box node; what follows is a sibling of the box inside the outer column.
        composer2.endNode();

        PaddingModifiers.spacer(SizeModifiers.height(ModifierCompanion.INSTANCE, 48), composer2, 6);

        // On first composition the slot is Empty, so a StateSetterAction over the dialog state is
        // created and stored, and later passes read the same instance. Remembered slots are
        // matched by call order, so adding or moving a rememberedValue call changes which value
        // each one reads.
        Object dialogClickHandler = composer2.rememberedValue();
        if (dialogClickHandler == Composer.Companion.getEmpty()) {
            dialogClickHandler = new StateSetterAction(this.$showDialog$delegate, 6);
            composer2.updateRememberedValue(dialogClickHandler);
        }

        // The remembered dialog handler goes into the first modifier of this chain, and the result
        // is centred horizontally within the outer column.
        Modifier clickableModifier = androidx.compose.foundation.b_2.d(ModifierCompanion.INSTANCE, false, null, (Function0) dialogClickHandler, 15)
                .then(new HorizontalAlign(alignment.Alignment.centerHorizontally));

        // Clipped to 48 dp rounded corners, filled with the accent color, then padded with 16 and
        // 8.
        Modifier photoBorderModifier = foundation.BorderKt.background(
                draw.BorderHelper.clip(clickableModifier, shape.DensityDp.roundedCorners(48)),
                borderColor,
                ColorKt.defaultShape);

        Modifier photoPadding = PaddingModifiers.padding(photoBorderModifier, padding16, padding8);

        Alignment horizArrangement = layout.Arrangement.top;
        MeasurePolicy photoColumnPolicy = RowColumnLayout.columnMeasurePolicy(horizArrangement, alignment.Alignment.centerHorizontally, composer2, 48);
        int photoKey = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
        CompositionLocalMap photoLocals = composer2.getCurrentCompositionLocalMap();
        Modifier photoFinalModifier = AppUtils.rememberResolvedModifier(composer2, photoPadding);

        if (composer2.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        // Opens the inner column node, which is closed after the names text and before the first
        // 28 dp spacer.
        composer2.startReusableNode();
        if (composer2.getInserting()) {
            composer2.createNode(constructor);
        } else {
            composer2.useNode();
        }

        Composer photoColumnUpdater = CommonHelpers.createUpdatedComposer(composer2, photoColumnPolicy, setMeasurePolicy, photoLocals, setLocals);
        Utils.initAndReconcile(photoKey, photoColumnUpdater, setKeyHash, photoColumnUpdater, reconcile);
        Updater.set_impl_2(photoColumnUpdater, photoFinalModifier, setModifier);

        // Caption from the set_identity string resource at 13 sp, drawn above the names.
        String setIdentityText = StringResources.stringResource(app.valbeza.R.string.set_identity, composer2, 0);
        FontWeight fontWeight1 = q4.s_2.X;
        long textSize = units.ChannelFactory.sp(13);

        analytics.OnboardingUi.styledText(
                setIdentityText,
                null,
                0L,
                textSize,
                0L,
                fontWeight1,
                null,
                0,
                0,
                0,
                null,
                0L,
                composer2,
                1575936,
                0,
                8118);

        Iterable identitiesIterable = (Iterable) $identities;
        Context context = this.$context;

        // The formatter is rebuilt on first composition or when the context instance changes;
        // otherwise the stored one is reused.
        boolean changedContext = composer2.changedInstance(context);
        Object nameFormatter = composer2.rememberedValue();
        if (changedContext || nameFormatter == Composer.Companion.getEmpty()) {
            nameFormatter = new androidx.compose.runtime.saveable.c_2(context, 3);
            composer2.updateRememberedValue(nameFormatter);
        }

        // Each identity is mapped by the formatter and the results are joined with a comma and a
        // space, so three identities formatted as A, B and C give "A, B, C".
        String joinedNames = CollectionUtils.joinToString(identitiesIterable, ", ", null, null, (Function1) nameFormatter, 30);

        FontWeight fontWeight2 = q4.s_2.y;
        long textSize2 = units.ChannelFactory.sp(12);

        // The names are drawn at 12 sp in the tertiary color, under the caption.
        analytics.OnboardingUi.styledText(
                joinedNames,
                null,
                app.ui.components.AppColors.tertiary,
                textSize2,
                0L,
                fontWeight2,
                null,
                0,
                0,
                0,
                null,
                0L,
                composer2,
                1575936,
                0,
                8114);

        // Ends the inner column; the outer column continues below it.
        composer2.endNode();

        PaddingModifiers.spacer(SizeModifiers.height(ModifierCompanion.INSTANCE, 28), composer2, 6);

        // Quality and duration come from $faceInfo. The label also gets hasPhoto, which is true
        // only when $photo is non-null, and the boxed selected index.
        RateModifier quality = this.$faceInfo.getQuality();
        RateModifier duration = this.$faceInfo.getDuration();
        RateModifiers photoModifiers = this.$photo;
        boolean hasPhoto = photoModifiers != null;
        Integer selectedIdx = $selectedIndex;

        // Remembered the same way as the dialog handler, but over the sheet state; the label
        // receives it as its Function0.
        Object labelClickHandler = composer2.rememberedValue();
        if (labelClickHandler == Composer.Companion.getEmpty()) {
            labelClickHandler = new StateSetterAction(this.$showSheet$delegate, 7);
            composer2.updateRememberedValue(labelClickHandler);
        }

        // The label's trailing content is a composable lambda over $onDismiss and $isEnabled,
        // remembered under a fixed key so that later passes reuse it.
        ComposableLambda descriptorLambda = ComposableLambdaKt.rememberComposableLambda(
                1206167162,
                true,
                new BodyLambda(this.$onDismiss, this.$isEnabled, 1),
                composer2,
                54);

        RateModifiersLabelKt.RateModifiersLabel(
                quality,
                duration,
                hasPhoto,
                selectedIdx,
                (Function0) labelClickHandler,
                (Function2) descriptorLambda,
                composer2,
                221184);

        PaddingModifiers.spacer(SizeModifiers.height(ModifierCompanion.INSTANCE, 28), composer2, 6);

        // Closes the outer column; the sheets below are emitted after it, outside its scroll and
        // padding.
        composer2.endNode();

        MutableState dialogVisible = this.$showDialog$delegate;
        // The state is read during composition, so a change to it recomposes this body and adds or
        // removes the identity sheet.
        if (((Boolean) dialogVisible.getValue()).booleanValue()) {
            // Each branch opens its own replace group, and the single endReplaceGroup after the if
            // closes whichever one was opened, so switching branches replaces that content without
            // misaligning slots.
            composer2.startReplaceGroup(15736280);
            Object dialogClose = composer2.rememberedValue();
            if (dialogClose == Composer.Companion.getEmpty()) {
                // This close handler is remembered inside the group, so its slot exists only while
                // the sheet is shown and is created again each time the sheet reappears.
                dialogClose = new StateSetterAction(dialogVisible, 8);
                composer2.updateRememberedValue(dialogClose);
            }
            // The sheet gets the same identities list that the inner column shows, along with
            // $onIdentitySelect.
            IdentityBottomSheetKt.IdentityBottomSheet(
                    (Function0) dialogClose,
                    this.$onIdentitySelect,
                    this.$identities,
                    composer2,
                    0);
        } else {
            composer2.startReplaceGroup(4800968);
        }
        composer2.endReplaceGroup();

        MutableState sheetVisible = this.$showSheet$delegate;
        // Both a true sheet state and a non-null $photo are required: if the state is true and
        // $photo is null, nothing is shown and the empty group is opened instead.
        if (((Boolean) sheetVisible.getValue()).booleanValue() && this.$photo != null) {
            composer2.startReplaceGroup(16055735);
            Object sheetClose = composer2.rememberedValue();
            if (sheetClose == Composer.Companion.getEmpty()) {
                sheetClose = new StateSetterAction(sheetVisible, 9);
                composer2.updateRememberedValue(sheetClose);
            }
            // $photo, $onSelect, $onRetake and $faceInfo pass straight through to the sheet.
            RateModifiersBottomSheetKt.RateModifiersBottomSheet(
                    (Function0) sheetClose,
                    this.$photo,
                    this.$onSelect,
                    this.$onRetake,
                    this.$faceInfo,
                    composer2,
                    6);
        } else {
            composer2.startReplaceGroup(4800968);
        }
        composer2.endReplaceGroup();

        // Pairs with the trace start near the top of the body.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
