/*
 * Replays one of eleven composable branches chosen by kind. Ten of them only unpack the stored
 * fields and forward them, with the flag word marked by bit 0 and passed through
 * updateChangedFlags. Kind 3 instead builds the photo-pick tutorial screen inline. That screen is
 * a column padded for the status and navigation bars; it holds a weighted, scrollable content
 * column (back-button top bar, title and hint text, recommendation tiles two per row) followed by
 * a primary button. Each layout node is opened with startReusableNode, given its measure policy,
 * composition locals, key hash and modifier, and closed with endNode in strict nesting order.
 */
package app.composables;

import app.ui.compose.CommonHelpers;

import app.valbeza.paywall.ActionButton2;
import app.valbeza.paywall.ContentDialog;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import app.domain.entities.MessageContent$ProcessingContent;

import app.core.EditProfileFieldsKt;
import app.core.StringResources;

import app.chat.components.AiProfileTutorialScreens;
import app.chat.components.AssistantMessagesKt;
import app.chat.components.EnhanceTutorialScreenKt;

import com.google.android.gms.internal.mlkit_vision_face_bundled.ke_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.le_2;

import graphics.ColorFactory;
import graphics.ColorPalette;

import java.util.List;

import spacing.HashCombiner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import theme.AppTheme;

import collections.IndexChecks;
import collections.CollectionUtils;

import layout.Arrangements;
import layout.BoxLayoutKt;
import layout.BoxPolicies;
import layout.BoxScopes;
import layout.ColumnMeasurePolicy;
import layout.PaddingModifiers;
import layout.RowColumnLayout;
import layout.RowMeasurePolicy;
import layout.SizeModifiers;
import layout.VerticalArrangement;
import layout.WeightModifier;

import app.sheet.AnimHost;
import app.sheet.AnimModel;
import app.sheet.AnimState;
import app.sheet.Button;
import app.sheet.ButtonColors;

import measure.LayoutPolicy;

import node.ComposableFactory;
import node.ComposeNodeSetters;
import node.NodeFactory;
import node.NodeReconciler;
import node.NodeSetter;

import ui.Alignments;
import ui.HorizontalAlignment;
import ui.ModifierCompanion;

import app.util4.AppUtils;
import analytics.OnboardingUi;
import app.generation.state.RecommendationUiModel;
import app.paywall4.PaywallLoadedState;
import app.viewer.MessageTextParams;
import callbacks.Callbacks;
import carousel.CarouselState;
import carousel.ImageCarouselKt;
import checks.Preconditions;
import claims.ClaimSource;
import composition.ComposeNodeCreator;
import helpers.NodeHelpers;
import palette.BrandColors;
import units.ChannelFactory;

/** Recomposition lambda that re-invokes one of several composables, chosen by {@code kind}. */
public final class ScreenContentLambda implements Function2 {
    /**
     * Chooses the invoke branch. The dedicated constructors fix it to 2, 3, 4, 5, 6, 9 or 10; the
     * general constructor takes it as an argument, which is how kinds 0, 1, 7 and 8 are built.
     */
    public final int kind;
    public final Object callback;
    /**
     * Which of bits and changed carries the flag word depends on the kind. Kinds 0, 1, 6 and 7
     * send bits through updateChangedFlags and pass changed last, unchanged. Kinds 2, 4, 5, 8, 9
     * and 10 do the reverse and pass bits as an ordinary int argument.
     */
    public final int changed;

    public final int bits;

    public final Object first;

    public final Object extra;

