package app.sheet;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A scaffold slot (top bar 6, snackbar 5, FAB 4, bottom bar 3) wrapped for ScaffoldLayout's subcomposition: draws the slot. */
public final class AiChatFragment implements Function2 {
    private final Function2 slot;
    private final int selector;

    public AiChatFragment(Function2 slot, int selector) {
        this.slot = slot;
        this.selector = selector;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (c.shouldExecute(((Integer) changed & 3) != 2, (Integer) changed & 1)) {
            slot.invoke(c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
