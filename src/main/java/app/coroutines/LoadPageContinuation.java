package app.coroutines;

import app.valbeza.paywall.UserFlowType;

/**
 * Holds the suspended state of loadPage: label and the saved ints carry progress across each
 * suspension point.
 */
public final class LoadPageContinuation extends w10.c_2 {
    public int savedInt0;
    public Object result;
    public int label;
    public int savedInt1;
    public int savedInt2;

    public LoadPageContinuation(u10.a_2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks this continuation as resumed for the suspend state machine.
        this.label |= Integer.MIN_VALUE;
        // Re-enters loadPage with this continuation so the state machine resumes from label.
        return UserFlowType.loadPage(null, null, 0, null, this);
    }
}
