/*
 * Packs the arguments of one of ten composable calls into a single Function2 that takes a Composer
 * and an Integer. Each constructor fixes variant and spreads its parameters over the shared slots
 * primary, secondary, tertiary, extra, content, flag and flags. invoke switches on variant, casts
 * the slots back to the target's parameter types, and calls that composable with the stored flag
 * and a mask derived from flags. Variants 0 to 8 forward to a separate composable. Variant 9, and
 * any unlisted value, lays out a padded column inline: a spacer, a row with an optional icon
 * button, another spacer, then a call to ke_2.a with the list.
 */
package app.feature.screens;

import android.net.Uri;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Modifier;

import app.domain.entities.MagicBlurHashImageData;

import b3.d_2;

import base.ItemListHolder;

import com.google.android.gms.internal.mlkit_vision_face_bundled.fa_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.gd_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.ke_2;

import app.core.RateModifiersLabelKt;

import app.analytics.events.RateModifier;
import app.analytics.events.VideoSlide;

import expandable.ExpandableContent;
import expandable.ExpandableSection;

import flow.FlowHelpers;

import functions.ClaimSource;

import graphics.ColorPalette;
import graphics.ContainerColors;

import app.ui.holder.Utils;

import icons.IconLambdas;

import image.ChannelFactory;

import app.home.items.Cells;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import layout.BoxLayoutKt;
import layout.PaddingModifiers;
import layout.RowColumnLayout;
import layout.SizeModifiers;

import model.ItemModel;

import node.ComposableFactory;
import node.ComposeNodeFactory;
import node.ComposeNodeReconciler;
import node.ComposeNodeSetters;
import node.NodeSetter;

import nodes.ComposeNodeCreator;

import analytics.OnboardingUi;

import r1.l;

import s20.e0_2;

import app.sheet.Button;
import sheet.DensityUtils;
import app.sheet.FloatHolder;
import sheet.SheetContentHost;

import t1.a0_2;
import t1.i_2;
import t1.j2_2;

import app.sheet.ca_2;
import app.sheet.e3_2;

import theme.ThemeColors;

import ui.ModifierCompanion;
import ui.ModifierKey;

import app.util4.AppUtils;

/**
 * Every field is final, and one slot holds a different type in each variant, so a slot's meaning
 * can only be read together with variant.
 */
public final class ScreenContentLambda implements Function2 {
    /**
     * Usually holds the trailing Function2 lambda; variants 1 and 4 read a ClaimSource from this
     * slot instead.
     */
    public final Object content;
    /**
     * The one boolean every target receives; in variant 9, true hides the icon button and its
     * spacer.
     */
    public final boolean flag;
    /**
     * primary, secondary, tertiary and extra are untyped slots; for example, tertiary is a
     * Modifier in variants 1, 2 and 8, an Integer in variant 0 and a Function0 in variant 9.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object extra;
    /**
     * Mask captured when the instance is built; variant 9 also forwards it as the second argument
     * of ke_2.a.
     */
    public final int flags;
    // Selects which composable call invoke() performs.
    public final int variant;

    /**
     * Variant 2 (blurHashImage): the uri goes to primary, the blur hash data to secondary, the
     * lambda to content, the modifier to tertiary and the ClaimSource to extra.
     */
    public ScreenContentLambda(final Uri uri, final MagicBlurHashImageData blurHash, final Function2 content, final Modifier modifier, final boolean flag, final ClaimSource extra, final int flags) {
        this.variant = 2;
        this.primary = uri;
        this.secondary = blurHash;
        this.content = content;
        this.tertiary = modifier;
        this.flag = flag;
        this.extra = extra;
        this.flags = flags;
    }

