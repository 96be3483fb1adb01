/*
 * Zero-argument function holding one receiver and a variant number; invoke passes the receiver to
 * RetainedEffectKt's c, b, d or a for variants 0–3, or to RetainContentPresenceIndicator.a
 * otherwise, and returns that call's result.
 */
package androidx.compose.runtime.retain;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class a_2 implements Function0 {
    public final int variant;
    public final Object receiver;

    public a_2(Object obj, int i) {
        this.variant = i;
        this.receiver = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return RetainedEffectKt.c((Function1) this.receiver);
            case 1:
                return RetainedEffectKt.b((Function1) this.receiver);
            case 2:
                return RetainedEffectKt.d((Function1) this.receiver);
            case 3:
                return RetainedEffectKt.a((Function1) this.receiver);
            // Any variant outside 0–3, negative ones included, casts the receiver to
            // RetainContentPresenceIndicator, so a mismatched pair fails here with
            // ClassCastException.
            default:
                return RetainContentPresenceIndicator.a((RetainContentPresenceIndicator) this.receiver);
        }
    }
}
