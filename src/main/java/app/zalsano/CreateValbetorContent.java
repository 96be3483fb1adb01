/*
 * Renders the create screen body as a Compose Function2: the Composer and the change mask arrive
 * as the two invoke arguments, and everything drawn comes from the ten values captured by the
 * constructor. invoke either skips to the group end or emits two nested layout nodes directly, a
 * full-width row inside an inset column. Each startReusableNode is closed by an endNode in reverse
 * order. showDialog is shared state: setters bound to it become the save button's handler and the
 * dialog's cancel callback, and its value decides whether the dialog group is emitted. Remembered
 * lambdas depend on a fixed call order to land in the same composer slots on every pass.
 */
package app.zalsano;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import analytics.OnboardingUi;

import app.aiprofile.viewmodel.PersonRowLambda;

import app.analytics.events.AIProfile;

import app.chat.components.ValbetorPanel;

import app.core.AiProfilesDialogKt;
import app.core.StringResources;

import app.di.DismissCallback;

import app.paging.CommunityController;

import app.ui.components.AppColors;

import app.ui.compose3.ProfileGridLambdas;

import app.ui.holder.Utils;

import app.ui.picker.MutableStateSetter;

import app.util4.AppUtils;

import uibase.Alignment;
import uibase.ModifierCompanion;

import uinode.ComposableFactory;
import uinode.ComposeNodeFactory;
import uinode.ComposeNodeReconciler;
import uinode.ComposeNodeSetters;
import uinode.NodeSetter;

import shapes.DensityDp;

import draw.BorderHelper;

import hc.UiUtils;

import graphics.ColorKt;
import graphics.ColorPalette;

import foundation.BorderKt;

import fonts.FontWeight;

import nodes.ComposeNodeCreator;

import layout.Arrangement;
import layout.BoxLayoutKt;
import layout.ColumnMeasurePolicy;
import layout.MeasurePolicy;
import layout.PaddingModifiers;
import layout.RowColumnLayout;
import layout.SizeModifiers;

import app.sheet.Button;
import app.sheet.ButtonColors;

import units.ChannelFactory;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable body. It takes a Composer and change flags and emits an outer column: a top spacer,
 * then a row with the back button, the avatar image and the save button, then a heading, the
 * valbetor panel and an optional dialog.
 */
public final class CreateValbetorContent implements Function2 {

    /**
     * The controller and the four item callbacks declared after it are forwarded unchanged to
     * ValbetorPanel.content.
     */
    public final CommunityController controller;
    public final Function1 onItemSelect;
    public final Function2 onItemAction;
    public final Function1 onItemRemove;
    public final Function1 onItemMove;
    /**
     * May be null. It supplies avatarUrl for the image, which falls back to an empty string, and
     * personId for the dialog, which falls back to null.
     */
    public final AIProfile state;
    /**
     * Handed to the dialog and captured, together with onValbetorClick, in the item-click lambda,
     * which is rebuilt when this list instance changes.
     */
    public final List zalsano;
    public final Function1 onValbetorClick;
    public final Function0 onBackClick;
    /**
     * Read during composition to choose the dialog branch. The save button and the dialog's cancel
     * callback each get a MutableStateSetter bound to it.
     */
    public final MutableState showDialog;

    /**
     * Stores all ten values as given, without null checks.
     */
    public CreateValbetorContent(CommunityController controller,
                                      Function1 onItemSelect,
                                      Function2 onItemAction,
                                      Function1 onItemRemove,
                                      Function1 onItemMove,
                                      AIProfile state,
                                      List zalsano,
                                      Function1 onValbetorClick,
                                      Function0 onBackClick,
                                      MutableState showDialog) {
        this.controller = controller;
        this.onItemSelect = onItemSelect;
        this.onItemAction = onItemAction;
        this.onItemRemove = onItemRemove;
        this.onItemMove = onItemMove;
        this.state = state;
        this.zalsano = zalsano;
        this.onValbetorClick = onValbetorClick;
        this.onBackClick = onBackClick;
        this.showDialog = showDialog;
    }

    @Override

