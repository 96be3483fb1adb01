package app.agent;

import kotlin.jvm.functions.Function2;

public final class StepBinding {
    public final w10.j_2 function;

    public final NamedStep step;

    /**
     * The cast happens here, so a Function2 of another type fails at construction.
     */
    public StepBinding(Function2 function, NamedStep step) {
        this.function = (w10.j_2) function;
        this.step = step;
    }
}
