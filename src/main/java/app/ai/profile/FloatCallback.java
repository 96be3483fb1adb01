/*
 * Receives a Float and publishes it as a new GenerationProgress on the owning AiProfileViewModel's
 * generationProgressFlow, then returns Unit. All three kind branches do the same steps, so kind
 * does not change the result.
 */
package app.ai.profile;

import app.generation.state.GenerationProgress;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import v20.d2_2;

public final class FloatCallback implements Function1 {
    public final AiProfileViewModel owner;
    public final int kind;

    public FloatCallback(AiProfileViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object arg) {
        // Unboxing throws if the argument is null or not a Float. The value is stored as given,
        // with no clamping.
        float value = (Float) arg;
        switch (this.kind) {
            case 0: {
                d2_2 flow = this.owner.generationProgressFlow;
                GenerationProgress state = new GenerationProgress(value);
                // getClass acts as a null check on the flow field, throwing NullPointerException
                // before setValue is reached.
                flow.getClass();
                flow.setValue(state);
                return Unit.INSTANCE;
            }
            case 1: {
                d2_2 flow = this.owner.generationProgressFlow;
                GenerationProgress state = new GenerationProgress(value);
                flow.getClass();
                flow.setValue(state);
                return Unit.INSTANCE;
            }
            default: {
                d2_2 flow = this.owner.generationProgressFlow;
                GenerationProgress state = new GenerationProgress(value);
                flow.getClass();
                flow.setValue(state);
                return Unit.INSTANCE;
            }
        }
    }
}
