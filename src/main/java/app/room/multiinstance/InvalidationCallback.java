package app.room.multiinstance;

import android.os.IInterface;
import android.os.RemoteException;

public interface InvalidationCallback extends IInterface {
    /**
     * Each '$' becomes '.', giving the dotted name that both Binder ends must match.
     */
    String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationCallback".replace('$', '.');

    void onTablesInvalidated(String[] tableNames) throws RemoteException;
}
