/*
 * Captures every argument of one PhotoButtons call plus its change flags, so Compose can repeat
 * the call when that scope recomposes. invoke takes the Composer and an Int it does not use, then
 * replays PhotoButtons with the stored values.
 */
package app.ui.picker;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.core.PickerScreenFragmentKt;
import app.domain.entities.MagicItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ItemPanelComposable implements Function2 {

    public final Function0 $onFirst;

    public final Function0 $onFourth;

    public final Function0 $onSecond;

    public final Function0 $onThird;

    /**
     * Change flags of the original call; invoke ORs in bit 0 before passing them through
     * updateChangedFlags.
     */
    public final int $$changed;

    public final boolean $enabled;

    public final boolean $hasItems;

    public final MagicItem $item;

    public final CustomStyleUiState $state;

    public final int $style;

    public ItemPanelComposable(MagicItem magicItem, CustomStyleUiState customStyleUiState, boolean z, boolean z2, int i, Function0 function0, Function0 function02, Function0 function03, Function0 function04, int i2) {
        this.$item = magicItem;
        this.$state = customStyleUiState;
        this.$hasItems = z;
        this.$enabled = z2;
        this.$style = i;
        this.$onFirst = function0;
        this.$onSecond = function02;
        this.$onThird = function03;
        this.$onFourth = function04;
        this.$$changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        PickerScreenFragmentKt.PhotoButtons(this.$item, this.$state, this.$hasItems, this.$enabled, this.$style, this.$onFirst, this.$onSecond, this.$onThird, this.$onFourth, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
