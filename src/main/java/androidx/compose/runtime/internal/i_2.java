/*
 * Serves either as a composable replay or as a scaffold measure function, chosen by a selector set
 * at construction. Selectors 0, 1 and the default treat the invoke arguments as a Composer and an
 * Integer and forward the seven captured values. Selector 2 treats them as a scope and Constraints
 * and subcomposes the top bar, snackbar, FAB, bottom bar and content slots in that order. It then
 * derives the FAB position and the snackbar and FAB offsets from the bottom, writes content
 * padding into a shared state holder, and returns the layout built from a ScaffoldContent.
 */
package androidx.compose.runtime.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import shapes.RectShape;

import app.chat.components.AiProfileSelectionBottomSheetKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import collections.CollectionUtils;

import insets.CornerRadii;
import insets.IntrinsicMeasurer;
import insets.PaddingModifiers;
import insets.ColorScheme;

import app.sheet.ScaffoldContent;
import app.sheet.MutableStateHolder;
import app.sheet.ScaffoldKt;
import app.sheet.ScaffoldSlot;

import app.debug.DebugPanelUiState;
import app.debug.ViewportHost;

import layout.CoroutineScopeHolder;
import layout.Placeable;
import layout.IntrinsicMeasurable;
import layout.MeasureScope;

import unit.Constraints;
import unit.ConstraintsFactory;
import unit.LayoutDirection;

public final class i_2 implements Function2 {
    public final Object capturedA;
    public final Object capturedB;
    public final Object capturedC;
    public final Object capturedD;
    public final Object capturedE;
    public final Object capturedF;
    public final Object capturedG;
    // Changed flags, or the FAB position for the scaffold layout.
    public final int changedFlags;
    /**
     * 0 and 1 have their own cases, 2 runs the scaffold measurement, and any other value takes the
     * DebugScreen branch.
     */
    public final int selector;

    /**
     * Builds the selector-2 instance; slots A to G hold the insets, top bar, snackbar, FAB, bottom
     * bar, padding state holder and content in that order, and case 2 reads changedFlags only as
     * the FAB position.
     */
    public i_2(ColorScheme colorScheme, Function2 function2, Function2 function22, Function2 function23, int fabPosition, Function2 function24, MutableStateHolder stateHolder, Function2 function25) {
        this.selector = 2;
        this.capturedA = colorScheme;
        this.capturedB = function2;
        this.capturedC = function22;
        this.capturedD = function23;
        this.changedFlags = fabPosition;
        this.capturedE = function24;
        this.capturedF = stateHolder;
        this.capturedG = function25;
    }

