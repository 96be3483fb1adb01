/*
 * Turns a one-argument function and a fixed argument into a no-argument callback: invoking it
 * calls the stored function with the stored scope and returns Unit.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.analytics.events.StoryBoardAdsBuilderInput;

public final class CallbackAction implements Function0 {
    public final int classId;
    public final Function1 initial;
    public final StoryBoardAdsBuilderInput scope;

    public CallbackAction(Function1 function1, StoryBoardAdsBuilderInput storyBoardAdsBuilderInput, int i) {
        this.classId = i;
        this.initial = function1;
        this.scope = storyBoardAdsBuilderInput;
    }

    @Override
    public final Object invoke() {
        // The selector changes nothing here; case 0 and every other value make the same call.
        switch (this.classId) {
            case 0:
                this.initial.invoke(this.scope);
                return Unit.INSTANCE;
            default:
                this.initial.invoke(this.scope);
                return Unit.INSTANCE;
        }
    }
}
