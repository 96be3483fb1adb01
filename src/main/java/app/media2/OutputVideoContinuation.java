/*
 * Continuation for a suspended cacheVideo call: when resumed, it records the result, flags its
 * label and calls cacheVideo again with itself as the continuation.
 */
package app.media2;

import p10.r_2;

import w10.c_2;

public final class OutputVideoContinuation extends c_2 {
    public int label;
    public Object result;
    public final MediaFileStore store;

    public OutputVideoContinuation(MediaFileStore mediaFileStore, c_2 continuationImpl) {
        super(continuationImpl);
        this.store = mediaFileStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR keeps the existing low bits of label and adds only the sign bit.
        this.label |= Integer.MIN_VALUE;
        MediaFileStore mediaFileStore = this.store;
        Object value = mediaFileStore.cacheVideo(null, this);
        // A suspension marker is returned as is; any finished value is wrapped in r_2.
        return value == v10.a_2.COROUTINE_SUSPENDED ? value : new r_2<>(value);
    }
}
