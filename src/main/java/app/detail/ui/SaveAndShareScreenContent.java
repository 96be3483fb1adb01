/*
 * Emits the save-and-share screen as Compose layout nodes. An outer padded column holds a header
 * box with a back button and a bold title, then a weighted preview box, then an options column.
 * The preview box crossfades content keyed by state. When a watermark is requested and both stored
 * preview sizes are positive, it also adds the watermark overlay. The options column holds a call
 * given format and quality, a chip group built from items, an optional review dialog gated by
 * showDialog, and a launched effect keyed on viewModel. Every startReusableNode must be closed by
 * a matching endNode, and every startReplaceGroup by endReplaceGroup, in the order they were
 * opened.
 */
package app.detail.ui;

import app.ui.compose.CommonHelpers;

import app.valbeza.paywall.ActionButton2;

import android.content.Context;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import app.domain.entities.WatermarkConfiguration;

import uinode.ComposeNodeFactory;
import uinode.ComposeNodeReconciler;
import uinode.ComposeNodeSetters;
import uinode.NodeSetter;
import uinode.UiNodeContract;

import uicore.Alignments;
import uicore.ModifierCompanion;
import uicore.PositionAlignment;

import app.core.ReviewDialogKt;
import app.core.StringResources;

import com.google.android.gms.internal.mlkit_vision_face_bundled.ia_2;

import app.layout.DispatchLambda;

import java.util.List;

import app.analytics.events.ReviewTrigger;

import transitions.StateCrossfade;

import app.ui.holder.Utils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.chat.ComposeLambda;
import app.chat.FlowCollectEffect;
import app.chat.MutableStateResetter;

import typography.TextWeight;

import app.viewer.MessageTextParams;
import app.viewer.BarcodeSpec;
import app.viewer.CategoryArguments;

import layoutkit.AlignmentModifiers;
import layoutkit.Arrangements;
import layoutkit.BoxLayout;
import layoutkit.ColumnLayout;
import layoutkit.ColumnMeasurePolicy;
import layoutkit.PaddingModifiers;
import layoutkit.SizeModifiers;
import layoutkit.SpacingArrangement;
import layoutkit.VerticalArrangement;
import layoutkit.WeightModifier;

import measure.LayoutMeasurePolicy;

import app.media.DashboardActions;

import app.install.ChipGroup;

import units.ChannelFactory;

import palette.ColorPalette;

import analytics.OnboardingUi;

import checks.Requirements;

import dimens.DpValue;

import app.review.ReviewPrompt;

import app.util4.AppUtils;

/**
 * Body lambda that the composer calls with a Composer and the changed flags. Every value it reads
 * was captured in the fields below when the lambda was built, so a re-run sees only what was
 * passed in.
 */
public final class SaveAndShareScreenContent implements Function2 {
    public final Function0 onBack;
    /**
     * Passed to crossfade, so a new value animates from the old preview content to the new one.
     */
    public final CategoryArguments state;
    public final boolean hasWatermark;
    public final WatermarkConfiguration watermarkConfig;
    public final Function0 onEditWatermark;
    public final Context context;
    public final Modifier modifier;
    public final boolean isEnabled;
    public final Function1 onResult;
    /**
     * Holds a DpValue preview width; together with heightState it decides whether the watermark
     * overlay is drawn.
     */
    public final MutableState widthState;
    public final MutableState heightState;
    public final MessageTextParams format;
    public final BarcodeSpec quality;
    public final List items;
    public final Function1 onItemClick;
    public final DashboardActions viewModel;
    /**
     * Holds a Boolean that shows the review dialog when true; the dismiss lambda and the launched
     * effect are also given this same state.
     */
    public final MutableState showDialog;

