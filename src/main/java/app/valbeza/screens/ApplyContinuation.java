/*
 * Resume frame for FlagSource.apply. Besides the result, I$0 keeps an int across suspension.
 */
package app.valbeza.screens;

import app.ui.picker.FlagSource;

public final class ApplyContinuation extends w10.c_2 {
    public final FlagSource source;
    public int label;
    public int I$0;
    public Object result;

    public ApplyContinuation(FlagSource flagSource, w10.c_2 continuation) {
        super(continuation);
        this.source = flagSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resume by setting the top bit, then re-enters apply with this frame.
        this.label |= Integer.MIN_VALUE;
        return this.source.apply(null, this);
    }
}
