package app.room.multiinstance;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class InvalidationCallbackProxy implements InvalidationCallback {

    /**
     * Must be assigned before use; if it is null, onTablesInvalidated throws.
     */
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return binder;
    }

    @Override
    public final void onTablesInvalidated(String[] tables) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(InvalidationCallback.DESCRIPTOR);
            data.writeStringArray(tables);
            // transaction code 1, sent one-way
            binder.transact(1, data, null, 1);
        } finally {
            // Runs even if transact throws, so the parcel always returns to its pool.
            data.recycle();
        }
    }
}
