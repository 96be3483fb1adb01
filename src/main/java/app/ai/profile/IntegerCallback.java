/*
 * No-argument callback that passes a stored int to a one-argument callback and returns Unit. Every
 * kind branch makes the same call, and the callback's own return value is dropped.
 */
package app.ai.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IntegerCallback implements Function0 {
    public final int value;
    public final Function1 callback;
    public final int kind;

    public IntegerCallback(int value, int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        int arg = this.value;
        switch (this.kind) {
            case 0: {
                // The int is boxed to an Integer when it is handed to the Function1.
                this.callback.invoke(arg);
                return Unit.INSTANCE;
            }
            case 1: {
                this.callback.invoke(arg);
                return Unit.INSTANCE;
            }
            case 2: {
                this.callback.invoke(arg);
                return Unit.INSTANCE;
            }
            default: {
                this.callback.invoke(arg);
                return Unit.INSTANCE;
            }
        }
    }
}
