package app.room.multiinstance;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

public final class TableContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Function0 action;
    public int[] tableIds;
    public final DatabaseController owner;

    public TableContinuation(DatabaseController owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume, so updateTables reuses this object; its saved action and
        // tableIds stay here.
        label |= Integer.MIN_VALUE;
        return owner.updateTables(null, null, null, this);
    }
}
