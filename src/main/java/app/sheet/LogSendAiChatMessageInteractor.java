package app.sheet;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The scaffold's main content slot (selector 3): draws the content with the padding the layout measured. */
public final class LogSendAiChatMessageInteractor implements Function2 {
    private final int selector;
    private final Function3 content;
    private final MutableStateHolder padding;

    public LogSendAiChatMessageInteractor(int selector, Function3 content, MutableStateHolder padding) {
        this.selector = selector;
        this.content = content;
        this.padding = padding;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (c.shouldExecute(((Integer) changed & 3) != 2, (Integer) changed & 1)) {
            content.invoke(padding, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
