/*
 * Holds every argument of one PickerScreens.MagicPickerScreen call, including both UI state
 * objects, the entry list and all the callbacks, so the call can be replayed later with a new
 * Composer. Each invoke passes the same captured values back in the same order and returns Unit.
 * Nothing is recomputed between replays: a state change shows up only if the caller creates a new
 * instance of this class with new values. The three change masks are adjusted through
 * updateChangedFlags before each replay, and only the first one gets the forced bit.
 */
package app.ui.picker;

import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.domain.entities.MagicItem;

import inputs.InputState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import pickeroptions.PickerOptions;

import pickerui.PickerScreens;

public final class MagicPickerScreenRestart implements Function2 {
    public final String title;
    public final Uri imageUri;
    public final MagicItem item;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final String subtitle;
    /**
     * The PickerUiState whose flags and prices drive the screen's buttons, as the caller passed
     * it.
     */
    public final PickerUiState buttonsState;
    public final CustomStyleUiState customStyleState;
    public final PickerOptions options;
    /**
     * A raw List, held by reference; the screen sees any later changes the caller makes to it.
     */
    public final List entries;
    public final InputState firstInput;
    public final InputState secondInput;
    public final Function0 onFirstAction;
    public final Function0 onSecondAction;
    public final Function0 onThirdAction;
    public final Function1 onFirstChange;
    public final Function1 onSecondChange;
    public final Function2 onFirstPairChange;
    public final Function0 onFourthAction;
    public final Function0 onFifthAction;
    public final Function0 onSixthAction;
    public final Function0 onSeventhAction;
    public final Function0 onEighthAction;
    public final Function0 onNinthAction;
    public final Function0 onTenthAction;
    public final Function2 onSecondPairChange;
    public final Function0 onEleventhAction;
    public final Function0 onTwelfthAction;
    public final Modifier modifier;
    /**
     * Three mask ints, because MagicPickerScreen takes three mask arguments, one per group of
     * parameters.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;

    /**
     * Stores every reference as given, with no copy or null check; the list, the input states and
     * the callbacks are shared with the caller for as long as this object lives.
     */
    public MagicPickerScreenRestart(String title, Uri imageUri, MagicItem item, boolean primaryFlag,
            boolean secondaryFlag, String subtitle, PickerUiState buttonsState,
            CustomStyleUiState customStyleState, PickerOptions options, List entries, InputState firstInput,
            InputState secondInput, Function0 onFirstAction, Function0 onSecondAction, Function0 onThirdAction,
            Function1 onFirstChange, Function1 onSecondChange, Function2 onFirstPairChange, Function0 onFourthAction,
            Function0 onFifthAction, Function0 onSixthAction, Function0 onSeventhAction, Function0 onEighthAction,
            Function0 onNinthAction, Function0 onTenthAction, Function2 onSecondPairChange,
            Function0 onEleventhAction, Function0 onTwelfthAction, Modifier modifier, int changed, int changed1,
            int changed2) {
        this.title = title;
        this.imageUri = imageUri;
        this.item = item;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.subtitle = subtitle;
        this.buttonsState = buttonsState;
        this.customStyleState = customStyleState;
        this.options = options;
        this.entries = entries;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
        this.onFirstChange = onFirstChange;
        this.onSecondChange = onSecondChange;
        this.onFirstPairChange = onFirstPairChange;
        this.onFourthAction = onFourthAction;
        this.onFifthAction = onFifthAction;
        this.onSixthAction = onSixthAction;
        this.onSeventhAction = onSeventhAction;
        this.onEighthAction = onEighthAction;
        this.onNinthAction = onNinthAction;
        this.onTenthAction = onTenthAction;
        this.onSecondPairChange = onSecondPairChange;
        this.onEleventhAction = onEleventhAction;
        this.onTwelfthAction = onTwelfthAction;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The first argument must be a Composer; the second is not read.
        Composer composer = (Composer) o;
        // Bit 1 forces the restarted call to recompose.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // The second and third masks get no forced bit and go through updateChangedFlags as they
        // are.
        int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(changed1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changed2);
        // The order here must match MagicPickerScreen's parameters exactly. Many callbacks share
        // the type Function0 and two share Function2, so a swapped pair would compile but connect
        // the wrong handler. When a parameter is added, both the field list and this call have to
        // change.
        PickerScreens.MagicPickerScreen(title, imageUri, item, primaryFlag, secondaryFlag, subtitle, buttonsState,
                customStyleState, options, entries, firstInput, secondInput, onFirstAction, onSecondAction,
                onThirdAction, onFirstChange, onSecondChange, onFirstPairChange, onFourthAction, onFifthAction,
                onSixthAction, onSeventhAction, onEighthAction, onNinthAction, onTenthAction, onSecondPairChange,
                onEleventhAction, onTwelfthAction, modifier, composer, updateChangedFlags, updateChangedFlags1,
                updateChangedFlags2);
        // Unit is returned because the Function2 contract needs a value and the call produces
        // none.
        return Unit.INSTANCE;
    }
}
