// Stands in for the install referrer service's binder proxy in Play services' measurement module, under the short name
// app.concurrent.DispatchTask (kind 6) casts to: a transaction's data starts with the interface token, and the reply
// comes back after the remote's exception (if any) is read.
package com.google.android.gms.internal.measurement;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class l0 implements j0_2 {
    private final IBinder remote;
    private final String descriptor;

    public l0(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    public Parcel obtainData() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    public Parcel transact(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }
}
