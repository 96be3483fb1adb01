/*
 * Zero-argument callback that forwards a fixed ChatUiSource to a one-argument callback, for places
 * where a click handler takes no parameters. Both kind values lead to the same call,
 * callback.invoke(page), and return Unit.
 */
package app.chat;

import app.chat.message.ChatUiSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InvokeWithPage implements Function0 {
    public final int kind;
    public final ChatUiSource page;

    public final Function1<ChatUiSource, Unit> callback;

    @Override
    public final Unit invoke() {
        if (this.kind != 0) {
            return invoke$lambda$1(this.callback, this.page);
        }
        return invoke$lambda$0(this.callback, this.page);
    }

    /**
     * Argument order is callback, page, kind; any nonzero kind takes the second helper, which
     * behaves identically.
     */
    public InvokeWithPage(Function1 function1, ChatUiSource pageUiSource, int kind) {
        this.kind = kind;
        this.callback = function1;
        this.page = pageUiSource;
    }

    private static final Unit invoke$lambda$0(Function1 function1, ChatUiSource pageUiSource) {
        function1.invoke(pageUiSource);
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$1(Function1 function1, ChatUiSource pageUiSource) {
        function1.invoke(pageUiSource);
        return Unit.INSTANCE;
    }
}