    public i_2(Object capturedA, Object capturedB, Object capturedC, Object capturedD, Object capturedE, Object capturedF, Object capturedG, int changedFlags, int selector) {
        this.selector = selector;
        this.capturedA = capturedA;
        this.capturedB = capturedB;
        this.capturedC = capturedC;
        this.capturedD = capturedD;
        this.capturedE = capturedE;
        this.capturedF = capturedF;
        this.capturedG = capturedG;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.selector) {
            case 0:
                // Only here is the second argument unboxed; the result of ComposableLambdaImpl.c
                // is returned directly.
                return ComposableLambdaImpl.c((ComposableLambdaImpl) this.capturedA, this.capturedB, this.capturedC, this.capturedD, this.capturedE, this.capturedF, this.capturedG, this.changedFlags, (Composer) first, ((Integer) second).intValue());
            case 1:
                AiProfileSelectionBottomSheetKt.AiProfileSelectionBottomSheet((Function0) this.capturedA, (List) this.capturedB, (List) this.capturedC, (Function0) this.capturedD, (Function0) this.capturedE, (Function1) this.capturedF, (Function1) this.capturedG, (Composer) first, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2: {
                ColorScheme insets = (ColorScheme) this.capturedA;
                Function2 topBar = (Function2) this.capturedB;
                Function2 snackbar = (Function2) this.capturedC;
                Function2 fab = (Function2) this.capturedD;
                Function2 bottomBar = (Function2) this.capturedE;
                MutableStateHolder contentPadding = (MutableStateHolder) this.capturedF;
                Function2 content = (Function2) this.capturedG;
                CoroutineScopeHolder scope = (CoroutineScopeHolder) first;
                Constraints constraints = (Constraints) second;
                float fabSpacing = ScaffoldKt.FabSpacing;
                // The final layout's width and height are the maxima of the incoming constraints,
                // while the top bar, bottom bar and content are measured with the derived
                // looseConstraints.
                int layoutWidth = Constraints.getMaxWidth(constraints.value);
                int layoutHeight = Constraints.getMaxHeight(constraints.value);
                long looseConstraints = Constraints.copyWithDefaults(0, 0, 0, 0, 10, constraints.value);
                int leftInset = insets.getLeft(scope, scope.getLayoutDirection());
                int rightInset = insets.getRight(scope, scope.getLayoutDirection());
                int bottomInset = insets.getBottom(scope);
                Placeable topBarPlaceable = ((IntrinsicMeasurable) CollectionUtils.first(scope.subcompose(ScaffoldSlot.TopBar, topBar))).measure(looseConstraints);
                IntrinsicMeasurable snackbarMeasurable = (IntrinsicMeasurable) CollectionUtils.first(scope.subcompose(ScaffoldSlot.Snackbar, snackbar));
                // Negated insets shrink the snackbar and FAB constraints: with left 10, right 20
                // and bottom 30 pixels the offset is (-30, -30).
                int horizontalOffset = -leftInset - rightInset;
                int verticalOffset = -bottomInset;
                Placeable snackbarPlaceable = snackbarMeasurable.measure(ConstraintsFactory.offset(horizontalOffset, verticalOffset, looseConstraints));
                Placeable fabPlaceable = ((IntrinsicMeasurable) CollectionUtils.first(scope.subcompose(ScaffoldSlot.Fab, fab))).measure(ConstraintsFactory.offset(horizontalOffset, verticalOffset, looseConstraints));
                int fabWidth = fabPlaceable.width;
                int fabPosition = this.changedFlags;
                RectShape fabPlacement;
                // A FAB that measures 0 by 0 counts as absent, so fabPlacement and later
                // fabOffsetFromBottom stay null.
                if (fabWidth == 0 && fabPlaceable.height == 0) {
                    fabPlacement = null;
                } else {
                    int fabHeight = fabPlaceable.height;
                    int fabLeft;
                    // 0 places the FAB at the start, 2 and 3 at the end, anything else centres it.
                    if (fabPosition == 0) {
                        if (scope.getLayoutDirection() == LayoutDirection.Ltr) {
                            fabLeft = scope.roundToPx(fabSpacing) + leftInset;
                        } else {
                            // In right-to-left layout the start side is on the right: with width
                            // 1080, spacing 16 px, FAB 56 and no insets, fabLeft is 1080 - 16 - 56
                            // = 1008.
                            fabLeft = layoutWidth - scope.roundToPx(fabSpacing) - fabWidth - rightInset;
                        }
                    } else if (fabPosition != 2 && fabPosition != 3) {
                        // Centred between the insets: width 1080, FAB 56 and no insets gives (1080
                        // - 56) / 2 = 512.
                        fabLeft = (layoutWidth - fabWidth + leftInset - rightInset) / 2;
                    } else if (scope.getLayoutDirection() != LayoutDirection.Ltr) {
                        // Positions 2 and 3 mirror position 0: in right-to-left layout the end is
                        // on the left, at the spacing plus the left inset.
                        fabLeft = scope.roundToPx(fabSpacing) + leftInset;
                    } else {
                        fabLeft = layoutWidth - scope.roundToPx(fabSpacing) - fabWidth - rightInset;
                    }
                    fabPlacement = new RectShape(fabLeft, fabHeight);
                }
                Placeable bottomBarPlaceable = ((IntrinsicMeasurable) CollectionUtils.first(scope.subcompose(ScaffoldSlot.BottomBar, bottomBar))).measure(looseConstraints);
                int snackbarOffset = 0;
                boolean isBottomBarEmpty = bottomBarPlaceable.width == 0 && bottomBarPlaceable.height == 0;
                Integer fabOffsetFromBottom;
                if (fabPlacement != null) {
                    int fabPlacementHeight = fabPlacement.height;
                    int offset;
                    int extra;
                    // Above a present bottom bar unless the position is 3: bar 80, FAB 56 and
                    // spacing 16 give 80 + 56 + 16 = 152. With no bar, or position 3, the bottom
                    // inset replaces the bar height, for example 16 + 56 + 24 = 96.
                    if (!isBottomBarEmpty && fabPosition != 3) {
                        offset = bottomBarPlaceable.height + fabPlacementHeight;
                        extra = scope.roundToPx(fabSpacing);
                    } else {
                        offset = scope.roundToPx(fabSpacing) + fabPlacementHeight;
                        extra = insets.getBottom(scope);
                    }
                    fabOffsetFromBottom = extra + offset;
                } else {
                    fabOffsetFromBottom = null;
                }
                int snackbarHeight = snackbarPlaceable.height;
                // A zero-height snackbar keeps snackbarOffset at 0. Otherwise the snackbar sits
                // above the FAB if there is one, else above the bottom bar, else above the bottom
                // inset: no FAB, bar 80 and snackbar 48 give 128.
                if (snackbarHeight != 0) {
                    int base;
                    if (fabOffsetFromBottom != null) {
                        base = fabOffsetFromBottom;
                    } else {
                        Integer bottomBarHeight = bottomBarPlaceable.height;
                        if (isBottomBarEmpty) {
                            bottomBarHeight = null;
                        }
                        base = bottomBarHeight != null ? bottomBarHeight.intValue() : insets.getBottom(scope);
                    }
                    snackbarOffset = base + snackbarHeight;
                }
                IntrinsicMeasurer insetsPadding = new IntrinsicMeasurer(insets, scope);
                // An empty top or bottom bar falls back to the inset padding; otherwise that bar's
                // pixel height, converted to dp, becomes the padding on its edge, while start and
                // end come from the insets in the current layout direction.
                float topPadding = topBarPlaceable.width == 0 && topBarPlaceable.height == 0 ? insetsPadding.calculateTopPadding() : scope.toDp(topBarPlaceable.height);
                float bottomPadding = isBottomBarEmpty ? insetsPadding.calculateBottomPadding() : scope.toDp(bottomBarPlaceable.height);
                float startPadding = PaddingModifiers.calculateStartPadding(insetsPadding, scope.getLayoutDirection());
                float endPadding = PaddingModifiers.calculateEndPadding(insetsPadding, scope.getLayoutDirection());
                CornerRadii padding = new CornerRadii(startPadding, topPadding, endPadding, bottomPadding);
                // Written before the MainContent slot is subcomposed below, so content that reads
                // this holder during that subcomposition gets the padding from this measure pass.
                contentPadding.state.setValue(padding);
                Placeable contentPlaceable = ((IntrinsicMeasurable) CollectionUtils.first(scope.subcompose(ScaffoldSlot.MainContent, content))).measure(looseConstraints);
                // The layout fills the maximum constraints; ScaffoldContent receives every
                // placeable plus the FAB placement and both bottom offsets, which may be null, for
                // the placement step.
                return MeasureScope.layout(scope, layoutWidth, layoutHeight,
                        new ScaffoldContent(contentPlaceable, topBarPlaceable, snackbarPlaceable, layoutWidth, insets, scope, layoutHeight, snackbarOffset, bottomBarPlaceable, fabPlacement, fabPlaceable, fabOffsetFromBottom));
            }
            // Any selector other than 0, 1 or 2 lands here and casts the captured values for
            // DebugScreen.
            default:
                ViewportHost.DebugScreen((DebugPanelUiState) this.capturedA, (Function1) this.capturedB, (Function1) this.capturedC, (Function0) this.capturedD, (Function0) this.capturedE, (Function0) this.capturedF, (Function0) this.capturedG, (Composer) first, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