    /**
     * General form that takes the variant explicitly. It is the only constructor that can produce
     * variants 0 and 4, and it stores extra and content as ItemListHolder values that invoke later
     * casts according to the variant.
     */
    public ScreenContentLambda(final Object primary, final Object secondary, final boolean flag, final Object tertiary, final ItemListHolder extra, final ItemListHolder content, final int flags, final int variant) {
        this.variant = variant;
        this.primary = primary;
        this.secondary = secondary;
        this.flag = flag;
        this.tertiary = tertiary;
        this.extra = extra;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        final boolean flag = this.flag;
        // Sets bit 0 of the stored mask before the runtime's updateChangedFlags normalises it; for
        // example, stored flags 6 become 7 first. Variants 0 to 8 pass the result on, while the
        // inline branch reads its own mask from obj2.
        final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 0x1);
        int selected = variant;
        final Integer num;
        switch (selected) {
            // RateModifiersLabel receives both rate modifiers, flag, the Integer from tertiary and
            // the callbacks from extra and content. obj2 is only unboxed, which throws if it is
            // null or not an Integer.
            case 0:
                final RateModifier rateModifier = (RateModifier) primary;
                final RateModifier rateModifier2 = (RateModifier) secondary;
                final Integer n = (Integer) tertiary;
                final Function0 function3 = (Function0) extra;
                final Function2 function4 = (Function2) content;
                final Composer composer = (Composer) obj;
                num = (Integer) obj2;
                num.intValue();
                RateModifiersLabelKt.RateModifiersLabel(rateModifier, rateModifier2, flag, n, function3, function4, composer, updateChangedFlags);
                return Unit.INSTANCE;
            // Variant 1 places flag second, after the string, to match expandableSection's
            // parameter order; here content holds a ClaimSource rather than a lambda.
            case 1:
                final String str = (String) primary;
                final ExpandableContent expandableContent = (ExpandableContent) secondary;
                final Modifier modifier = (Modifier) tertiary;
                final ClaimSource claimSource = (ClaimSource) content;
                final Function0 function5 = (Function0) extra;
                final Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ExpandableSection.expandableSection(str, flag, expandableContent, modifier, claimSource, function5, composer2, updateChangedFlags);
                return Unit.INSTANCE;
            // In variant 2, flag is the fifth argument of blurHashImage and comes after the
            // modifier.
            case 2:
                final Uri uri = (Uri) primary;
                final MagicBlurHashImageData magicBlurHashImageData = (MagicBlurHashImageData) secondary;
                final Function2 function6 = (Function2) content;
                final Modifier modifier2 = (Modifier) tertiary;
                final ClaimSource claimSource2 = (ClaimSource) extra;
                final Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                ChannelFactory.blurHashImage(uri, magicBlurHashImageData, function6, modifier2, flag, claimSource2, composer3, updateChangedFlags);
                return Unit.INSTANCE;
            // Variant 3 keeps the Function0 in extra and both colour objects in secondary and
            // tertiary, so slot order differs from the parameter order of button.
            case 3:
                final Modifier modifier3 = (Modifier) primary;
                final Function0 function7 = (Function0) extra;
                final ContainerColors containerColors = (ContainerColors) secondary;
                final e3_2 buttonColors = (e3_2) tertiary;
                final Function2 function8 = (Function2) content;
                final Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                Button.button(modifier3, function7, flag, containerColors, buttonColors, function8, composer4, updateChangedFlags);
                return Unit.INSTANCE;
            // Variant 4 is reachable only through the general constructor; both extra and content
            // are read as ClaimSource values.
            case 4:
                final Modifier modifier4 = (Modifier) primary;
                final FloatHolder floatHolder = (FloatHolder) secondary;
                final l interactionSource = (l) tertiary;
                final ClaimSource claimSource3 = (ClaimSource) extra;
                final ClaimSource claimSource4 = (ClaimSource) content;
                final Composer composer5 = (Composer) obj;
                num = (Integer) obj2;
                num.intValue();
                DensityUtils.interactiveContent(modifier4, floatHolder, flag, interactionSource, claimSource3, claimSource4, composer5, updateChangedFlags);
                return Unit.INSTANCE;
            // In variant 5 the modifier sits in extra, while tertiary holds the ca_2 value.
            case 5:
                final ItemModel itemModel = (ItemModel) primary;
                final ClaimSource claimSource5 = (ClaimSource) secondary;
                final ca_2 sheetState = (ca_2) tertiary;
                final Modifier modifier5 = (Modifier) extra;
                final Function2 function9 = (Function2) content;
                final Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                SheetContentHost.sheetContent(itemModel, claimSource5, sheetState, modifier5, flag, function9, composer6, updateChangedFlags);
                return Unit.INSTANCE;
            // Variant 6 hands the e0_2 value from tertiary and the MutableState from extra to
            // sheetHost, with flag as the fourth argument.
            case 6:
                final ItemModel itemModel2 = (ItemModel) primary;
                final ca_2 sheetState2 = (ca_2) secondary;
                final e0_2 coroutineScope = (e0_2) tertiary;
                final MutableState mutableState = (MutableState) extra;
                final Function2 function10 = (Function2) content;
                final Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                FlowHelpers.sheetHost(itemModel2, sheetState2, coroutineScope, flag, mutableState, function10, composer7, updateChangedFlags);
                return Unit.INSTANCE;
            // Variant 7 passes its three Function1 slots to fa_2.c in the order secondary,
            // tertiary, extra.
            case 7:
                final Cells cells = (Cells) primary;
                final Function1 function11 = (Function1) secondary;
                final Function1 function12 = (Function1) tertiary;
                final Function1 function13 = (Function1) extra;
                final Function2 function14 = (Function2) content;
                final Composer composer8 = (Composer) obj;
                num = (Integer) obj2;
                num.intValue();
                fa_2.c(cells, flag, function11, function12, function13, function14, composer8, updateChangedFlags);
                return Unit.INSTANCE;
            // Variant 8 reads the modifier from tertiary and passes it last, just before the
            // composer.
            case 8:
                final VideoSlide videoSlide = (VideoSlide) primary;
                final Function1 function15 = (Function1) secondary;
                final Function2 function16 = (Function2) content;
                final Function0 function0 = (Function0) extra;
                final Modifier modifier6 = (Modifier) tertiary;
                final Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                OnboardingUi.onboardingDefaultItem(videoSlide, flag, function15, function16, function0, modifier6, composer9, updateChangedFlags);
                return Unit.INSTANCE;
            // Variant 9, and any variant outside 0 to 8, emits the layout inline instead of
            // delegating; the list, the Function1, the Function2 and both Function0 slots come
            // from the variant 9 constructor.
            default:
                final List list = (List) primary;
                final Function1 function17 = (Function1) secondary;
                final Function2 function18 = (Function2) content;
                final Function0 function19 = (Function0) extra;
                final Function0 function20 = (Function0) tertiary;
                final Composer composer10 = (Composer) obj;
                final int intValue = ((Integer) obj2).intValue();
                // With intValue 2, the low two bits equal 2, so parameters count as unchanged and
                // the composer may take the skip path. With intValue 3, the first argument is true
                // and the body runs.
                if (composer10.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
                    // Tracing calls happen only while a trace is active; this start is balanced by
                    // the traceEventEnd after the column closes.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(92301739, intValue, -1, "app.valbeza.screen.feature_list.FeatureListScreen.<anonymous> (FeatureListFragment.kt:140)");
                    }
                    // The column's modifier chain starts from the companion and applies fill, then
                    // inset padding; wRow then adds 16 units of padding.
                    final Modifier zStandardPadding = PaddingModifiers.insetPadding(PaddingModifiers.fill(ModifierCompanion.instance));
                    final ModifierCompanion companion = ModifierCompanion.instance;
                    final Modifier wRow = PaddingModifiers.padding(zStandardPadding, 16, 0.0f, 2);
                    // aRow holds the column measure policy that the outer node is laid out with.
                    final a0_2 aRow = RowColumnLayout.columnMeasurePolicy(i_2.c, d_2.u0, composer10, 0);
                    // The key hash, composition locals and resolved modifier are gathered before
                    // startReusableNode and written into the node by the setters that follow it.
                    final int currentCompositeKeyHashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer10, 0));
                    final CompositionLocalMap currentCompositionLocalMap = composer10.getCurrentCompositionLocalMap();
                    final Modifier rememberResolvedModifier = AppUtils.rememberResolvedModifier(composer10, wRow);
                    ComposableFactory.instance.getClass();
                    final ComposeNodeFactory nodeFactory = ComposeNodeSetters.create;
                    // Emitting a node requires an applier; invalidApplier is called when there is
                    // none.
                    if (composer10.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    // Opens the column node, which the final endNode closes; the row opened inside
                    // it must be closed first by the inner endNode. On first composition
                    // createNode builds the node from nodeFactory; otherwise useNode reuses the
                    // existing one.
                    composer10.startReusableNode();
                    if (composer10.getInserting()) {
                        composer10.createNode(nodeFactory);
                    } else {
                        composer10.useNode();
                    }
                    // Writes the measure policy, composition locals, composite key hash, reconcile
                    // step and modifier into the node, in that order; the key hash goes through
                    // init_impl_2 rather than set_impl_2.
                    final Composer constructor_impl = Updater.constructor_impl(composer10);
                    final NodeSetter setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
                    Updater.set_impl_2(constructor_impl, aRow, setMeasurePolicy);
                    final NodeSetter setCompositionLocals3 = ComposeNodeSetters.setCompositionLocals;
                    Updater.set_impl_2(constructor_impl, currentCompositionLocalMap, setCompositionLocals3);
                    final Integer n2 = currentCompositeKeyHashCode;
                    final NodeSetter setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash;
                    Updater.init_impl_2(constructor_impl, n2, setCompositeKeyHash);
                    final ComposeNodeReconciler reconcile = ComposeNodeSetters.reconcile;
                    Updater.reconcile_impl(constructor_impl, reconcile);
                    final NodeSetter setModifier = ComposeNodeSetters.setModifier;
                    Updater.set_impl_2(constructor_impl, rememberResolvedModifier, setModifier);
                    // First child of the column: a spacer 24 units high.
                    PaddingModifiers.spacer(SizeModifiers.height(companion, 24), composer10, 6);
                    final ModifierKey centerVertically = d_2.s0;
                    // The row child uses rowMeasurePolicy. Its node follows the same applier check
                    // and create-or-reuse pattern as the column, and ComposeNodeCreator.initNode
                    // plus Utils.initAndReconcile run the same setter sequence in shorter form.
                    final j2_2 boxMeasurePolicyAligned = BoxLayoutKt.rowMeasurePolicy(i_2.a, centerVertically, composer10, 48);
                    final int currentCompositeKeyHashCode2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer10, 0));
                    final CompositionLocalMap currentCompositionLocalMap2 = composer10.getCurrentCompositionLocalMap();
                    final Modifier rememberResolvedModifier2 = AppUtils.rememberResolvedModifier(composer10, companion);
                    if (composer10.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer10.startReusableNode();
                    if (composer10.getInserting()) {
                        composer10.createNode(nodeFactory);
                    } else {
                        composer10.useNode();
                    }
                    final Composer d = ComposeNodeCreator.initNode(composer10, boxMeasurePolicyAligned, setMeasurePolicy, currentCompositionLocalMap2, setCompositionLocals3);
                    Utils.initAndReconcile(currentCompositeKeyHashCode2, d, setCompositeKeyHash, d, reconcile);
                    Updater.set_impl_2(d, rememberResolvedModifier2, setModifier);
                    // The two branches open replace groups with different keys so the composer
                    // keeps their slots apart when flag changes; both close at the shared
                    // endReplaceGroup. With flag false the row gets a 48-unit icon button taking
                    // the extra Function0, followed by a 16-unit spacer; with flag true the group
                    // stays empty.
                    if (!flag) {
                        composer10.startReplaceGroup(-568555918);
                        Button.iconButton(function19, SizeModifiers.size(companion, 48), false, Button.iconButtonColors(ThemeColors.surface, ColorPalette.contentColor, composer10, 48, 12), null, IconLambdas.DefaultImageLambda, composer10, 1572912, 52);
                        PaddingModifiers.spacer(SizeModifiers.width(companion, 16), composer10, 6);
                    } else {
                        composer10.startReplaceGroup(-574436835);
                    }
                    composer10.endReplaceGroup();
                    // Last child of the row, given the tertiary Function0; the endNode after it
                    // closes the row.
                    gd_2.a(0, composer10, null, function20);
                    composer10.endNode();
                    // Back in the column: another 24-unit spacer, then ke_2.a with the list,
                    // flags, the Function1 and the Function2.
                    PaddingModifiers.spacer(SizeModifiers.height(companion, 24), composer10, 6);
                    ke_2.a(list, flags, function17, function18, composer10, 0);
                    composer10.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // When parameters are unchanged and the composer skips, the whole group is
                    // passed over and nothing is emitted.
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Variant 3 (button): the modifier goes to primary, the callback to extra, the ContainerColors
     * to secondary, the e3_2 colours to tertiary and the lambda to content.
     */
    public ScreenContentLambda(final Modifier modifier, final Function0 function0, final boolean flag, final ContainerColors containerColors, final e3_2 buttonColors, final Function2 content, final int flags) {
        this.variant = 3;
        this.primary = modifier;
        this.extra = function0;
        this.flag = flag;
        this.secondary = containerColors;
        this.tertiary = buttonColors;
        this.content = content;
        this.flags = flags;
    }

    /**
     * Variant 5 (sheetContent): the item goes to primary, the ClaimSource to secondary, the ca_2
     * value to tertiary and the modifier to extra.
     */
    public ScreenContentLambda(final ItemModel itemModel, final ClaimSource claimSource, final ca_2 sheetState, final Modifier modifier, final boolean flag, final Function2 content, final int flags) {
        this.variant = 5;
        this.primary = itemModel;
        this.secondary = claimSource;
        this.tertiary = sheetState;
        this.extra = modifier;
        this.flag = flag;
        this.content = content;
        this.flags = flags;
    }

    /**
     * Variant 6 (sheetHost): the item goes to primary, the ca_2 value to secondary, the e0_2 value
     * to tertiary and the MutableState to extra.
     */
    public ScreenContentLambda(final ItemModel itemModel, final ca_2 sheetState, final e0_2 coroutineScope, final boolean flag, final MutableState mutableState, final Function2 content, final int flags) {
        this.variant = 6;
        this.primary = itemModel;
        this.secondary = sheetState;
        this.tertiary = coroutineScope;
        this.flag = flag;
        this.extra = mutableState;
        this.content = content;
        this.flags = flags;
    }

    /**
     * Variant 1 (expandableSection): the string goes to primary, the ExpandableContent to
     * secondary, the modifier to tertiary, the ClaimSource to content and the callback to extra.
     */
    public ScreenContentLambda(final String str, final boolean flag, final ExpandableContent expandableContent, final Modifier modifier, final ClaimSource content, final Function0 function0, final int flags) {
        this.variant = 1;
        this.primary = str;
        this.flag = flag;
        this.secondary = expandableContent;
        this.tertiary = modifier;
        this.content = content;
        this.extra = function0;
        this.flags = flags;
    }

    /**
     * Variant 9, the inline layout: the list goes to primary, the Function1 to secondary, and the
     * two Function0 values to extra and tertiary; flags doubles as the int forwarded to ke_2.a.
     */
    public ScreenContentLambda(final List list, final int flags, final Function1 function1, final Function2 content, final boolean flag, final Function0 function0, final Function0 tertiary) {
        this.variant = 9;
        this.primary = list;
        this.flags = flags;
        this.secondary = function1;
        this.content = content;
        this.flag = flag;
        this.extra = function0;
        this.tertiary = tertiary;
    }

    /**
     * Variant 8 (onboardingDefaultItem): the slide goes to primary, the Function1 to secondary,
     * the modifier to tertiary and the callback to extra.
     */
    public ScreenContentLambda(final VideoSlide videoSlide, final boolean flag, final Function1 function1, final Function2 content, final Function0 function0, final Modifier modifier, final int flags) {
        this.variant = 8;
        this.primary = videoSlide;
        this.flag = flag;
        this.secondary = function1;
        this.content = content;
        this.extra = function0;
        this.tertiary = modifier;
        this.flags = flags;
    }

    /**
     * Variant 7 (fa_2.c): the cells go to primary, and the three Function1 values go to secondary,
     * tertiary and extra in parameter order.
     */
    public ScreenContentLambda(final Cells cells, final boolean flag, final Function1 function1, final Function1 function2, final Function1 function3, final Function2 content, final int flags) {
        this.variant = 7;
        this.primary = cells;
        this.flag = flag;
        this.secondary = function1;
        this.tertiary = function2;
        this.extra = function3;
        this.content = content;
        this.flags = flags;
    }
}
