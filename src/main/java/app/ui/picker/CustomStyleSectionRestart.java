/*
 * Holds every argument of one PickerScreens.CustomStyleSection call so that call can be run again
 * later with a new Composer. Each invoke replays the same captured values and returns Unit. The
 * fields are final and set once in the constructor, so every replay sees exactly the values of the
 * first call. Only the two change masks are adjusted before reuse, through updateChangedFlags.
 */
package app.ui.picker;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.domain.entities.MagicItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import pickerui.PickerScreens;

public final class CustomStyleSectionRestart implements Function2 {
    public final MagicItem item;
    public final CustomStyleUiState state;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final int firstCount;
    public final int secondCount;
    public final Function0 onFirstAction;
    public final Function0 onSecondAction;
    public final Function0 onThirdAction;
    public final Function0 onFourthAction;
    public final Function0 onFifthAction;
    /**
     * The change masks are split over two ints because CustomStyleSection takes two mask
     * arguments, and each one is passed back in its own slot.
     */
    public final int changed;
    public final int changed1;

    /**
     * Stores each argument as given, with no copying or null checks, so the callbacks and the
     * state object are shared with the caller.
     */
    public CustomStyleSectionRestart(MagicItem item, CustomStyleUiState state, boolean primaryFlag,
            boolean secondaryFlag, int firstCount, int secondCount, Function0 onFirstAction, Function0 onSecondAction,
            Function0 onThirdAction, Function0 onFourthAction, Function0 onFifthAction, int changed, int changed1) {
        this.item = item;
        this.state = state;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.firstCount = firstCount;
        this.secondCount = secondCount;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
        this.onFourthAction = onFourthAction;
        this.onFifthAction = onFifthAction;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The first argument must be a Composer or the cast throws; the second argument is never
        // read.
        Composer composer = (Composer) o;
        // Bit 1 forces the restarted call to recompose.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // Only the first mask gets the forced bit; the second is passed through updateChangedFlags
        // unchanged.
        int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(changed1);
        // The argument order must match CustomStyleSection's parameters exactly; the five
        // callbacks share the type Function0, so swapping two of them would still compile but
        // would wire the wrong actions.
        PickerScreens.CustomStyleSection(item, state, primaryFlag, secondaryFlag, firstCount, secondCount,
                onFirstAction, onSecondAction, onThirdAction, onFourthAction, onFifthAction, composer,
                updateChangedFlags, updateChangedFlags1);
        return Unit.INSTANCE;
    }
}
