/*
 * Draws the profile screen body as a Compose content lambda: a full-width column holding an action
 * row and a three-column grid, followed by an overlay that appears while the preview state holds a
 * value. The constructor captures every value and callback once, and invoke then emits the layout
 * nodes by hand. Each node is opened, given its measure policy, composition locals, key hash and
 * modifier, and closed with endNode, with the row closed before the column. The grid's item
 * content is a ProfileGridContent object kept in the composer's remembered slots and rebuilt only
 * when a checked input changes. The preview MutableState is shared by the grid content and the
 * overlay callbacks.
 */
package app.ui.compose3;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import com.google.android.gms.internal.mlkit_vision_face_bundled.bc_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.q9_2;

import creator.ComposeNodeCreator;
import keyhash.KeyHashUpdater;
import app.ui.magic.ContentSlotProvider;
import app.ui.magic.PreviewMagic;
import media.Outcome;
import app.valbeza.paywall.ActionButton2;
import app.ui.picker.MutableStateSetter;
import theme.AppColors;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import t1.b2_2;
import t1.i2_2;
import t1.j2_2;
import t1.n2_2;

import app.sheet.e3_2;

public final class ProfileScreenContent implements Function2 {
    public final Function1 $onMagicSelect;
    public final Outcome $outcome;
    public final boolean $isEnabled;
    public final c4.o1_2 $formState;
    public final Function0 $onDismiss;
    public final Function0 $onSave;
    public final int $stepIndex;
    public final Function1 $onNameChange;
    public final ProfileEditMode $mode;
    public final Function1 $onSelect;
    public final ContentSlotProvider $viewModel;
    public final Function1 $onTextChange;
    public final Function2 $onSubmitAction;
    public final Function1 $onDone;
    public final Function0 $onRetry;
    public final Function1 $onError;
    public final List $items;
    public final Function0 $onCancel;
    public final Function1 $onSavedEmptyAction;
    public final Function1 $onSavedItemClick;
    public final Function1 $onSavedItemEdit;
    public final Function2 $onSavedItemDelete;
    public final int $savedItemContent;
    /**
     * While true, the submit button is left out of the action row.
     */
    public final boolean $isSubmitting;
    public final Function0 $onSubmit;
    public final Function0 $onBack;
    public final Function0 $onConfirm;
    /**
     * Goes only to the grid content.
     */
    public final MutableState<PreviewMagic> $draftState;
    /**
     * A non-null value opens the overlay, and both overlay callbacks hold this same state object.
     */
    public final MutableState<PreviewMagic> $previewState;

