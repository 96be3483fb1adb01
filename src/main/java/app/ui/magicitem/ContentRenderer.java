/*
 * A Compose callback taking a Composer and an Int that replays one of two composable calls,
 * CreateStyleContent or TabRow, with arguments captured at construction. Each constructor fixes
 * variant to 0 or 1 and spreads its arguments over shared Object and Function fields. invoke casts
 * them back to the types that constructor stored and recomputes the changed flags before making
 * the call. The fields therefore mean different things in each variant.
 */
package app.ui.magicitem;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.core.CreateStyleKt;
import app.domain.entities.MagicItem;
import app.sheet.TabRowKt;
import app.sheet.TabRowState;
import app.sheet.WeightScopeImpl;
import app.ui.picker.CustomStyleUiState;
import app.ui.picker.PickerUiState;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import layout.ContentPadding;

import palette.ContainerColors;

import theme.Colors;

public final class ContentRenderer implements Function2 {
    /**
     * Only the constructors set this, to 0 or 1; invoke treats any value other than 0 as the
     * TabRow branch.
     */
    public final int variant;
    public final Object subject;
    public final boolean firstFlag;
    public final Function0 action;
    public final Modifier modifier;
    /**
     * These hold the Compose change bitmasks captured with the call; each invoke passes them back
     * through updateChangedFlags.
     */
    public final int changed;
    public final int changed1;
    public final boolean secondFlag;
    public final Object firstState;
    public final Object secondState;
    public final Object firstValue;
    public final Object secondValue;
    public final Function firstContent;
    public final Function secondContent;

    /**
     * For CreateStyleContent: firstState takes the CustomStyleUiState, secondState the
     * PickerUiState, and the four Function0 values fill firstValue, secondValue, firstContent and
     * secondContent.
     */
    public ContentRenderer(MagicItem magicItem, boolean firstFlag, boolean secondFlag, CustomStyleUiState customStyleUiState, PickerUiState pickerUiState, Function0 action, Function0 firstValue, Function0 secondValue, Function0 firstContent, Function0 secondContent, Modifier modifier, int changed, int changed1) {
        this.variant = 0;
        this.subject = magicItem;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstState = customStyleUiState;
        this.secondState = pickerUiState;
        this.action = action;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * For TabRow: firstState takes the ContainerColors, secondState the TabRowState, firstValue
     * the Colors and secondValue the ContentPadding; the two Function2 bodies fill the content
     * fields.
     */
    public ContentRenderer(WeightScopeImpl weightScopeImpl, boolean firstFlag, Function0 action, ContainerColors containerColors, Modifier modifier, boolean secondFlag, TabRowState tabRowState, Colors colors, ContentPadding contentPadding, Function2 firstContent, Function2 secondContent, int changed, int changed1) {
        this.variant = 1;
        this.subject = weightScopeImpl;
        this.firstFlag = firstFlag;
        this.action = action;
        this.firstState = containerColors;
        this.modifier = modifier;
        this.secondFlag = secondFlag;
        this.secondState = tabRowState;
        this.firstValue = colors;
        this.secondValue = contentPadding;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                // These casts match what the first constructor stored; a field of another type
                // would throw ClassCastException here.
                MagicItem magicItem = (MagicItem) this.subject;
                CustomStyleUiState customStyleUiState = (CustomStyleUiState) this.firstState;
                PickerUiState pickerUiState = (PickerUiState) this.secondState;
                Function0 firstValue = (Function0) this.firstValue;
                Function0 secondValue = (Function0) this.secondValue;
                Function0 firstContent = (Function0) this.firstContent;
                Function0 secondContent = (Function0) this.secondContent;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // ORing in 1 sets the lowest bit, which Compose reads as forcing this call, before
                // updateChangedFlags adjusts the mask; for example, changed 0b100 becomes 0b101.
                // changed1 goes through without it, and the Int argument is only cast and
                // null-checked.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
                CreateStyleKt.CreateStyleContent(magicItem, this.firstFlag, this.secondFlag, customStyleUiState, pickerUiState, this.action, firstValue, secondValue, firstContent, secondContent, this.modifier, composer, changedFlags, changedFlags1);
                return Unit.INSTANCE;
            }
            default: {
                // Variant 1 lands here; the casts match what the second constructor stored.
                WeightScopeImpl weightScopeImpl = (WeightScopeImpl) this.subject;
                ContainerColors containerColors = (ContainerColors) this.firstState;
                TabRowState tabRowState = (TabRowState) this.secondState;
                Colors colors = (Colors) this.firstValue;
                ContentPadding contentPadding = (ContentPadding) this.secondValue;
                Function2 firstContent = (Function2) this.firstContent;
                Function2 secondContent = (Function2) this.secondContent;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Same flag handling as the first branch: changed gets its low bit set, changed1
                // does not.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
                TabRowKt.TabRow(weightScopeImpl, this.firstFlag, this.action, containerColors, this.modifier, this.secondFlag, tabRowState, colors, contentPadding, firstContent, secondContent, composer, changedFlags, changedFlags1);
                return Unit.INSTANCE;
            }
        }
    }
}
