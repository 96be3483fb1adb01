/*
 * Wraps a one-argument function and a fixed ChatMessageAction into a no-argument callback that
 * hands that state to the function and returns Unit. The kind value picks a switch branch but does
 * not change the result.
 */
package app.chat;

import app.chat.message.ChatMessageAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ArgumentInvokeAction implements Function0 {
    public final int kind;
    public final Function1 action;
    public final ChatMessageAction state;

    public ArgumentInvokeAction(Function1 function1, ChatMessageAction state, int i) {
        this.kind = i;
        this.action = function1;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Cases 0, 1 and 2 and the default for any other value all make the same call, so kind
        // only tells instances apart.
        switch (this.kind) {
            case 0:
                this.action.invoke(this.state);
                return Unit.INSTANCE;
            case 1:
                this.action.invoke(this.state);
                return Unit.INSTANCE;
            case 2:
                this.action.invoke(this.state);
                return Unit.INSTANCE;
            default:
                this.action.invoke(this.state);
                return Unit.INSTANCE;
        }
    }
}