    public final Object invoke(Object a, Object b) {
        Composer composer = (Composer) a;
        int changed1 = (Integer) b;

        // Runs the body unless the low two bits of the mask equal 2, meaning no parameter changed,
        // and the composer also allows skipping. For example, changed1 = 2 gives false and may
        // skip, while 0 or 3 forces execution. The low bit is passed as the second argument.
        if (composer.shouldExecute((changed1 & 3) != 2, changed1 & 1)) {
            // Tracing calls come in pairs: traceEventStart here and traceEventEnd after the outer
            // node is closed, both only while a trace is running.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1983721163, changed1, -1,
                        "app.valbeza.screen.zalsano.CreateValbetorScreen.<anonymous> (CreateValbetorScreenFragment.kt:128)"
                );
            }

            ModifierCompanion fillModifier = ModifierCompanion.INSTANCE;
            // The insets padding wraps the base modifier first, and the second padding call is
            // layered on top of it.
            Modifier paddedModifier = PaddingModifiers.padding(PaddingModifiers.insetsPadding(fillModifier), 4, 0.0f, 2);
            MeasurePolicy policy = RowColumnLayout.measurePolicy(Arrangement.columnArrangement, Alignment.columnAlignment, composer, 0);

            // Long.hashCode folds the 64-bit key hash into an int as (int)(v ^ (v >>> 32)). For v
            // = 0x100000002 this gives 1 ^ 2 = 3.
            int compositeKey = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap compositionLocals = composer.getCurrentCompositionLocalMap();
            // Resolves the padded modifier before the node is opened; the result is installed
            // below through the modifier setter.
            Modifier resolvedModifier = AppUtils.rememberResolvedModifier(composer, paddedModifier);

            ComposableFactory factory = ComposableFactory.INSTANCE;
            factory.getClass();

            ComposeNodeFactory factoryLambda = ComposeNodeSetters.nodeFactory;
            // Nodes can only be emitted with an applier, so a null applier fails through
            // invalidApplier before any node is started.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }

