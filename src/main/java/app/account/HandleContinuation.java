/*
 * Resumes UserRepositoryImpl.fetchCurrentUser after a suspension: the resumed value is saved in
 * result, label's sign bit marks a resume, and fetchCurrentUser runs again with this continuation.
 */
package app.account;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandleContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final UserRepositoryImpl owner;

    public HandleContinuation(UserRepositoryImpl userRepositoryImpl, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = userRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchCurrentUser(this);
    }
}
