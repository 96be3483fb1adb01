/*
 * No-argument wrapper that calls a stored callback and returns a value chosen by kind. Most kinds
 * return Unit, kinds 11 and 12 return Boolean.TRUE, and kinds 13 and 14 return the callback's
 * numeric result clamped to 0 to 1. The callback is called exactly once on every path.
 */
package app.ai.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitCallback implements Function0 {
    public final Function0 callback;
    public final int kind;

    public UnitCallback(int kind, Function0 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 10, 15 to 21 and any value outside 0 to 21 all drop the callback's result and
        // return Unit.
        switch (this.kind) {
            case 0: {
                this.callback.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                this.callback.invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                this.callback.invoke();
                return Unit.INSTANCE;
            }
            case 3: {
                this.callback.invoke();
                return Unit.INSTANCE;
            }
            case 4: {
                this.callback.invoke();
                return Unit.INSTANCE;
            }
            case 5: {
                this.callback.invoke();
                return Unit.INSTANCE;
            }
            case 6: {
                this.callback.invoke();
                return Unit.INSTANCE;
            }
            case 7: {
                this.callback.invoke();
                return Unit.INSTANCE;
            }
            case 8: {
                this.callback.invoke();
                return Unit.INSTANCE;
            }
            case 9: {
                this.callback.invoke();
                return Unit.INSTANCE;
            }
            case 10: {
                this.callback.invoke();
                return Unit.INSTANCE;
            }
            case 11: {
                // TRUE is returned whatever the callback gave back.
                this.callback.invoke();
                return Boolean.TRUE;
            }
            case 12: {
                this.callback.invoke();
                return Boolean.TRUE;
            }
            case 13: {
                // The callback must return a Number, or a ClassCastException is thrown. Example:
                // -0.3 gives 0.0, 0.4 stays 0.4 and 1.7 gives 1.0. NaN fails both comparisons and
                // is returned unchanged.
                float value = ((Number) this.callback.invoke()).floatValue();
                if (value < 0.0f) {
                    value = 0.0f;
                }
                return value > 1.0f ? 1.0f : value;
            }
            case 14: {
                float value = ((Number) this.callback.invoke()).floatValue();
                if (value < 0.0f) {
                    value = 0.0f;
                }
                return value > 1.0f ? 1.0f : value;
            }
            case 15: {
                this.callback.invoke();
                return Unit.INSTANCE;
            }
            case 16: {
                this.callback.invoke();
                return Unit.INSTANCE;
            }
            case 17: {
                this.callback.invoke();
                return Unit.INSTANCE;
            }
            case 18: {
                this.callback.invoke();
                return Unit.INSTANCE;
            }
            case 19: {
                this.callback.invoke();
                return Unit.INSTANCE;
            }
            case 20: {
                this.callback.invoke();
                return Unit.INSTANCE;
            }
            case 21: {
                this.callback.invoke();
                return Unit.INSTANCE;
            }
            default: {
                this.callback.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
