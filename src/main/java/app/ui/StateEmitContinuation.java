/*
 * Resumption object for ApplicationPropertiesMapper.emit. It keeps the resumed value, sets label's
 * sign bit and calls emit again with null and itself.
 */
package app.ui;

import app.di.modules.ApplicationPropertiesMapper;

public final class StateEmitContinuation extends w10.c_2 {
    public final ApplicationPropertiesMapper collector;

    public int label;
    public Object result;

    public StateEmitContinuation(ApplicationPropertiesMapper applicationPropertiesMapper, u10.a_2 continuation) {
        super(continuation);
        this.collector = applicationPropertiesMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The emitted value is null here, so the re-entered emit relies on this object for its
        // state.
        return this.collector.emit(null, this);
    }
}
