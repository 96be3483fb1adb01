package app.flow.collect;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class KeyedContinuation extends ContinuationImpl {
    public int label;
    public String key;
    public Object result;
    public final ReportSender owner;

    public KeyedContinuation(ReportSender owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume, so sendReport reuses this object and its saved key.
        label |= Integer.MIN_VALUE;
        return owner.sendReport(null, this);
    }
}