    /**
     * Values are stored as given, with no null checks, and the list is kept by reference.
     */
    public ProfileScreenContent(Function1 onMagicSelect, Outcome outcome, boolean isEnabled, c4.o1_2 formState, Function0 onDismiss, Function0 onSave, int stepIndex, Function1 onNameChange, ProfileEditMode mode, Function1 onSelect, ContentSlotProvider viewModel, Function1 onTextChange, Function2 onSubmitAction, Function1 onDone, Function0 onRetry, Function1 onError, List list, Function0 onCancel, Function1 onSavedEmptyAction, Function1 onSavedItemClick, Function1 onSavedItemEdit, Function2 onSavedItemDelete, int savedItemContent, boolean isSubmitting, Function0 onSubmit, Function0 onBack, Function0 onConfirm, MutableState draftState, MutableState previewState) {
        this.$onMagicSelect = onMagicSelect;
        this.$outcome = outcome;
        this.$isEnabled = isEnabled;
        this.$formState = formState;
        this.$onDismiss = onDismiss;
        this.$onSave = onSave;
        this.$stepIndex = stepIndex;
        this.$onNameChange = onNameChange;
        this.$mode = mode;
        this.$onSelect = onSelect;
        this.$viewModel = viewModel;
        this.$onTextChange = onTextChange;
        this.$onSubmitAction = onSubmitAction;
        this.$onDone = onDone;
        this.$onRetry = onRetry;
        this.$onError = onError;
        this.$items = list;
        this.$onCancel = onCancel;
        this.$onSavedEmptyAction = onSavedEmptyAction;
        this.$onSavedItemClick = onSavedItemClick;
        this.$onSavedItemEdit = onSavedItemEdit;
        this.$onSavedItemDelete = onSavedItemDelete;
        this.$savedItemContent = savedItemContent;
        this.$isSubmitting = isSubmitting;
        this.$onSubmit = onSubmit;
        this.$onBack = onBack;
        this.$onConfirm = onConfirm;
        this.$draftState = draftState;
        this.$previewState = previewState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second a boxed Integer of changed flags,
        // or the casts throw; a null second argument throws on unboxing. Unit is returned because
        // the content has no result.
        invoke((Composer) obj, ((Integer) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The body runs unless the low two bits of the flags equal 2 and the composer allows
        // skipping. For example, i = 2 gives false with force bit 0, so the group may be skipped;
        // i = 3 gives true and it runs. When skipped, the else branch keeps the previous output
        // with skipToGroupEnd.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1011940233, i, -1, "app.valbeza.screen.profile.ProfileScreen.<anonymous> (ProfileScreenFragment.kt:230)");
            }
            // This 16 is reused for the column modifier and as both the line and item spacing of
            // the grid.
            float spacing = 16;
            b3.t_2 companion = b3.t_2.a;
            // Outer column holding the action row and the grid
            Modifier columnModifier = t1.r1_2.o(t1.r1_2.z(n2_2.d(t1.r1_2.w(companion, spacing, 0.0F, 2), 1.0F)));
            t1.a0_2 columnMeasurePolicy = t1.y_2.a(t1.i_2.c, b3.d_2.u0, composer, 0);
            // The key hash and the composition locals are read before the node is opened and
            // written onto it by the setters below.
            int iHashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier = sm.b_2.t(composer, columnModifier);
            b4.k_2 nodeConstructor = b4.l.b;
            // Nodes can only be emitted when the composer has an applier; invalidApplier throws
            // otherwise.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // startReusableNode must be followed by createNode on first insertion or by useNode
            // when the node already exists; without either, the setters would have no current node
            // to write to.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            // The setters run in a fixed order on the new or reused node: measure policy,
            // composition locals, key hash, reconcile, then modifier. The row below reuses the
            // same setter objects and node constructor.
            Composer composerConstructor_impl = Updater.constructor_impl(composer);
            b4.j_2 setMeasurePolicy = b4.l.g;
            Updater.set_impl_2(composerConstructor_impl, columnMeasurePolicy, setMeasurePolicy);
            b4.j_2 setCompositionLocalMap = b4.l.f;
            Updater.set_impl_2(composerConstructor_impl, currentCompositionLocalMap, setCompositionLocalMap);
            Integer keyHash = iHashCode;
            b4.j_2 setCompositeKeyHash = b4.l.j;
            Updater.init_impl_2(composerConstructor_impl, keyHash, setCompositeKeyHash);
            b4.i_2 reconcile = b4.l.k;
            Updater.reconcile_impl(composerConstructor_impl, reconcile);
            b4.j_2 setModifier = b4.l.d;
            Updater.set_impl_2(composerConstructor_impl, modifierMaterializeModifier, setModifier);
            // Action row
            Modifier rowModifier = n2_2.d(companion, 1.0F);
            b3.k_2 centerVertically = b3.d_2.s0;
            j2_2 rowMeasurePolicy = i2_2.a(t1.i_2.a, centerVertically, composer, 48);
            int iHashCode2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier2 = sm.b_2.t(composer, rowModifier);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            // These two helpers receive the same kinds of values and setter objects that the
            // column passes to Updater directly.
            Composer composerConstructor_impl2 = ComposeNodeCreator.create(composer, rowMeasurePolicy, setMeasurePolicy, currentCompositionLocalMap2, setCompositionLocalMap);
            KeyHashUpdater.apply(iHashCode2, composerConstructor_impl2, setCompositeKeyHash, composerConstructor_impl2, reconcile);
            Updater.set_impl_2(composerConstructor_impl2, modifierMaterializeModifier2, setModifier);
            // Each branch uses a different replace-group key, so the submit button's slots are not
            // reused when isSubmitting flips; both branches close with the same endReplaceGroup.
            if (!this.$isSubmitting) {
                composer.startReplaceGroup(-314355178);
                ActionButton2.Button(this.$onSubmit, null, null, composer, 0, 6);
            } else {
                composer.startReplaceGroup(-324824219);
            }
            composer.endReplaceGroup();
            if (!(1.0F > 0.0)) {
                u1.a_2.a("invalid weight; must be greater than zero");
            }
            // An element built with weight 1.0 sits between the submit button and the back and
            // confirm buttons.
            t1.r1_2.e(new t1.m1_2(1.0F, true), composer, 0);
            b2_2 defaultContentPadding = t2.r0_2.a;
            // The back and confirm buttons both take the same color pair, j and j2.
            long j = AppColors.surface;
            long j2 = i3.y_2.f;
            t2.q0_2 buttonColors = t2.r0_2.a(j, j2, 0L, 0L, composer, 48, 12);
            float horizontalPadding = 12;
            float verticalPadding = 8;
            // The argument order pairs the values as 12 on both horizontal sides and 8 on both
            // vertical sides.
            b2_2 contentPadding = new b2_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            ComposableLambda backButtonContent = Settings2.backButtonContent;
            w30.g_2.b(this.$onBack, null, false, null, buttonColors, null, null, contentPadding, backButtonContent, composer, 817889280, 366);
            t1.r1_2.e(n2_2.q(companion, 4), composer, 6);
            e3_2 confirmButtonColors = t2.w_2.A(j, j2, composer, 48, 12);
            ComposableLambda confirmButtonContent = Settings2.confirmButtonContent;
            t2.w_2.j(this.$onConfirm, null, false, confirmButtonColors, null, confirmButtonContent, composer, 1572864, 54);
            // This closes the row, so the grid that follows is the row's sibling inside the
            // column.
            composer.endNode();
            // Grid with three columns
            w1.a_2 columns = new w1.a_2(3);
            t1.g_2 itemSpacing = t1.i_2.g(spacing);
            t1.g_2 lineSpacing = t1.i_2.g(spacing);
            // Every captured value is compared with its previous slot: objects through
            // changedInstance (identity), callbacks and primitives through changed. Each call
            // consumes a slot, so all of them must run on every composition in the same order,
            // which is why |= is used rather than a short-circuiting ||.
            Outcome outcome = this.$outcome;
            boolean invalid = composer.changedInstance(outcome);
            boolean isEnabled = this.$isEnabled;
            invalid |= composer.changed(isEnabled);
            c4.o1_2 formState = this.$formState;
            invalid |= composer.changedInstance(formState);
            Function0 onDismiss = this.$onDismiss;
            invalid |= composer.changed(onDismiss);
            Function0 onSave = this.$onSave;
            invalid |= composer.changed(onSave);
            int stepIndex = this.$stepIndex;
            invalid |= composer.changed(stepIndex);
            Function1 onNameChange = this.$onNameChange;
            invalid |= composer.changed(onNameChange);
            ProfileEditMode mode = this.$mode;
            // Only the ordinal is compared, so switching to another ProfileEditMode constant
            // rebuilds the grid content and keeping the same constant never does.
            invalid |= composer.changed(mode.ordinal());
            Function1 onSelect = this.$onSelect;
            invalid |= composer.changed(onSelect);
            ContentSlotProvider viewModel = this.$viewModel;
            invalid |= composer.changedInstance(viewModel);
            Function1 onTextChange = this.$onTextChange;
            invalid |= composer.changed(onTextChange);
            Function2 onSubmitAction = this.$onSubmitAction;
            invalid |= composer.changedInstance(onSubmitAction);
            Function1 onDone = this.$onDone;
            invalid |= composer.changed(onDone);
            Function0 onRetry = this.$onRetry;
            invalid |= composer.changed(onRetry);
            Function1 onError = this.$onError;
            invalid |= composer.changed(onError);
            List items = this.$items;
            invalid |= composer.changedInstance(items);
            Function0 onCancel = this.$onCancel;
            invalid |= composer.changed(onCancel);
            Function1 onSavedEmptyAction = this.$onSavedEmptyAction;
            invalid |= composer.changed(onSavedEmptyAction);
            Function1 onSavedItemClick = this.$onSavedItemClick;
            invalid |= composer.changed(onSavedItemClick);
            Function1 onSavedItemEdit = this.$onSavedItemEdit;
            invalid |= composer.changed(onSavedItemEdit);
            Function2 onSavedItemDelete = this.$onSavedItemDelete;
            invalid |= composer.changedInstance(onSavedItemDelete);
            int savedItemContent = this.$savedItemContent;
            invalid |= composer.changed(savedItemContent);
            // Composer.Companion_2.getEmpty() marks a slot that has never been written. When a
            // check above fired or the slot is empty, a new ProfileGridContent is built from the
            // current values and stored; otherwise the earlier object and its captured values are
            // reused. For example, if only stepIndex changes from 0 to 1, invalid becomes true and
            // the new content captures 1.
            Object rememberedGridContent = composer.rememberedValue();
            MutableState<PreviewMagic> previewState = this.$previewState;
            if (invalid || rememberedGridContent == Composer.Companion_2.getEmpty()) {
                rememberedGridContent = new ProfileGridContent(mode, viewModel, onTextChange, onSubmitAction, onDone, onRetry, onError, items, outcome, stepIndex, onNameChange, isEnabled, formState, this.$draftState, onDismiss, onSave, onSelect, previewState, onCancel, onSavedEmptyAction, onSavedItemClick, onSavedItemEdit, onSavedItemDelete, savedItemContent);
                composer.updateRememberedValue(rememberedGridContent);
            }
            // The remembered content is the grid's item builder, with three columns and equal
            // spacing both ways.
            bc_2.a(columns, null, null, null, lineSpacing, itemSpacing, null, false, null, (Function1) rememberedGridContent, composer, 1769472, 0, 926);
            // This closes the outer column, so the overlay below is emitted outside it.
            composer.endNode();
            // The overlay is shown only while previewState holds a non-null PreviewMagic. Reading
            // the state here ties this scope to it, so setting or clearing the value recomposes
            // it.
            if ((PreviewMagic) previewState.getValue() != null) {
                composer.startReplaceGroup(-324162947);
                Function1 function1 = this.$onMagicSelect;
                boolean zChanged = composer.changed(function1);
                Object objRememberedValue = composer.rememberedValue();
                // This callback is rebuilt only when onMagicSelect changes.
                if (zChanged || objRememberedValue == Composer.Companion_2.getEmpty()) {
                    objRememberedValue = new ErrorRetryLambda(function1, previewState, 0);
                    composer.updateRememberedValue(objRememberedValue);
                }
                Function0 errorRetryLambda = (Function0) objRememberedValue;
                // With no key, this callback is created once each time this replace group is
                // entered and is kept while the overlay stays shown. Leaving the group discards
                // it.
                Object objRememberedValue2 = composer.rememberedValue();
                if (objRememberedValue2 == Composer.Companion_2.getEmpty()) {
                    objRememberedValue2 = new MutableStateSetter(previewState, 4);
                    composer.updateRememberedValue(objRememberedValue2);
                }
                q9_2.b(errorRetryLambda, (Function0) objRememberedValue2, composer, 48);
            } else {
                composer.startReplaceGroup(-346111381);
            }
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // The skipped path leaves the previously emitted nodes and remembered values
            // untouched.
            composer.skipToGroupEnd();
        }
    }
}