    public SaveAndShareScreenContent(Function0 onBack, CategoryArguments state, boolean hasWatermark, WatermarkConfiguration watermarkConfig, Function0 onEditWatermark, Context context, Modifier modifier, boolean isEnabled, Function1 onResult, MutableState widthState, MutableState heightState, MessageTextParams format, BarcodeSpec quality, List items, Function1 onItemClick, DashboardActions viewModel, MutableState showDialog) {
        this.onBack = onBack;
        this.state = state;
        this.hasWatermark = hasWatermark;
        this.watermarkConfig = watermarkConfig;
        this.onEditWatermark = onEditWatermark;
        this.context = context;
        this.modifier = modifier;
        this.isEnabled = isEnabled;
        this.onResult = onResult;
        this.widthState = widthState;
        this.heightState = heightState;
        this.format = format;
        this.quality = quality;
        this.items = items;
        this.onItemClick = onItemClick;
        this.viewModel = viewModel;
        this.showDialog = showDialog;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        int flags = (Integer) changed;
        // The low two bits equal 2 only when no parameter changed, which lets the composer skip
        // the body; bit 0 forces execution. Example: flags 2 gives (2 & 3) != 2 as false with bit
        // 0 clear, so the body may be skipped; flags 3 sets bit 0 and the body runs.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            // Tracing is paired: traceEventEnd at the end of this branch runs only if tracing was
            // in progress.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1733286803, flags, -1, "app.valbeza.screen.viewer.save.SaveAndShareScreen.<anonymous> (SaveAndShareScreenFragment.kt:192)");
            }
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            // Padding is chained first and insets second, and both apply to the outer column that
            // wraps the whole screen.
            Modifier columnModifier = PaddingModifiers.applyInsets(PaddingModifiers.applyPadding(modifierCompanion));
            VerticalArrangement topArrangement = Arrangements.top;
            // Children stack from the top and are centred horizontally.
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(topArrangement, Alignments.centerHorizontally, composer, 0);
            // The composite key hash identifies this node's position so its saved state can be
            // restored; Long.hashCode folds the long to an int.
            int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier resolvedColumnModifier = AppUtils.rememberResolvedModifier(composer, columnModifier);
            UiNodeContract.companion.getClass();
            ComposeNodeFactory nodeFactory = ComposeNodeSetters.nodeFactory;
            // Nodes can be emitted only when the composer has an applier; otherwise invalidApplier
            // reports the error.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition a new layout node is created; on recomposition the existing
            // node at this slot is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // set_impl_2 writes a value to the node only when the node is new or the value
            // differs. init_impl_2 writes the key hash only while the node is being inserted.
            Composer columnComposer = Updater.constructor_impl(composer);
            NodeSetter setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            Updater.set_impl_2(columnComposer, columnPolicy, setMeasurePolicy);
            NodeSetter setCompositionLocals = ComposeNodeSetters.setCompositionLocals;
            Updater.set_impl_2(columnComposer, columnLocals, setCompositionLocals);
            Integer boxedColumnKeyHash = columnKeyHash;
            NodeSetter setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash;
            Updater.init_impl_2(columnComposer, boxedColumnKeyHash, setCompositeKeyHash);
            ComposeNodeReconciler reconcileKeyHash = ComposeNodeSetters.setReconcile;
            // The reconcile step runs for a reused node, so its key hash stays current on
            // recomposition.
            Updater.reconcile_impl(columnComposer, reconcileKeyHash);
            NodeSetter setModifier = ComposeNodeSetters.setModifier;
            Updater.set_impl_2(columnComposer, resolvedColumnModifier, setModifier);
            // The header box spans the full width, and its children overlay each other, each
            // placed by its own alignment.
            Modifier headerModifier = SizeModifiers.fillWidth(modifierCompanion, 1.0F);
            LayoutMeasurePolicy headerPolicy = BoxLayout.boxMeasurePolicy(false, Alignments.center);
            int headerKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier resolvedHeaderModifier = AppUtils.rememberResolvedModifier(composer, headerModifier);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Utils.createUpdater is given the same measure-policy and composition-locals setters
            // that the column applied one by one above.
            Composer headerComposer = Utils.createUpdater(composer, headerPolicy, setMeasurePolicy, headerLocals, setCompositionLocals);
            Utils.updateCompositeKeyHash(headerKeyHash, headerComposer, setCompositeKeyHash, headerComposer, reconcileKeyHash);
            Updater.set_impl_2(headerComposer, resolvedHeaderModifier, setModifier);
            PositionAlignment topStart = Alignments.topStart;
            AlignmentModifiers boxScope = AlignmentModifiers.instance;
            Modifier backButtonModifier = boxScope.align(modifierCompanion, topStart);
            // The back button sits at the box's top start and calls onBack.
            ActionButton2.actionButton(this.onBack, backButtonModifier, null, composer, 0, 4);
            PositionAlignment bottomCenter = Alignments.bottomCenter;
            Modifier titleModifier = boxScope.align(modifierCompanion, bottomCenter);
            // The title comes from a string resource and is drawn at 21 sp in bold with the
            // palette's text colour, anchored to the box's bottom centre.
            String title = StringResources.stringResource(app.valbeza.R.string.save_and_share, composer, 0);
            long titleSize = ChannelFactory.sp(21);
            TextWeight titleWeight = TextWeight.bold;
            OnboardingUi.glamText(title, titleModifier, ColorPalette.text, titleSize, 0L, titleWeight, null, 0, 0, 0, null, 0L, composer, 1576320, 0, 8112);
            // Closes the header box, so the following children belong to the outer column again.
            composer.endNode();
            // This one value of 16 is reused for the spacers and the chip spacing below.
            float spacing = 16;
            PaddingModifiers.spacer(SizeModifiers.height(modifierCompanion, spacing), composer, 6);
            if (!(1.0F > 0.0)) {
                Requirements.fail("invalid weight; must be greater than zero");
            }
            // A weight of 1 with fill set to true makes the preview box take the column height
            // left after the header and the options.
            WeightModifier weight = new WeightModifier(1.0F, true);
            // Content in the preview box is aligned to the bottom centre.
            LayoutMeasurePolicy previewPolicy = BoxLayout.boxMeasurePolicy(false, bottomCenter);
            int previewKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap previewLocals = composer.getCurrentCompositionLocalMap();
            Modifier resolvedPreviewModifier = AppUtils.rememberResolvedModifier(composer, weight);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Composer previewComposer = Utils.createUpdater(composer, previewPolicy, setMeasurePolicy, previewLocals, setCompositionLocals);
            Utils.updateCompositeKeyHash(previewKeyHash, previewComposer, setCompositeKeyHash, previewComposer, reconcileKeyHash);
            Updater.set_impl_2(previewComposer, resolvedPreviewModifier, setModifier);
            // The preview content is remembered with context, modifier, isEnabled and onResult
            // captured, so the same lambda survives recomposition and crossfade renders it for
            // each state value.
            ComposableLambda previewContent = ComposableLambdaKt.rememberComposableLambda(-1117039475, true,
                    new ComposeLambda(context, modifier, isEnabled, onResult), composer, 54);
            StateCrossfade.crossfade(this.state, null, null, null, (kotlin.jvm.functions.Function3) previewContent, composer, 24576, 14);
            // The watermark overlay is drawn only once both preview dimensions are known.
            if (hasWatermark) {
                State widthState = this.widthState;
                float width = ((DpValue) widthState.getValue()).getValue();
                float zero = 0;
                if (DpValue.compare(width, zero) > 0) {
                    State heightState = this.heightState;
                    if (DpValue.compare(((DpValue) heightState.getValue()).getValue(), zero) > 0) {
                        // Distinct group keys let the composer tell the overlay branch from the
                        // empty one. Every path that draws nothing shares key 1454742818, so
                        // moving between those paths keeps the same group. Example: a width of 120
                        // with a height of 0 takes the empty group, just as hasWatermark false
                        // does.
                        composer.startReplaceGroup(1464843393);
                        float previewWidth = ((DpValue) widthState.getValue()).getValue();
                        float previewHeight = ((DpValue) heightState.getValue()).getValue();
                        // The overlay receives the watermark configuration, both preview sizes and
                        // onEditWatermark.
                        com.google.android.gms.internal.mlkit_vision_face_bundled.a0_2.j(watermarkConfig, previewWidth, previewHeight, onEditWatermark, composer, 0);
                    } else {
                        composer.startReplaceGroup(1454742818);
                    }
                } else {
                    composer.startReplaceGroup(1454742818);
                }
            } else {
                composer.startReplaceGroup(1454742818);
            }
            // Closes whichever replace group was opened above; exactly one is opened on each path.
            composer.endReplaceGroup();
            // Closes the preview box.
            composer.endNode();
            Modifier optionsModifier = SizeModifiers.fillWidth(modifierCompanion, 1.0F);
            // The options column spans the full width, stacks its children from the top and
            // centres them.
            ColumnMeasurePolicy optionsPolicy = ColumnLayout.columnMeasurePolicy(topArrangement, Alignments.centerHorizontally, composer, 48);
            int optionsKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap optionsLocals = composer.getCurrentCompositionLocalMap();
            Modifier resolvedOptionsModifier = AppUtils.rememberResolvedModifier(composer, optionsModifier);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Here CommonHelpers.createUpdatedComposer takes the place of Utils.createUpdater and
            // is given the same setters.
            Composer optionsComposer = CommonHelpers.createUpdatedComposer(composer, optionsPolicy, setMeasurePolicy, optionsLocals, setCompositionLocals);
            Utils.updateCompositeKeyHash(optionsKeyHash, optionsComposer, setCompositeKeyHash, optionsComposer, reconcileKeyHash);
            Updater.set_impl_2(optionsComposer, resolvedOptionsModifier, setModifier);
            PaddingModifiers.spacer(SizeModifiers.height(modifierCompanion, spacing), composer, 6);
            MessageTextParams format = this.format;
            BarcodeSpec quality = this.quality;
            // format and quality are passed here and are read again below as invalidation keys for
            // the chip content.
            ia_2.b(format, quality, composer, 0);
            PaddingModifiers.spacer(SizeModifiers.height(modifierCompanion, spacing), composer, 6);
            // The chips are spaced by the same value of 16.
            SpacingArrangement chipArrangement = Arrangements.spacedBy(spacing);
            List items = this.items;
            // Bitwise | is used instead of || so that every changed call runs. Each call reads and
            // records a remembered slot, and skipping one would misalign the slots after it. items
            // is compared by instance, while format and quality are compared by their enum
            // ordinals.
            boolean changedInputs = composer.changedInstance(items) | composer.changed(format.ordinal()) | composer.changed(quality.ordinal());
            Function1 onItemClick = this.onItemClick;
            boolean invalid = changedInputs | composer.changed(onItemClick);
            // The list content is rebuilt when the items, the selection or the callback change.
            Object itemContent = composer.rememberedValue();
            // The empty sentinel marks the first composition, when no content has been stored yet.
            if (invalid || itemContent == Composer.Companion.getEmpty()) {
                DispatchLambda newItemContent = new DispatchLambda(13, items, format, quality, onItemClick);
                composer.updateRememberedValue(newItemContent);
                itemContent = newItemContent;
            }
            // The remembered item content is handed to the chip group as its content function.
            ChipGroup.chipGroup(null, null, null, chipArrangement, null, null, false, null, (Function1) itemContent, composer, 24576, 495);
            // A smaller spacer of 8 comes before the dialog and the effect.
            PaddingModifiers.spacer(SizeModifiers.height(modifierCompanion, 8), composer, 6);
            MutableState showDialog = this.showDialog;
            // Reading showDialog here subscribes this scope to it, so a change recomposes the
            // scope and adds or removes the dialog.
            if ((Boolean) showDialog.getValue()) {
                composer.startReplaceGroup(-1171867136);
                ReviewPrompt reviewPrompt = ReviewTrigger.reviewPrompt;
                Object dismissDialog = composer.rememberedValue();
                // The dismiss lambda is built once, on the first composition of this group, and
                // reused afterwards; it is given showDialog.
                if (dismissDialog == Composer.Companion.getEmpty()) {
                    dismissDialog = new MutableStateResetter(showDialog, 26);
                    composer.updateRememberedValue(dismissDialog);
                }
                ReviewDialogKt.GlamReviewDialog((Function0) dismissDialog, composer, 54);
            } else {
                // When no dialog is shown, an empty group under a different key takes its place.
                composer.startReplaceGroup(-1183123639);
            }
            composer.endReplaceGroup();
            DashboardActions viewModel = this.viewModel;
            // The effect block is rebuilt when the viewModel instance changes, so it always refers
            // to the current one.
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object effect = composer.rememberedValue();
            if (viewModelChanged || effect == Composer.Companion.getEmpty()) {
                effect = new FlowCollectEffect(viewModel, showDialog, null, 2);
                composer.updateRememberedValue(effect);
            }
            // Because the effect is keyed on viewModel, LaunchedEffect cancels the running block
            // and starts the new one when the key changes, and otherwise starts it only once. The
            // block is given viewModel and showDialog.
            EffectsKt.LaunchedEffect(viewModel, (Function2) effect, composer, 0);
            // Closes the options column; the next endNode closes the outer column.
            composer.endNode();
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed, so the previous output of this group is kept as it is.
            composer.skipToGroupEnd();
        }
        // Function2 must return a value, and Unit stands for no result.
        return Unit.INSTANCE;
    }
}
