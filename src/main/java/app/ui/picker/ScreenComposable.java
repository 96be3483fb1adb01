/*
 * Captures the arguments of one of two composable calls so Compose can replay it on recomposition.
 * The constructor taking a MagicMenuState sets lambdaId 1 and replays a0_2.a; the one taking a
 * CustomStyleUiState sets 0 and replays FinetuneButtons. The Object and function fields are shared
 * by both variants, and invoke casts them back to whatever its constructor stored, so a field's
 * type depends on which constructor ran. Both branches pass two change-flag words and set bit 0
 * only on the first.
 */
package app.ui.picker;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.aiprofile.AiProfileLabelState;
import app.core.PickerScreenFragmentKt;
import app.domain.entities.MagicItem;
import app.viewer.BarcodeSpec;
import app.viewer.MagicMenuState;
import app.viewer.MessageTextParams;
import app.viewer.ScanResult;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenComposable implements Function2 {

    public final Function0 $onCancel;

    public final Function0 $onClick;

    public final Function0 $onConfirm;

    public final Function0 $onDismiss;

    public final Function0 $onLongClick;

    public final Function1 $onPrimaryAction;

    public final Function1 $onSecondaryAction;

    /**
     * Written only by the constructors: 0 for FinetuneButtons, 1 for the menu call.
     */
    public final int lambdaId;

    /**
     * First change-flag word; invoke ORs in bit 0 before updateChangedFlags.
     */
    public final int $$changed;

    /**
     * Second change-flag word, run through updateChangedFlags with no extra bits.
     */
    public final int $$changed1;

    public final boolean $enabled;

    // Modifier for the menu variant, composable content for the buttons variant
    public final Object $decoration;

    public final MagicItem $item;

    /**
     * CustomStyleUiState for id 0, MagicMenuState for id 1. $model, $content, $text and $options
     * likewise hold AiProfileLabelState, List, String and PickerUiState, or ScanResult,
     * BarcodeSpec, MessageTextParams and a Function1.
     */
    public final Object $uiState;

    public final Object $model;

    public final Object $content;

    public final Object $text;

    public final Object $options;

    /**
     * Holds a Function0 for id 0 and a Function1 for id 1.
     */
    public final p10.Function $onAction;

    public ScreenComposable(MagicItem magicItem, MagicMenuState magicMenuState, ScanResult scanResult, BarcodeSpec barcodeSpec, MessageTextParams messageTextParams, boolean z, Function0 function0, Function0 function02, Function1 function1, Function1 function12, Function1 function13, Function0 function03, Function0 function04, Function0 function05, Function1 function14, Modifier modifier, int i, int i2) {
        // Here $options and $onAction receive Function1 callbacks and $decoration the Modifier.
        this.lambdaId = 1;
        this.$item = magicItem;
        this.$uiState = magicMenuState;
        this.$model = scanResult;
        this.$content = barcodeSpec;
        this.$text = messageTextParams;
        this.$enabled = z;
        this.$onClick = function0;
        this.$onLongClick = function02;
        this.$onPrimaryAction = function1;
        this.$onSecondaryAction = function12;
        this.$options = function13;
        this.$onConfirm = function03;
        this.$onCancel = function04;
        this.$onDismiss = function05;
        this.$onAction = function14;
        this.$decoration = modifier;
        this.$$changed = i;
        this.$$changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.lambdaId) {
            case 0:
                CustomStyleUiState customStyleUiState = (CustomStyleUiState) this.$uiState;
                AiProfileLabelState aiProfileLabelState = (AiProfileLabelState) this.$model;
                List list = (List) this.$content;
                String str = (String) this.$text;
                PickerUiState pickerUiState = (PickerUiState) this.$options;
                // For id 0, $decoration holds a Function2, passed between $onPrimaryAction and
                // $onSecondaryAction.
                Function2 function2 = (Function2) this.$decoration;
                Function0 function0 = (Function0) this.$onAction;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
                // Arguments go out in the same order the constructor took them, so the field names
                // mark slots rather than each callback's role.
                PickerScreenFragmentKt.FinetuneButtons(this.$item, this.$enabled, customStyleUiState, aiProfileLabelState, list, str, pickerUiState, this.$onClick, this.$onPrimaryAction, function2, this.$onSecondaryAction, this.$onLongClick, this.$onConfirm, this.$onCancel, this.$onDismiss, function0, composer, changedFlags, changedFlags1);
                return Unit.INSTANCE;
            default:
                MagicMenuState magicMenuState = (MagicMenuState) this.$uiState;
                ScanResult scanResult = (ScanResult) this.$model;
                BarcodeSpec barcodeSpec = (BarcodeSpec) this.$content;
                MessageTextParams messageTextParams = (MessageTextParams) this.$text;
                Function1 function1 = (Function1) this.$options;
                Function1 function12 = (Function1) this.$onAction;
                Modifier modifier = (Modifier) this.$decoration;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
                // Arguments again follow the menu constructor's order exactly.
                com.google.android.gms.internal.mlkit_vision_face_bundled.a0_2.a(this.$item, magicMenuState, scanResult, barcodeSpec, messageTextParams, this.$enabled, this.$onClick, this.$onLongClick, this.$onPrimaryAction, this.$onSecondaryAction, function1, this.$onConfirm, this.$onCancel, this.$onDismiss, function12, modifier, composer2, changedFlags2, changedFlags3);
                return Unit.INSTANCE;
        }
    }

    public ScreenComposable(MagicItem magicItem, boolean z, CustomStyleUiState customStyleUiState, AiProfileLabelState aiProfileLabelState, List list, String str, PickerUiState pickerUiState, Function0 function0, Function1 function1, Function2 function2, Function1 function12, Function0 function03, Function0 function04, Function0 function05, Function0 function06, Function0 function07, int i, int i2) {
        this.lambdaId = 0;
        this.$item = magicItem;
        this.$enabled = z;
        this.$uiState = customStyleUiState;
        this.$model = aiProfileLabelState;
        this.$content = list;
        this.$text = str;
        this.$options = pickerUiState;
        this.$onClick = function0;
        this.$onPrimaryAction = function1;
        this.$decoration = function2;
        this.$onSecondaryAction = function12;
        this.$onLongClick = function03;
        this.$onConfirm = function04;
        this.$onCancel = function05;
        this.$onDismiss = function06;
        this.$onAction = function07;
        this.$$changed = i;
        this.$$changed1 = i2;
    }
}
