package app.preferences;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Coroutine frame for ExpiredPreferences.isKeyExpired; key is kept here across the suspension.
 */
public final class CollectContinuationE1 extends ContinuationImpl {
    public final ExpiredPreferences preferences;
    public Object result;
    public int label;
    public String key;

    public CollectContinuationE1(ExpiredPreferences expiredPreferences, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.preferences = expiredPreferences;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags this frame as resumed; isKeyExpired receives it as its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.preferences.isKeyExpired(null, this);
    }
}
