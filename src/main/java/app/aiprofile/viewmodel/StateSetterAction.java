/*
 * Acts as a no-argument callback bound to one MutableState, where caseIndex fixes a single action.
 * Most indexes write Boolean.TRUE or Boolean.FALSE into the state, and several delegate to
 * PickerScreenFragmentKt.setBooleanState. Index 12 instead reads the state as a List and returns
 * it. DailyShotContent remembers one instance with index 2, so the same callback that writes true
 * into showDialog survives recomposition.
 */
package app.aiprofile.viewmodel;

import androidx.compose.runtime.MutableState;

import app.core.PickerScreenFragmentKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateSetterAction implements Function0 {
    // Selects which value is written to or read from the state.
    public final int caseIndex;
    /**
     * Must be non-null for every index except 12, since those cases call it without a check.
     */
    public final MutableState state;

    public StateSetterAction(MutableState state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // Direct writes: indexes 0, 1, 5, 8, 9, 11, 14, 15, 17, 19, 20 and 21 store false,
                // and 2, 3, 4, 6, 7, 10, 13, 16 and 28 store true.
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 8:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 9:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 10:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 11:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 12:
                MutableState mutableState = this.state;
                // Only this index returns something other than Unit: the state's value cast to
                // List, or null when no state was given. A non-List value fails with
                // ClassCastException.
                return mutableState != null ? (List) mutableState.getValue() : null;
            case 13:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 14:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 15:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 16:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 17:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 18:
                // Indexes 18 and 22 to 27 go through setBooleanState with true rather than calling
                // setValue directly.
                PickerScreenFragmentKt.setBooleanState(this.state, true);
                return Unit.INSTANCE;
            case 19:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 20:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 21:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 22:
                PickerScreenFragmentKt.setBooleanState(this.state, true);
                return Unit.INSTANCE;
            case 23:
                PickerScreenFragmentKt.setBooleanState(this.state, true);
                return Unit.INSTANCE;
            case 24:
                PickerScreenFragmentKt.setBooleanState(this.state, true);
                return Unit.INSTANCE;
            case 25:
                PickerScreenFragmentKt.setBooleanState(this.state, true);
                return Unit.INSTANCE;
            case 26:
                PickerScreenFragmentKt.setBooleanState(this.state, true);
                return Unit.INSTANCE;
            case 27:
                PickerScreenFragmentKt.setBooleanState(this.state, true);
                return Unit.INSTANCE;
            case 28:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                // Any index not listed, including negatives and values above 28, passes false to
                // setBooleanState.
                PickerScreenFragmentKt.setBooleanState(this.state, false);
                return Unit.INSTANCE;
        }
    }
}