            // Opens the outer column node, which the last endNode closes. While inserting on first
            // composition, a new node is built from the factory; on recomposition the existing
            // node is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factoryLambda);
            } else {
                composer.useNode();
            }

            // Node properties are written in a fixed order. The measure policy and composition
            // locals are set when they differ from the stored values, the key hash only when the
            // node is new, then reconcile runs, and the modifier comes last.
            Composer composerUpdater = Updater.constructor_impl(composer);
            NodeSetter setMeasurePolicy = ComposeNodeSetters.measurePolicySetter;
            Updater.set_impl_2(composerUpdater, policy, setMeasurePolicy);
            NodeSetter setCompositionLocals = ComposeNodeSetters.compositionLocalMapSetter;
            Updater.set_impl_2(composerUpdater, compositionLocals, setCompositionLocals);
            NodeSetter initAndReconcile = ComposeNodeSetters.compositeKeyHashSetter;
            Updater.init_impl_2(composerUpdater, (Object) compositeKey, initAndReconcile);
            ComposeNodeReconciler reconcile = ComposeNodeSetters.reconciler;
            Updater.reconcile_impl(composerUpdater, reconcile);
            NodeSetter setModifier = ComposeNodeSetters.modifierSetter;
            Updater.set_impl_2(composerUpdater, resolvedModifier, setModifier);

            // A spacer 48 tall is the column's first child, above the button row.
            PaddingModifiers.spacer(SizeModifiers.height(fillModifier, 48), composer, 6);

            // The inner row spans the full width, and its node follows the same create-or-reuse
            // steps as the outer one.
            Modifier fillWidthModifier = SizeModifiers.fillMaxWidth(fillModifier, 1.0f);
            ColumnMeasurePolicy columnMeasurePolicy = BoxLayoutKt.measurePolicy(Arrangement.rowArrangement, Alignment.rowAlignment, composer, 6);
            int innerCompositeKey = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap innerCompositionLocals = composer.getCurrentCompositionLocalMap();
            Modifier innerModifier = AppUtils.rememberResolvedModifier(composer, fillWidthModifier);

            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }

            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factoryLambda);
            } else {
                composer.useNode();
            }

            // setUpNode receives the inner measure policy and composition locals with their
            // setters. It returns the updater composer used for the key, reconcile and modifier
            // steps, in the same order as the outer node.
            Composer innerComposer = ComposeNodeCreator.setUpNode(composer, columnMeasurePolicy, setMeasurePolicy, innerCompositionLocals, setCompositionLocals);
            Utils.initAndReconcile(innerCompositeKey, innerComposer, initAndReconcile, innerComposer, reconcile);
            Updater.set_impl_2(innerComposer, innerModifier, setModifier);

            Modifier backButtonModifier = SizeModifiers.size(fillModifier, 48);
            // The same color value is built again for the save button, so both buttons share
            // background and content colors.
            long buttonBgColor = ColorKt.color(2568427287L);
            long buttonTextColor = ColorPalette.contentColor;

            ButtonColors buttonColors = Button.buttonColors(buttonBgColor, buttonTextColor, composer, 54, 12);
            ComposableLambda lambdaEmptyState = ComposableSingletons.lambdaEmptyState;
            // onBackClick is passed directly as the click handler, with the size-48 modifier and
            // lambdaEmptyState as the button content.
            Button.button(onBackClick, backButtonModifier, false, buttonColors, null, lambdaEmptyState, composer, 1572912, 52);

            // Height 100, clipped to 12-unit rounded corners, with the clip applied before the
            // surface-colored background.
            Modifier profileImageModifier = BorderKt.drawBackground(
                    BorderHelper.clip(SizeModifiers.height(fillModifier, 100), DensityDp.roundedCorners(12)),
                    AppColors.surface,
                    ColorKt.defaultShape
            );

            // A null state or a null avatarUrl both end up as an empty string, so asyncImage never
            // receives null.
            String avatarUrl = state != null ? state.avatarUrl : null;
            String safeAvatarUrl = avatarUrl == null ? "" : avatarUrl;

            ComposableLambda lambdaHeaderText = ComposableSingletons.lambdaHeaderText;
            ComposableLambda lambdaSubtitle = ComposableSingletons.lambdaSubtitle;

            UiUtils.asyncImage(safeAvatarUrl, profileImageModifier, false, 0, null, null, lambdaHeaderText, lambdaSubtitle, composer, 113246208, 124);

            // Remembered values sit in positional slots, so the order of the rememberedValue calls
            // in this group must not change. The Empty sentinel shows up on first composition,
            // when a MutableStateSetter bound to showDialog is created and stored; later passes
            // reuse it.
            Object rememberedSaveLambda = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedSaveLambda == companion.getEmpty()) {
                rememberedSaveLambda = new MutableStateSetter(showDialog, 21);
                composer.updateRememberedValue(rememberedSaveLambda);
            }

            long saveButtonColorsBuiltSymbol = ColorKt.color(2568427287L);
            long saveButtonContentColor = ColorPalette.contentColor;

            ButtonColors saveButtonColors = Button.buttonColors(saveButtonColorsBuiltSymbol, saveButtonContentColor, composer, 54, 12);
            ComposableLambda lambdaSaveButton = ComposableSingletons.lambdaSaveButton;
            // The save button takes the remembered setter as its click handler, gets null for the
            // modifier, and uses lambdaSaveButton as its content.
            Button.button((Function0) rememberedSaveLambda, null, false, saveButtonColors, null, lambdaSaveButton, composer, 1572870, 54);

            // Closes the inner row node, so the spacer, heading and panel that follow become
            // children of the outer column.
            composer.endNode();

            PaddingModifiers.spacer(SizeModifiers.height(fillModifier, 16), composer, 6);

            Modifier textModifier = SizeModifiers.fillMaxWidth(fillModifier, 1.0f);
            // The heading text comes from the inspired_by_your_activity string resource. It is
            // drawn full width at font size 15, in the heading weight and the tertiary color.
            String inspiredByText = StringResources.stringResource(app.valbeza.R.string.inspired_by_your_activity, composer, 0);
            FontWeight fontWeight = FontWeight.heading;
            long textColor = AppColors.tertiary;

            OnboardingUi.styledText(inspiredByText, textModifier, textColor, ChannelFactory.fontSize(15), 0L, fontWeight, null, 0, 3, 0, null, 0L, composer, 1575984, 0, 7600);

            PaddingModifiers.spacer(SizeModifiers.height(fillModifier, 16), composer, 6);

            // The panel receives the controller and the four item callbacks unchanged.
            ValbetorPanel.content(controller, onItemSelect, onItemAction, onItemRemove, onItemMove, composer, 8);

            // Reading the state during composition makes this body depend on it, so setting
            // showDialog recomposes and switches between the two groups below.
            Object showDialogState = showDialog.getValue();
            if ((Boolean) showDialogState) {
                // Each branch opens a replace group with its own key, and the single
                // endReplaceGroup below closes whichever one was opened. Toggling the dialog
                // therefore replaces the group, and its remembered slots are never mixed with the
                // empty branch.
                composer.startReplaceGroup(1071458818);

                String personId = state != null ? state.personId : null;

                Object rememberedProfileClickLambda = composer.rememberedValue();
                if (rememberedProfileClickLambda == companion.getEmpty()) {
                    rememberedProfileClickLambda = new ProfileGridLambdas(26);
                    composer.updateRememberedValue(rememberedProfileClickLambda);
                }
                Function1 profileClickLambda = (Function1) rememberedProfileClickLambda;

                List currentZalsano = zalsano;

                // Both comparisons are joined with the non-short-circuit |, so each runs on every
                // pass. Each call consumes a composer slot, so dropping one would misalign the
                // slots. A new list instance or a new handler rebuilds PersonRowLambda with the
                // current pair; otherwise the stored lambda is reused.
                boolean zalsanoChanged = composer.changedInstance(currentZalsano);
                Function1 valbetorClickHandler = onValbetorClick;
                boolean clickHandlerChanged = composer.changed(valbetorClickHandler);

                Object rememberedItemClickLambda = composer.rememberedValue();
                boolean anyChanged = zalsanoChanged | clickHandlerChanged;
                if (anyChanged || rememberedItemClickLambda == companion.getEmpty()) {
                    rememberedItemClickLambda = new PersonRowLambda(1, currentZalsano, valbetorClickHandler);
                    composer.updateRememberedValue(rememberedItemClickLambda);
                }
                Function1 itemClickLambda = (Function1) rememberedItemClickLambda;

                // The dismiss, delete and cancel callbacks, like the profile-click one above, are
                // created once while the dialog group exists and are then reused. The cancel
                // callback is a second MutableStateSetter bound to showDialog.
                Object rememberedSaveDialogLambda = composer.rememberedValue();
                if (rememberedSaveDialogLambda == companion.getEmpty()) {
                    rememberedSaveDialogLambda = new DismissCallback(1);
                    composer.updateRememberedValue(rememberedSaveDialogLambda);
                }
                Function0 saveDialogLambda = (Function0) rememberedSaveDialogLambda;

                Object rememberedDeleteLambda = composer.rememberedValue();
                if (rememberedDeleteLambda == companion.getEmpty()) {
                    rememberedDeleteLambda = new ProfileGridLambdas(27);
                    composer.updateRememberedValue(rememberedDeleteLambda);
                }
                Function1 deleteLambda = (Function1) rememberedDeleteLambda;

                Object rememberedCancelLambda = composer.rememberedValue();
                if (rememberedCancelLambda == companion.getEmpty()) {
                    rememberedCancelLambda = new MutableStateSetter(showDialog, 22);
                    composer.updateRememberedValue(rememberedCancelLambda);
                }
                Function0 cancelLambda = (Function0) rememberedCancelLambda;

                // The dialog gets the list, the personId and five callbacks; the other arguments
                // are fixed values and masks, passed exactly as written.
                AiProfilesDialogKt.AiProfilesDialog(currentZalsano, 0, 0, personId, false, false, profileClickLambda, itemClickLambda, saveDialogLambda, deleteLambda, cancelLambda, composer, 907764144, 6, 0);
            } else {
                // Emits an empty group, which keeps the slot structure consistent while no dialog
                // is shown.
                composer.startReplaceGroup(1063092941);
            }
            composer.endReplaceGroup();

            // Closes the outer column node opened at the start of the body.
            composer.endNode();

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipping, the previous output for this group stays as it is.
            composer.skipToGroupEnd();
        }
        // Function2 must return a value, so Unit is returned on both paths.
        return Unit.INSTANCE;
    }
}
