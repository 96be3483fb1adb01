/*
 * Acts as a re-entry point for the profile screen. It holds every argument of one profileScreen
 * call plus three changed-flag words, and when invoked with a composer it makes that same call
 * again. Nothing is computed here: values pass through unchanged, and only the flag words are
 * refreshed before use.
 */
package app.ui.compose3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.core.ProfileScreenComponents;
import app.ui.magic.ContentSlotProvider;
import media.Outcome;

public final class ProfileScreenHost implements Function2 {
    public final Outcome $outcome;
    public final ProfileEditMode $mode;
    public final boolean $isEnabled;
    public final boolean $isSubmitting;
    public final int $savedItemContent;
    public final ContentSlotProvider $viewModel;
    public final int $stepIndex;
    public final List $items;
    public final Function0 $onDismiss;
    public final Function0 $onSave;
    public final Function0 $onRetry;
    public final Function0 $onCancel;
    public final Function0 $onSubmit;
    public final Function1 $onMagicSelect;
    public final Function1 $onNameChange;
    public final Function1 $onSelect;
    public final Function2 $onSubmitAction;
    public final Function1 $onTextChange;
    public final Function1 $onDone;
    public final Function1 $onError;
    public final Function1 $onSavedEmptyAction;
    public final Function1 $onSavedItemClick;
    public final Function2 $onSavedItemDelete;
    public final Function1 $onSavedItemEdit;
    public final Function0 $onBack;
    public final Function0 $onConfirm;
    /**
     * This and the next two fields are flag words from the earlier call; they are passed back in
     * the same slot order they came from.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$dirty;

    /**
     * Arguments map onto fields purely by position. The three trailing ints go to $$changed,
     * $$dirty and $$changed1 in that order, so any change in parameter order has to be matched at
     * every caller.
     */
    public ProfileScreenHost(Outcome outcome, ProfileEditMode profileEditMode, boolean isEnabled, boolean isSubmitting, int savedItemContent, ContentSlotProvider contentSlotProvider, int stepIndex, List list, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function1 function1, Function1 function12, Function1 function13, Function2 function2, Function1 function14, Function1 function15, Function1 function16, Function1 function17, Function1 function18, Function2 function22, Function1 function19, Function0 function06, Function0 function07, int i, int i2, int i3) {
        this.$outcome = outcome;
        this.$mode = profileEditMode;
        this.$isEnabled = isEnabled;
        this.$isSubmitting = isSubmitting;
        this.$savedItemContent = savedItemContent;
        this.$viewModel = contentSlotProvider;
        this.$stepIndex = stepIndex;
        this.$items = list;
        this.$onDismiss = function0;
        this.$onSave = function02;
        this.$onRetry = function03;
        this.$onCancel = function04;
        this.$onSubmit = function05;
        this.$onMagicSelect = function1;
        this.$onNameChange = function12;
        this.$onSelect = function13;
        this.$onSubmitAction = function2;
        this.$onTextChange = function14;
        this.$onDone = function15;
        this.$onError = function16;
        this.$onSavedEmptyAction = function17;
        this.$onSavedItemClick = function18;
        this.$onSavedItemDelete = function22;
        this.$onSavedItemEdit = function19;
        this.$onBack = function06;
        this.$onConfirm = function07;
        this.$$changed = i;
        this.$$dirty = i2;
        this.$$changed1 = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The casts require a Composer and a boxed Integer, and a null second argument throws on
        // unboxing; Unit is returned because nothing is produced.
        invoke((Composer) obj, ((Integer) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The incoming int is ignored, and the flags come from the fields instead. Bit 0 is set on
        // the first word, the force bit in Compose's changed-flag convention, and each word passes
        // through updateChangedFlags first. The argument list follows profileScreen's order, which
        // puts onSavedItemDelete before onSavedItemEdit.
        ProfileScreenComponents.profileScreen(this.$outcome, this.$mode, this.$isEnabled, this.$isSubmitting, this.$savedItemContent, this.$viewModel, this.$stepIndex, this.$items, this.$onDismiss, this.$onSave, this.$onRetry, this.$onCancel, this.$onSubmit, this.$onMagicSelect, this.$onNameChange, this.$onSelect, this.$onSubmitAction, this.$onTextChange, this.$onDone, this.$onError, this.$onSavedEmptyAction, this.$onSavedItemClick, this.$onSavedItemDelete, this.$onSavedItemEdit, this.$onBack, this.$onConfirm, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$dirty), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1));
    }
}
