/*
 * Carries the state of a suspended BooleanFlowSource.call: invokeSuspend stores the incoming
 * result in style, sets the sign bit of restartScope and calls call again with this object.
 */
package app.ui.picker;

public final class CallContinuation extends w10.c_2 {
    public final BooleanFlowSource source;
    public int restartScope;
    public Object style;
    public int toggleShow;

    public CallContinuation(BooleanFlowSource source, w10.c_2 continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.style = result;
        // Flags the label before re-entering call
        this.restartScope |= Integer.MIN_VALUE;
        return this.source.call(null, this);
    }
}
