package app.chat;

import app.chat.message.ChatMessageAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Trivial adapter: passes the received index, together with a fixed chat message
 * action, to a two-argument callback.
 * Slot A: callback taking action and index; Slot B: chat message action.
 */
public final class IndexedInvokeLambda implements Function1 {

    public final int kind;
    public final Function2 action;
    public final ChatMessageAction argument;

    public IndexedInvokeLambda(Function2 action, ChatMessageAction argument, int kind) {
        this.kind = kind;
        this.action = action;
        this.argument = argument;
    }

    @Override
    public Object invoke(Object index) {
        // A non-Integer index fails the cast, and a null index fails on intValue() before the
        // callback runs.
        Integer arg = (Integer) index;
        arg.intValue();
        return switch (kind) {
            case 0 -> {
                // The callback gets the stored action first and the index second.
                action.invoke(argument, arg);
                yield Unit.INSTANCE;
            }
            default -> {
                action.invoke(argument, arg);
                yield Unit.INSTANCE;
            }
        };
    }
}
