/*
 * Writes a fixed value into one MutableState when invoked, and kind chooses the value: null,
 * Boolean.FALSE, Boolean.TRUE, an empty string or a new ChatMessageWrapper around Unit. Kind 20
 * reads the state and returns it instead. Each instance is bound to one state and one action when
 * it is constructed.
 */
package app.chat;

import androidx.compose.runtime.MutableState;

import app.aiprofile.viewmodel.ChatPanelState;
import app.media.ChatMessageWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MutableStateResetter implements Function0 {

    /**
     * Any value outside 0 to 28, negative values included, falls to the default branch and sets
     * Boolean.TRUE.
     */
    public final int kind;
    public final MutableState state;

    public MutableStateResetter(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Cases that write the same value stay separate. Kinds 2, 7 and 12 all set FALSE, and 8
        // through 11 all set TRUE, so editing one case affects only callers built with that
        // number.
        switch (kind) {
            case 0:
                state.setValue(null);
                return Unit.INSTANCE;
            case 1:
                state.setValue(null);
                return Unit.INSTANCE;
            case 2:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                state.setValue(null);
                return Unit.INSTANCE;
            case 4:
                state.setValue(null);
                return Unit.INSTANCE;
            case 5:
                state.setValue(null);
                return Unit.INSTANCE;
            case 6:
                state.setValue(null);
                return Unit.INSTANCE;
            case 7:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 9:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 10:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 11:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 12:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 13:
                state.setValue(null);
                return Unit.INSTANCE;
            case 14:
                state.setValue(null);
                return Unit.INSTANCE;
            case 15:
                state.setValue(null);
                return Unit.INSTANCE;
            case 16:
                state.setValue(null);
                return Unit.INSTANCE;
            case 17:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 18:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 19:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 20:
                // Returns the current value without writing. The cast throws ClassCastException if
                // the state holds anything other than a ChatPanelState, while null passes.
                return (ChatPanelState) state.getValue();
            case 21:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 22:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 23:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 24:
                state.setValue(null);
                return Unit.INSTANCE;
            case 25:
                final Unit unit = Unit.INSTANCE;
                // A new wrapper is made on every call, so repeated invokes store distinct objects
                // rather than reusing one.
                final ChatMessageWrapper wrapper = new ChatMessageWrapper(unit);
                state.setValue(wrapper);
                return unit;
            case 26:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 27:
                state.setValue("");
                return Unit.INSTANCE;
            case 28:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
