/*
 * Resumes ApplicationPropertiesLoader.loadProperties after a suspension by saving the resumed
 * value, setting label's sign bit to mark a resume, and calling loadProperties again with this
 * continuation.
 */
package app.account;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ApplicationPropertiesLoader owner;

    public RetryContinuation(ApplicationPropertiesLoader applicationPropertiesLoader, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = applicationPropertiesLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadProperties(this);
    }
}
