/*
 * Keeps the state of a suspended ApplicationPropertiesMapper.emit: invokeSuspend stores the
 * incoming result in classDef, sets the sign bit of restartScope and calls emit again, passing
 * null and this object.
 */
package app.ui.picker;

import app.di.modules.ApplicationPropertiesMapper;

public final class EmitContinuation extends w10.c_2 {
    public Object classDef;
    public final ApplicationPropertiesMapper editText;
    public int restartScope;

    public EmitContinuation(ApplicationPropertiesMapper editText, u10.a_2 continuation) {
        super(continuation);
        this.editText = editText;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.classDef = result;
        // Flags the label before re-entering emit
        this.restartScope |= Integer.MIN_VALUE;
        return this.editText.emit(null, this);
    }
}
