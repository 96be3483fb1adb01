/*
 * Acts as a no-argument callback that builds a request with fa_2.a and passes it to the stored
 * listener's a method, returning Unit. Indexes 0 to 3 all build from i.d_2.a and behave
 * identically. Any other index builds from i.e_2.a.
 */
package app.aiprofile.viewmodel;

import app.core.fa_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SendEventAction implements Function0 {
    // Selects which media type request is launched.
    public final int caseIndex;
    /**
     * Receives every request built here. It must be non-null, since each case calls it without a
     * check.
     */
    public final h.c_2 listener;

    public SendEventAction(h.c_2 listener, int caseIndex) {
        this.caseIndex = caseIndex;
        this.listener = listener;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                h.l launchRequest = fa_2.a(i.d_2.a);
                this.listener.a(launchRequest);
                return Unit.INSTANCE;
            case 1:
                h.l launchRequest2 = fa_2.a(i.d_2.a);
                this.listener.a(launchRequest2);
                return Unit.INSTANCE;
            case 2:
                h.l launchRequest3 = fa_2.a(i.d_2.a);
                this.listener.a(launchRequest3);
                return Unit.INSTANCE;
            case 3:
                h.l launchRequest4 = fa_2.a(i.d_2.a);
                this.listener.a(launchRequest4);
                return Unit.INSTANCE;
            default:
                // Also reached by negative indexes and any index above 3.
                h.l launchRequest5 = fa_2.a(i.e_2.a);
                this.listener.a(launchRequest5);
                return Unit.INSTANCE;
        }
    }
}
