package app.chat.share;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.chat.message.ProcessingState;

/**
 * Receives an index as a Number. Kind 0 forwards it to saveResult and any other kind to
 * shareResult, both with the same state.
 */
public final class ShareOptionCallback implements Function1 {
    public final /* synthetic */ int kind;
    public final AiChatShareFragment fragment;
    public final ProcessingState state;

    public ShareOptionCallback(AiChatShareFragment aiChatShareFragment, ProcessingState processingState, int i) {
        this.kind = i;
        this.fragment = aiChatShareFragment;
        this.state = processingState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // An argument that is not a Number throws ClassCastException.
        int intValue = ((Number) obj).intValue();
        switch (this.kind) {
            case 0:
                this.fragment.getViewModel().saveResult(this.state, intValue);
                return unit;
            default:
                this.fragment.getViewModel().shareResult(this.state, intValue);
                return unit;
        }
    }
}