    /**
     * The argument order is callback, first, extra, bits, changed, kind. The caller must match the
     * casts in the chosen branch; for kind 7, for example, the Modifier goes in as callback and
     * the CarouselState as first.
     */
    public ScreenContentLambda(Object callback, Object first, Object extra, int bits, int changed, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.first = first;
        this.extra = extra;
        this.bits = bits;
        this.changed = changed;
    }
    /**
     * Kind 2. image is stored in bits and forwarded as EditField's third argument; changed
     * supplies the flags.
     */
    public ScreenContentLambda(String title, String subtitle, int image, Function1 onNext, int changed) {
        this.kind = 2;
        this.callback = title;
        this.first = subtitle;
        this.bits = image;
        this.extra = onNext;
        this.changed = changed;
    }
    /**
     * Kind 5. number is forwarded as PendingAssistantMessage's second argument and is not used as
     * flags.
     */
    public ScreenContentLambda(MessageContent$ProcessingContent content, int number, Function0 onRetry, Function0 onCancel, int changed) {
        this.kind = 5;
        this.first = content;
        this.bits = number;
        this.callback = onRetry;
        this.extra = onCancel;
        this.changed = changed;
    }
    /**
     * Kind 4. image goes into bits and title into first, matching enhanceTutorialScreen's argument
     * order.
     */
    public ScreenContentLambda(int image, int changed, String title, Function0 onBack, Function0 onNext) {
        this.kind = 4;
        this.first = title;
        this.bits = image;
        this.callback = onBack;
        this.extra = onNext;
        this.changed = changed;
    }
    /**
     * Kind 9. productId reaches ke_2.a through bits.
     */
    public ScreenContentLambda(List fixedGoals, int productId, Function1 step2Title, Function2 step3Title, int changed) {
        this.kind = 9;
        this.callback = fixedGoals;
        this.bits = productId;
        this.first = step2Title;
        this.extra = step3Title;
        this.changed = changed;
    }
    /**
     * Kind 3 keeps no flag word. total is stored in changed and count in bits, and both become
     * format arguments of the screen title. The restart flags come from invoke's second argument
     * instead.
     */
    public ScreenContentLambda(Function0 onNext, Function0 onBack, int count, int total, List recommendations) {
        this.kind = 3;
        this.callback = onNext;
        this.first = onBack;
        this.bits = count;
        this.changed = total;
        this.extra = recommendations;
    }
    /**
     * Kind 6. The constructor's changed goes into bits and defaults into changed, which matches
     * the kind-6 branch that treats bits as the flags.
     */
    public ScreenContentLambda(MessageTextParams message, Function0 onClick, Modifier modifier, int changed, int defaults) {
        this.kind = 6;
        this.first = message;
        this.callback = onClick;
        this.extra = modifier;
        this.bits = changed;
        this.changed = defaults;
    }
    /**
     * Kind 10 is handled by invoke's default branch.
     */
    public ScreenContentLambda(PaywallLoadedState state, Function0 onClose, int selected, Function1 onSelect, int changed) {
        this.kind = 10;
        this.first = state;
        this.callback = onClose;
        this.bits = selected;
        this.extra = onSelect;
        this.changed = changed;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Integer) obj2).intValue();
                // Bit 0 is set on the stored flags before updateChangedFlags, so a stored 6 is
                // sent as 7. The incoming Integer is only unboxed.
                ContentDialog.ClaimContent((Function0) this.callback, (Callbacks) this.first, (ClaimSource) this.extra, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.bits | 1), this.changed);
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).intValue();
                ActionButton2.IconAction((Function0) this.callback, (Modifier) this.first, (ButtonColors) this.extra, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.bits | 1), this.changed);
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                EditProfileFieldsKt.EditField((String) this.callback, (String) this.first, this.bits, (Function1) this.extra, (Composer) obj, updatedFlags);
                return Unit.INSTANCE;
            case 3:
                // Unlike the other branches, this one is itself a composable body, so it checks
                // its incoming flags and may skip all its work.
                Function0 onNext = (Function0) this.callback;
                Function0 onBack = (Function0) this.first;
                List recommendations = (List) this.extra;
                Composer composer = (Composer) obj;
                int changedFlags = (Integer) obj2;
                // shouldExecute receives whether the low two bits differ from 2, together with bit
                // 0. Flags of 2 give (false, 0), and the body can be skipped. Flags of 3 give
                // (true, 1), and the body runs. A false result jumps to skipToGroupEnd.
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    // traceEventStart here pairs with traceEventEnd after the last node; both run
                    // only while a trace is in progress.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-867905919, changedFlags, -1, "app.valbeza.screen.ai_profile.tutorial.AIProfilePickPhotoTutorialScreen.<anonymous> (AIProfilePickPhotoTutorialScreen.kt:194)");
                    }
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    // Outer column, arranged from the top and aligned to the start, kept clear of
                    // the status and navigation bars.
                    Modifier screenModifier = PaddingModifiers.navigationBarsPadding(PaddingModifiers.statusBarsPadding(companion));
                    VerticalArrangement topArrangement = Arrangements.top;
                    HorizontalAlignment startAlignment = Alignments.START;
                    ColumnMeasurePolicy screenPolicy = RowColumnLayout.columnPolicy(topArrangement, startAlignment, composer, 0);
                    // Before each node is opened, it reads the composite key hash (folded from
                    // long to int), the current composition locals and its materialized modifier.
                    int screenKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap screenLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier screenMaterialized = AppUtils.materializeModifier(composer, screenModifier);
                    ComposableFactory.INSTANCE.getClass();
                    NodeFactory nodeFactory = ComposeNodeSetters.constructor;
                    // Nodes can be emitted only when an applier is present; otherwise
                    // invalidApplier is called.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    // On first composition the node is created with the factory; on recomposition
                    // the existing node is reused. The setters below then update it in a fixed
                    // order: measure policy, locals, key hash, reconcile, modifier.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Composer screenComposer = Updater.constructor_impl(composer);
                    NodeSetter setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
                    Updater.set_impl_2(screenComposer, screenPolicy, setMeasurePolicy);
                    NodeSetter setLocalMap = ComposeNodeSetters.setCompositionLocalMap;
                    Updater.set_impl_2(screenComposer, screenLocalMap, setLocalMap);
                    Integer screenHashBoxed = screenKeyHash;
                    NodeSetter setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
                    Updater.init_impl_2(screenComposer, screenHashBoxed, setKeyHash);
                    NodeReconciler reconcile = ComposeNodeSetters.reconcile;
                    Updater.reconcile_impl(screenComposer, reconcile);
                    NodeSetter setModifier = ComposeNodeSetters.setModifier;
                    Updater.set_impl_2(screenComposer, screenMaterialized, setModifier);
                    // Guards the weight of 1.0 used just below; a weight of zero or less would be
                    // rejected with the message shown.
                    if (1.0f <= 0.0d) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // The content column takes all remaining height (weight 1, fill true) and
                    // scrolls with remembered state, so the primary button sits below it, outside
                    // the scroll.
                    Modifier scrollModifier = AppTheme.withScroll(new WeightModifier(1.0f, true), AppTheme.rememberState(composer), 14);
                    ColumnMeasurePolicy contentPolicy = RowColumnLayout.columnPolicy(topArrangement, startAlignment, composer, 0);
                    int contentKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap contentLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier contentMaterialized = AppUtils.materializeModifier(composer, scrollModifier);
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // createUpdatedComposer and setHashAndReconcile carry out, in two calls, the
                    // same setter sequence written out for the outer node.
                    Composer contentComposer = CommonHelpers.createUpdatedComposer(composer, contentPolicy, setMeasurePolicy, contentLocalMap, setLocalMap);
                    NodeHelpers.setHashAndReconcile(contentKeyHash, contentComposer, setKeyHash, contentComposer, reconcile);
                    Updater.set_impl_2(contentComposer, contentMaterialized, setModifier);
                    // Top bar: a full-width box 44 high whose only child is the back button.
                    Modifier topBarModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(companion, 1.0f), 44);
                    LayoutPolicy topBarPolicy = BoxPolicies.boxPolicy(false, Alignments.TOP_START);
                    int topBarKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap topBarLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier topBarMaterialized = AppUtils.materializeModifier(composer, topBarModifier);
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Composer topBarComposer = NodeHelpers.setPolicyAndLocals(composer, topBarPolicy, setMeasurePolicy, topBarLocalMap, setLocalMap);
                    NodeHelpers.setHashAndReconcile(topBarKeyHash, topBarComposer, setKeyHash, topBarComposer, reconcile);
                    Updater.set_impl_2(topBarComposer, topBarMaterialized, setModifier);
                    Modifier backAligned = BoxScopes.INSTANCE.align(companion, Alignments.CENTER_START);
                    float spacing = 16;
                    // Back button: 16 of start padding, size 34, centred vertically at the start
                    // of the box, calling onBack with surface and content colours.
                    Modifier backModifier = SizeModifiers.size(PaddingModifiers.padding(backAligned, spacing, 0.0f, 0.0f, 0.0f, 14), 34);
                    long contentColor = ColorPalette.contentColor;
                    ActionButton2.IconAction(onBack, backModifier, Button.iconButtonColors(BrandColors.surface, contentColor, composer, 48, 12), composer, 0, 0);
                    // Closes the top bar box; the scrollable content column stays open.
                    composer.endNode();
                    // Adds 16 of space under the top bar. spacing is reused later for the gap
                    // between tile rows and between two tiles in a row.
                    PaddingModifiers.spacer(SizeModifiers.height(companion, spacing), composer, 6);
                    float horizontalPadding = 24;
                    // Column for the title and hint, with 24 of horizontal padding.
                    // horizontalPadding is reused for the spacer after the tiles heading, the
                    // button's side padding and the final spacer.
                    Modifier textModifier = PaddingModifiers.paddingSymmetric(companion, horizontalPadding, 0.0f, 2);
                    ColumnMeasurePolicy textPolicy = RowColumnLayout.columnPolicy(topArrangement, startAlignment, composer, 0);
                    int textKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap textLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier textMaterialized = AppUtils.materializeModifier(composer, textModifier);
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Composer textComposer = CommonHelpers.createUpdatedComposer(composer, textPolicy, setMeasurePolicy, textLocalMap, setLocalMap);
                    NodeHelpers.setHashAndReconcile(textKeyHash, textComposer, setKeyHash, textComposer, reconcile);
                    Updater.set_impl_2(textComposer, textMaterialized, setModifier);
                    // count and total become the first and second format arguments of
                    // pick_photos_of_yourself; for example, count 3 and total 10 fill its
                    // placeholders with 3 and then 10.
                    Object[] formatArgs = new Object[2];
                    int count = this.bits;
                    formatArgs[0] = count;
                    formatArgs[1] = this.changed;
                    // The title is drawn at 32 sp, bold, in contentColor, the same colour as the
                    // back icon.
                    OnboardingUi.styledText(StringResources.formattedString(app.valbeza.R.string.pick_photos_of_yourself, formatArgs, composer), null, contentColor, ChannelFactory.sp(32), 0L, FontWeights.BOLD, null, 0, 5, 0, null, 0L, composer, 1576320, 0, 7602);
                    PaddingModifiers.spacer(SizeModifiers.height(companion, 10), composer, 6);
                    // The hint sits under a 10-high spacer and is drawn at 21 sp in regular
                    // weight.
                    String hint = StringResources.string(app.valbeza.R.string.for_the_best_ai_results_choose, composer, 0);
                    long hintSize = ChannelFactory.sp(21);
                    FontWeights hintWeight = FontWeights.REGULAR;
                    OnboardingUi.styledText(hint, null, ColorFactory.fromLong(3439329279L), hintSize, 0L, hintWeight, null, 0, 5, 0, null, 0L, composer, 1576320, 0, 7602);
                    // Closes the text column, then adds 24 of space before the tiles.
                    composer.endNode();
                    PaddingModifiers.spacer(SizeModifiers.height(companion, horizontalPadding), composer, 6);
                    Modifier tilesModifier = SizeModifiers.fillMaxWidth(companion, 1.0f);
                    // The tiles column fills the width and centres its rows horizontally.
                    ColumnMeasurePolicy tilesPolicy = RowColumnLayout.columnPolicy(topArrangement, Alignments.CENTER_HORIZONTALLY, composer, 48);
                    int tilesKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap tilesLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier tilesMaterialized = AppUtils.materializeModifier(composer, tilesModifier);
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Composer tilesComposer = CommonHelpers.createUpdatedComposer(composer, tilesPolicy, setMeasurePolicy, tilesLocalMap, setLocalMap);
                    NodeHelpers.setHashAndReconcile(tilesKeyHash, tilesComposer, setKeyHash, tilesComposer, reconcile);
                    Updater.set_impl_2(tilesComposer, tilesMaterialized, setModifier);
                    // A replace group wraps the whole loop, so a changing number of rows is
                    // tracked as one group.
                    composer.startReplaceGroup(-1479138814);
                    int index = 0;
                    // Recommendations are laid out two per row
                    for (Object chunk : CollectionUtils.chunked((Iterable) recommendations, 2)) {
                        int nextIndex = index + 1;
                        // index counts rows and becomes negative only after int overflow, in which
                        // case the code throws instead of continuing.
                        if (index < 0) {
                            IndexChecks.throwIndexOverflow();
                            throw null;
                        }
                        List pair = (List) chunk;
                        // Every row except the first gets a 16-high spacer before it. The empty
                        // group with its own key keeps the slot layout of the two branches
                        // distinct. For 5 recommendations the chunks are [0,1], [2,3] and [4],
                        // giving two spacers.
                        if (index > 0) {
                            composer.startReplaceGroup(1760261553);
                            HashCombiner.verticalSpacer(companion, spacing, composer, 6);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1277198097);
                            composer.endReplaceGroup();
                        }
                        // Each chunk becomes a row node, arranged from the start and aligned to
                        // the top, opened with the same setter sequence as the other nodes.
                        RowMeasurePolicy rowPolicy = BoxLayoutKt.rowPolicy(Arrangements.start, Alignments.TOP, composer, 0);
                        int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                        CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = AppUtils.materializeModifier(composer, companion);
                        ComposableFactory.INSTANCE.getClass();
                        NodeFactory rowNodeFactory = ComposeNodeSetters.constructor;
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(rowNodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Composer rowComposer = Updater.constructor_impl(composer);
                        Updater.set_impl_2(rowComposer, rowPolicy, ComposeNodeSetters.setMeasurePolicy);
                        Updater.set_impl_2(rowComposer, rowLocalMap, ComposeNodeSetters.setCompositionLocalMap);
                        Updater.init_impl_2(rowComposer, rowKeyHash, ComposeNodeSetters.setCompositeKeyHash);
                        Updater.reconcile_impl(rowComposer, ComposeNodeSetters.reconcile);
                        Updater.set_impl_2(rowComposer, rowMaterialized, ComposeNodeSetters.setModifier);
                        // The first tile is drawn unconditionally. A second tile, after a 16-wide
                        // spacer, is drawn only when the chunk holds two items, so an odd count
                        // leaves one tile in the last row.
                        AiProfileTutorialScreens.RecommendationTile((RecommendationUiModel) pair.get(0), composer, 0);
                        if (pair.size() > 1) {
                            composer.startReplaceGroup(1654951218);
                            PaddingModifiers.spacer(SizeModifiers.width(companion, spacing), composer, 6);
                            AiProfileTutorialScreens.RecommendationTile((RecommendationUiModel) pair.get(1), composer, 0);
                        } else {
                            composer.startReplaceGroup(1644000747);
                        }
                        // A single endReplaceGroup closes whichever of the two keyed groups was
                        // opened above.
                        composer.endReplaceGroup();
                        // Closes the row node before the next chunk.
                        composer.endNode();
                        index = nextIndex;
                    }
                    // Ends the loop group, closes the tiles column, adds 20 of space, then closes
                    // the scrollable content column.
                    composer.endReplaceGroup();
                    composer.endNode();
                    PaddingModifiers.spacer(SizeModifiers.height(companion, 20), composer, 6);
                    composer.endNode();
                    // Primary button below the scroll area, full width with 24 of side padding,
                    // calling onNext. Its content lambda is remembered with a ComposableDispatcher
                    // built from count and kind 7.
                    ActionButton2.PrimaryAction(onNext, PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(companion, 1.0f), horizontalPadding, 0.0f, 2), false, null, ComposableLambdaKt.rememberComposableLambda(-1353659205, true, new ComposableDispatcher(count, 7), composer, 54), composer, 24624, 12);
                    // The helper's boolean result decides whether the trace event started above is
                    // ended.
                    if (ComposeNodeCreator.spacerAndEndNode(companion, horizontalPadding, composer, 6)) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // When execution is skipped, the previous output of this group stays in place.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                ((Integer) obj2).intValue();
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Kind 4. bits is forwarded as the image argument, and changed supplies the flags.
                EnhanceTutorialScreenKt.enhanceTutorialScreen((String) this.first, this.bits, (Function0) this.callback, (Function0) this.extra, (Composer) obj, updatedFlags2);
                return Unit.INSTANCE;
            case 5:
                ((Integer) obj2).intValue();
                int updatedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AssistantMessagesKt.PendingAssistantMessage((MessageContent$ProcessingContent) this.first, this.bits, (Function0) this.callback, (Function0) this.extra, (Composer) obj, updatedFlags3);
                return Unit.INSTANCE;
            case 6:
                ((Integer) obj2).intValue();
                int updatedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.bits | 1);
                // Flags come from bits and defaults from changed, as the kind-6 constructor stored
                // them.
                AssistantMessagesKt.SaveButton((MessageTextParams) this.first, (Function0) this.callback, (Modifier) this.extra, (Composer) obj, updatedFlags4, this.changed);
                return Unit.INSTANCE;
            case 7:
                ((Integer) obj2).intValue();
                // Kind 7 comes only from the general constructor. bits is the flag word and
                // changed the defaults.
                ImageCarouselKt.ImageCarousel((Modifier) this.callback, (CarouselState) this.first, (Function1) this.extra, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.bits | 1), this.changed);
                return Unit.INSTANCE;
            case 8:
                ((Integer) obj2).intValue();
                int updatedFlags8 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Kind 8. bits is forwarded as Display's fourth argument, and changed supplies the
                // flags.
                AnimHost.Display((AnimState) this.callback, (Modifier) this.first, (AnimModel) this.extra, this.bits, (Composer) obj, updatedFlags8);
                return Unit.INSTANCE;
            case 9:
                ((Integer) obj2).intValue();
                int updatedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ke_2.a((List) this.callback, this.bits, (Function1) this.first, (Function2) this.extra, (Composer) obj, updatedFlags5);
                return Unit.INSTANCE;
            // Handles kind 10 and any kind value not matched above.
            default:
                ((Integer) obj2).intValue();
                int updatedFlags6 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                le_2.a((PaywallLoadedState) this.first, (Function0) this.callback, this.bits, (Function1) this.extra, (Composer) obj, updatedFlags6);
                return Unit.INSTANCE;
        }
    }
}
