/*
 * Restart lambda that calls a text message composable again for a stored
 * MessageContent$TextContent. Kind 0 draws AssistantTextMessage, and any other kind draws
 * UserMessages.UserTextMessage.
 */
package app.chat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.chat.components.AssistantMessagesKt;
import app.chat.components.UserMessages;
import app.domain.entities.MessageContent$TextContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextContentComposable implements Function2 {
    public final MessageContent$TextContent content;
    public final int changed;
    public final int kind;

    public TextContentComposable(MessageContent$TextContent messageContent, int i, int i2) {
        this.kind = i2;
        this.content = messageContent;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The int argument is unboxed and discarded before the switch. Both branches pass the
        // saved changed flags with bit 0 set through updateChangedFlags.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                AssistantMessagesKt.AssistantTextMessage(this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                UserMessages.UserTextMessage(this.content, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
