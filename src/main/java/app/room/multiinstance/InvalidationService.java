package app.room.multiinstance;

import android.os.IInterface;

public interface InvalidationService extends IInterface {
    /**
     * Built the same way as the callback's descriptor; proxy and stub must use the same string.
     */
    String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationService".replace('$', '.');
    void broadcastInvalidation(String[] tableNames, int sourceInstanceId);
}
