/*
 * Keeps the locals of a suspended BuildOutgoingMessagesContinuation.appendLoad call in its public
 * fields. invokeSuspend records the resume value and calls appendLoad again with this object, so
 * the call continues from the point stored in label.
 */
package paging;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AppendLoadContinuation extends ContinuationImpl {
    public Object config;
    public Object firstKey;
    public int label;
    public Object lastKey;
    public Object loadParams;
    public Object pageInput;
    public Object pageList;
    public Object pendingState;
    public Object pendingValue;
    public final BuildOutgoingMessagesContinuation owner;
    public Object result;
    public Object signal;
    public Object state;
    public b30.c_2 mutex;

    public AppendLoadContinuation(BuildOutgoingMessagesContinuation owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value goes into signal; result is not written here.
        this.signal = obj;
        // ORing in Integer.MIN_VALUE sets only the sign bit, so the low bits of label stay intact:
        // 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        Object b = BuildOutgoingMessagesContinuation.appendLoad(this.owner, null, null, this);
        return b;
    }
}
